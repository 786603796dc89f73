/*
 * Declares an injection entry point that receives a HomeFragment to fill.
 */
package com.dorrino.dafapp.ui.screens.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
