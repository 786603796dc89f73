/*
 * Registers LoginViewModel with Hilt's view model lookup under its fully qualified class name.
 * BindsModule binds the view model into the ViewModel map under that string key, while KeyModule
 * contributes the same string to the key set. Both literals must change together if the class is
 * moved or renamed.
 */
package com.dorrino.dafapp.ui.screens.login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LoginViewModel_HiltModules {
  private LoginViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorrino.dafapp.ui.screens.login.LoginViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(LoginViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.dorrino.dafapp.ui.screens.login.LoginViewModel";
    }
  }
}
