/*
 * Turns OrderViewModel_HiltModules.KeyModule.provide() into a Dagger Factory of String that
 * rejects null via checkNotNullFromProvides. The single instance lives in InstanceHolder and is
 * returned by create().
 */
package com.dorrino.dafapp.ui.screens.order;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OrderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OrderViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final OrderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
