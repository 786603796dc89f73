/*
 * Registers ActivityViewModel with Hilt's view-model lookup through two Dagger modules.
 * BindsModule puts the injected instance into the HiltViewModelMap under its fully qualified class
 * name. KeyModule adds that same name to the map's key set. The two string literals must stay
 * identical, or the key and the map entry no longer match.
 */
package com.dorrino.dafapp.ui.activities.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ActivityViewModel_HiltModules {
  private ActivityViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorrino.dafapp.ui.activities.main.ActivityViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ActivityViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.dorrino.dafapp.ui.activities.main.ActivityViewModel";
    }
  }
}
