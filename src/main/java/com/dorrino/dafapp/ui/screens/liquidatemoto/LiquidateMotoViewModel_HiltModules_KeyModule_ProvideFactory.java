/*
 * Supplies the LiquidateMotoViewModel key string as a Dagger Factory by delegating to
 * KeyModule.provide. One shared instance lives in InstanceHolder, which Java initialises on first
 * access. A null result from KeyModule.provide is rejected through
 * Preconditions.checkNotNullFromProvides.
 */
package com.dorrino.dafapp.ui.screens.liquidatemoto;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiquidateMotoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LiquidateMotoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LiquidateMotoViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LiquidateMotoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LiquidateMotoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
