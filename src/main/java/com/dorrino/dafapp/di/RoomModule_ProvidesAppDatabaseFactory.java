/*
 * Supplies the DafDatabase. Each get() call obtains the application Context from its provider and
 * passes it to RoomModule.INSTANCE.providesAppDatabase. This class keeps no instance, so any
 * sharing of the database depends on how the factory is wrapped where it is used.
 */
package com.dorrino.dafapp.di;

import android.content.Context;

import com.dorrino.dafapp.data.database.DafDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomModule_ProvidesAppDatabaseFactory implements Factory<DafDatabase> {
  private final Provider<Context> appContextProvider;

  public RoomModule_ProvidesAppDatabaseFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public DafDatabase get() {
    return providesAppDatabase(appContextProvider.get());
  }

  public static RoomModule_ProvidesAppDatabaseFactory create(
      Provider<Context> appContextProvider) {
    return new RoomModule_ProvidesAppDatabaseFactory(appContextProvider);
  }

  public static DafDatabase providesAppDatabase(Context appContext) {
    // Throws a NullPointerException via checkNotNullFromProvides if the module returns null.
    return Preconditions.checkNotNullFromProvides(RoomModule.INSTANCE.providesAppDatabase(appContext));
  }
}
