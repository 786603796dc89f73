/*
 * Supplies a LocationDao taken from a DafDatabase. Each get() call first resolves the database
 * through dbProvider, so building the database happens before the DAO is requested.
 */
package com.dorrino.dafapp.di;

import com.dorrino.dafapp.data.database.DafDatabase;
import com.dorrino.dafapp.data.database.dao.LocationDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomModule_ProvidesLocationDaoFactory implements Factory<LocationDao> {
  private final Provider<DafDatabase> dbProvider;

  public RoomModule_ProvidesLocationDaoFactory(Provider<DafDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public LocationDao get() {
    return providesLocationDao(dbProvider.get());
  }

  public static RoomModule_ProvidesLocationDaoFactory create(Provider<DafDatabase> dbProvider) {
    return new RoomModule_ProvidesLocationDaoFactory(dbProvider);
  }

  public static LocationDao providesLocationDao(DafDatabase db) {
    // Delegates to RoomModule.INSTANCE.providesLocationDao. A null return becomes a
    // NullPointerException instead of an injected null.
    return Preconditions.checkNotNullFromProvides(RoomModule.INSTANCE.providesLocationDao(db));
  }
}
