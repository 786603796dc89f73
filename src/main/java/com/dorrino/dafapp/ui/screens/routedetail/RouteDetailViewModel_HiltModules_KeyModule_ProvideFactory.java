/*
 * Supplies the view model's key string through a stateless factory: get() and the static provide()
 * both return KeyModule.provide(), with a null result rejected by an exception.
 */
package com.dorrino.dafapp.ui.screens.routedetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RouteDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RouteDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RouteDetailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: the single shared instance is built on the first call to create().
   */
  private static final class InstanceHolder {
    private static final RouteDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RouteDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
