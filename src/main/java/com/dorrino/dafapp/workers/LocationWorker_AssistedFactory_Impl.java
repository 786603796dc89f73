/*
 * Adapts LocationWorker_Factory to the assisted-factory interface: create() forwards the runtime
 * context and worker parameters to the delegate, which adds the injected repository.
 */
package com.dorrino.dafapp.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class LocationWorker_AssistedFactory_Impl implements LocationWorker_AssistedFactory {
  private final LocationWorker_Factory delegateFactory;

  LocationWorker_AssistedFactory_Impl(LocationWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LocationWorker create(Context appContext, WorkerParameters workerParams) {
    return delegateFactory.get(appContext, workerParams);
  }

  public static Provider<LocationWorker_AssistedFactory> create(
      LocationWorker_Factory delegateFactory) {
    // Wrapped so every provider lookup returns this same adapter instance.
    return InstanceFactory.create(new LocationWorker_AssistedFactory_Impl(delegateFactory));
  }
}
