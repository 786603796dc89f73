/*
 * Registers LiquidateMotoViewModel with Hilt's view model lookup under its fully qualified class
 * name. BindsModule places the view model into the ViewModel map under that string key, and
 * KeyModule adds the identical string to the key set. The two string literals must stay identical
 * to each other and to the class's real name.
 */
package com.dorrino.dafapp.ui.screens.liquidatemoto;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LiquidateMotoViewModel_HiltModules {
  private LiquidateMotoViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorrino.dafapp.ui.screens.liquidatemoto.LiquidateMotoViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(LiquidateMotoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on BindsModule.binds character for character.
      return "com.dorrino.dafapp.ui.screens.liquidatemoto.LiquidateMotoViewModel";
    }
  }
}
