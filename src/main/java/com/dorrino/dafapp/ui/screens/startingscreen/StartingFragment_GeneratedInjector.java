/*
 * Entry point through which the component injects fields into a StartingFragment.
 */
package com.dorrino.dafapp.ui.screens.startingscreen;

public interface StartingFragment_GeneratedInjector {
  void injectStartingFragment(StartingFragment startingFragment);
}
