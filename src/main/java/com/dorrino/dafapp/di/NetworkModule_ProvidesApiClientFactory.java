/*
 * Supplies DafApiClient instances for injection. Each get() call asks the Retrofit provider for an
 * instance and passes it to NetworkModule.INSTANCE.providesApiClient; this class caches no result.
 */
package com.dorrino.dafapp.di;

import com.dorrino.dafapp.data.network.api.DafApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvidesApiClientFactory implements Factory<DafApiClient> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidesApiClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DafApiClient get() {
    return providesApiClient(retrofitProvider.get());
  }

  public static NetworkModule_ProvidesApiClientFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidesApiClientFactory(retrofitProvider);
  }

  public static DafApiClient providesApiClient(Retrofit retrofit) {
    // Can also be called directly with a Retrofit. If the module returns null,
    // checkNotNullFromProvides throws a NullPointerException instead of letting null be injected.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providesApiClient(retrofit));
  }
}
