/*
 * Registers OrderViewModel with Hilt's view model lookup under its fully qualified class name.
 * BindsModule maps that string to the view model in the ViewModel map, and KeyModule adds the same
 * string to the key set. The two literals must stay identical, and both must change if the class
 * is moved or renamed.
 */
package com.dorrino.dafapp.ui.screens.order;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OrderViewModel_HiltModules {
  private OrderViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorrino.dafapp.ui.screens.order.OrderViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(OrderViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.dorrino.dafapp.ui.screens.order.OrderViewModel";
    }
  }
}
