/*
 * Holds the app's root dependency component and injects the application once, before
 * Application.onCreate runs its own body. ApplicationComponentManager asks the supplier for the
 * component the first time it is needed. The supplier builds it with this application as its
 * context. generatedComponent reads through that manager, and hiltInternalInject casts the result
 * to the application's injector.
 */
package com.dorrino.dafapp;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of DafApplication: owns the root SingletonC, which Dagger writes in its own javac pass, and
 * injects the application in onCreate.
 */
public abstract class Hilt_DafApplication extends Application implements GeneratedComponentManagerHolder {
  /**
   * Makes hiltInternalInject a no-op after its first run, so a repeated call injects nothing
   * twice.
   */
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerDafApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_DafApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection runs first, so a subclass can use its injected fields as soon as its own
    // super.onCreate call returns.
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      injected = true;
      ((DafApplication_GeneratedInjector) generatedComponent()).injectDafApplication(UnsafeCasts.<DafApplication>unsafeCast(this));
    }
  }
}
