/*
 * Registers HomeViewModel with Hilt's view model lookup under its fully qualified class name.
 * BindsModule binds the view model into the ViewModel map under that string key. KeyModule adds
 * the same string to the key set, so both strings must be changed together if the class moves or
 * is renamed.
 */
package com.dorrino.dafapp.ui.screens.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeViewModel_HiltModules {
  private HomeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorrino.dafapp.ui.screens.home.HomeViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(HomeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.dorrino.dafapp.ui.screens.home.HomeViewModel";
    }
  }
}
