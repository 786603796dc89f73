/*
 * Supplies a Retrofit instance built by NetworkModule.INSTANCE.providesRetrofit from a Moshi and
 * an OkHttpClient. Each get() call pulls one value from each provider and passes both to the
 * static method; nothing is cached between calls.
 */
package com.dorrino.dafapp.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvidesRetrofitFactory implements Factory<Retrofit> {
  private final Provider<Moshi> moshiProvider;

  private final Provider<OkHttpClient> okkHttpClientProvider;

  // The two providers must be given in the order Moshi, then OkHttpClient, both here and in
  // create. Swapping them will not compile because their generic types differ.
  public NetworkModule_ProvidesRetrofitFactory(Provider<Moshi> moshiProvider,
      Provider<OkHttpClient> okkHttpClientProvider) {
    this.moshiProvider = moshiProvider;
    this.okkHttpClientProvider = okkHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return providesRetrofit(moshiProvider.get(), okkHttpClientProvider.get());
  }

  public static NetworkModule_ProvidesRetrofitFactory create(Provider<Moshi> moshiProvider,
      Provider<OkHttpClient> okkHttpClientProvider) {
    return new NetworkModule_ProvidesRetrofitFactory(moshiProvider, okkHttpClientProvider);
  }

  public static Retrofit providesRetrofit(Moshi moshi, OkHttpClient okkHttpClient) {
    // A null result from the module is turned into a NullPointerException by
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providesRetrofit(moshi, okkHttpClient));
  }
}
