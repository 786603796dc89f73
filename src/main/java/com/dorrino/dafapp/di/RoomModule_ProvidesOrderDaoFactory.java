/*
 * Supplies an OrderDao obtained from a DafDatabase. Each get() call resolves the database through
 * dbProvider first and then asks the module for the DAO.
 */
package com.dorrino.dafapp.di;

import com.dorrino.dafapp.data.database.DafDatabase;
import com.dorrino.dafapp.data.database.dao.OrderDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomModule_ProvidesOrderDaoFactory implements Factory<OrderDao> {
  private final Provider<DafDatabase> dbProvider;

  public RoomModule_ProvidesOrderDaoFactory(Provider<DafDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public OrderDao get() {
    return providesOrderDao(dbProvider.get());
  }

  public static RoomModule_ProvidesOrderDaoFactory create(Provider<DafDatabase> dbProvider) {
    return new RoomModule_ProvidesOrderDaoFactory(dbProvider);
  }

  public static OrderDao providesOrderDao(DafDatabase db) {
    // RoomModule.INSTANCE.providesOrderDao does the work; checkNotNullFromProvides rejects a null
    // result with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RoomModule.INSTANCE.providesOrderDao(db));
  }
}
