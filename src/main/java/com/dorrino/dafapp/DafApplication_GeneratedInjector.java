/*
 * Declares the single method a component uses to inject a DafApplication.
 */
package com.dorrino.dafapp;

public interface DafApplication_GeneratedInjector {
  void injectDafApplication(DafApplication dafApplication);
}
