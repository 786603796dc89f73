/*
 * Supplies an OkHttpClient built by NetworkModule.INSTANCE.providesOkHttpClient from the
 * application Context. Each get() call fetches the Context from its provider and delegates to the
 * static method, keeping no client of its own.
 */
package com.dorrino.dafapp.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvidesOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<Context> appContextProvider;

  public NetworkModule_ProvidesOkHttpClientFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public OkHttpClient get() {
    return providesOkHttpClient(appContextProvider.get());
  }

  public static NetworkModule_ProvidesOkHttpClientFactory create(
      Provider<Context> appContextProvider) {
    return new NetworkModule_ProvidesOkHttpClientFactory(appContextProvider);
  }

  public static OkHttpClient providesOkHttpClient(Context appContext) {
    // If the module yields null, checkNotNullFromProvides throws a NullPointerException here
    // rather than handing null to the object that requested it.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providesOkHttpClient(appContext));
  }
}
