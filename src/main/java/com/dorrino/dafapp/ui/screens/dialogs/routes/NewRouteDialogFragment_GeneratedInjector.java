/*
 * Declares the method that injects dependencies into a NewRouteDialogFragment.
 */
package com.dorrino.dafapp.ui.screens.dialogs.routes;

public interface NewRouteDialogFragment_GeneratedInjector {
  void injectNewRouteDialogFragment(NewRouteDialogFragment newRouteDialogFragment);
}
