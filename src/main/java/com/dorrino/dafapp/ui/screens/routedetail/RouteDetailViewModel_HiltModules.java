/*
 * Registers RouteDetailViewModel with Hilt's view-model lookup in two parts: one module puts the
 * view model into a string-keyed map, the other adds the same key to a set.
 */
package com.dorrino.dafapp.ui.screens.routedetail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RouteDetailViewModel_HiltModules {
  /**
   * Holder for the nested modules only; the private constructor blocks instances.
   */
  private RouteDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key and the KeyModule string must stay identical so the set entry matches the map
     * entry.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorrino.dafapp.ui.screens.routedetail.RouteDetailViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(RouteDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.dorrino.dafapp.ui.screens.routedetail.RouteDetailViewModel";
    }
  }
}
