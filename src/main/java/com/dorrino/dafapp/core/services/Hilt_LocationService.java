/*
 * Supplies LocationService with its dependency component and injects it once at creation. The
 * manager is created lazily and only once, guarded by a volatile field and a private lock. The
 * component is fetched through that manager, and inject casts it to the service's injector.
 */
package com.dorrino.dafapp.core.services;

import androidx.annotation.CallSuper;

import android.app.Service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of LocationService: takes its ServiceC from the application's component and injects it in onCreate.
 */
public abstract class Hilt_LocationService extends Service implements GeneratedComponentManagerHolder {
  /**
   * Starts null; componentManager fills it once under componentManagerLock, and volatile makes the
   * unlocked read safe.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_LocationService() {
    super();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection precedes Service.onCreate, so fields are set by the time the subclass's own
    // onCreate continues.
    inject();
    super.onCreate();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Overridable factory for the manager, called at most once by componentManager per instance.
   */
  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((LocationService_GeneratedInjector) this.generatedComponent()).injectLocationService(UnsafeCasts.<LocationService>unsafeCast(this));
    }
  }
}
