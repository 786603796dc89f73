/*
 * Supplies a RouteDao obtained from a DafDatabase. Each get() call resolves the database through
 * dbProvider first and then asks the module for the DAO.
 */
package com.dorrino.dafapp.di;

import com.dorrino.dafapp.data.database.DafDatabase;
import com.dorrino.dafapp.data.database.dao.RouteDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomModule_ProvidesRouteDaoFactory implements Factory<RouteDao> {
  private final Provider<DafDatabase> dbProvider;

  public RoomModule_ProvidesRouteDaoFactory(Provider<DafDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public RouteDao get() {
    return providesRouteDao(dbProvider.get());
  }

  public static RoomModule_ProvidesRouteDaoFactory create(Provider<DafDatabase> dbProvider) {
    return new RoomModule_ProvidesRouteDaoFactory(dbProvider);
  }

  public static RouteDao providesRouteDao(DafDatabase db) {
    // RoomModule.INSTANCE.providesRouteDao does the work; checkNotNullFromProvides rejects a null
    // result with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RoomModule.INSTANCE.providesRouteDao(db));
  }
}
