/*
 * Dagger factory that builds the Preferences DataStore from the application Context. On each call,
 * get() pulls a Context from the injected provider and passes it to provideDataStore.
 * provideDataStore delegates to AppModule.INSTANCE and rejects a null result through
 * Preconditions.
 */
package com.dorrino.dafapp.di;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideDataStoreFactory implements Factory<DataStore<Preferences>> {
  private final Provider<Context> appContextProvider;

  public AppModule_ProvideDataStoreFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    return provideDataStore(appContextProvider.get());
  }

  public static AppModule_ProvideDataStoreFactory create(Provider<Context> appContextProvider) {
    return new AppModule_ProvideDataStoreFactory(appContextProvider);
  }

  public static DataStore<Preferences> provideDataStore(Context appContext) {
    // A null from the module method throws here instead of reaching the consumer.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideDataStore(appContext));
  }
}
