/*
 * Hands Dagger the String key from SummaryViewModel_HiltModules.KeyModule.provide(), throwing if
 * that provider returns null. create() returns one shared instance, held in a nested class so it
 * is built only on first use.
 */
package com.dorrino.dafapp.ui.screens.dialogs.summary;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SummaryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SummaryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SummaryViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SummaryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SummaryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
