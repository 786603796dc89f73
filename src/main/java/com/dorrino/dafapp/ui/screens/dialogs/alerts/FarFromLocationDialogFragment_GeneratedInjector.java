/*
 * Declares the method that injects dependencies into a FarFromLocationDialogFragment.
 */
package com.dorrino.dafapp.ui.screens.dialogs.alerts;

public interface FarFromLocationDialogFragment_GeneratedInjector {
  void injectFarFromLocationDialogFragment(FarFromLocationDialogFragment farFromLocationDialogFragment);
}
