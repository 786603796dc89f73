/*
 * Declares the method that injects dependencies into a MotivesDialogFragment.
 */
package com.dorrino.dafapp.ui.screens.dialogs.motives;

public interface MotivesDialogFragment_GeneratedInjector {
  void injectMotivesDialogFragment(MotivesDialogFragment motivesDialogFragment);
}
