/*
 * Declares the method that injects dependencies into a SummaryDialogFragment.
 */
package com.dorrino.dafapp.ui.screens.dialogs.summary;

public interface SummaryDialogFragment_GeneratedInjector {
  void injectSummaryDialogFragment(SummaryDialogFragment summaryDialogFragment);
}
