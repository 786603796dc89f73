/*
 * Declares an injection entry point that receives an OrderFragment to fill.
 */
package com.dorrino.dafapp.ui.screens.order;

public interface OrderFragment_GeneratedInjector {
  void injectOrderFragment(OrderFragment orderFragment);
}
