/*
 * Supplies the Moshi instance for Dagger by delegating to NetworkModule.INSTANCE.providesMoshi,
 * and fails if that returns null.
 */
package com.dorrino.dafapp.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvidesMoshiFactory implements Factory<Moshi> {
  @Override
  public Moshi get() {
    return providesMoshi();
  }

  public static NetworkModule_ProvidesMoshiFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Moshi providesMoshi() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providesMoshi());
  }

  // The holder class is initialised on first use, so create() returns one shared factory, which
  // has no fields, to every caller.
  private static final class InstanceHolder {
    private static final NetworkModule_ProvidesMoshiFactory INSTANCE = new NetworkModule_ProvidesMoshiFactory();
  }
}
