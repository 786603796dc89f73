/*
 * Supplies MotivesDialogViewModel's key string to Dagger. get and provide both return
 * KeyModule.provide after a not-null check. create always returns one shared factory instance kept
 * in InstanceHolder.
 */
package com.dorrino.dafapp.ui.screens.dialogs.motives;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MotivesDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MotivesDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MotivesDialogViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The holder class defers building the single factory instance until create is first called.
     */
    private static final MotivesDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MotivesDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
