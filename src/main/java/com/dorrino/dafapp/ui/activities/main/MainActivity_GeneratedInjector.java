/*
 * Declares the single method that injects dependencies into a MainActivity instance.
 */
package com.dorrino.dafapp.ui.activities.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
