/*
 * Declares an injection entry point that receives a LiquidateMotoFragment to fill.
 */
package com.dorrino.dafapp.ui.screens.liquidatemoto;

public interface LiquidateMotoFragment_GeneratedInjector {
  void injectLiquidateMotoFragment(LiquidateMotoFragment liquidateMotoFragment);
}
