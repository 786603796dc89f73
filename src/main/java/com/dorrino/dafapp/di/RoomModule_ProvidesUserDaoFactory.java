/*
 * Supplies a UserDao obtained from a DafDatabase. Each get() call resolves the database through
 * dbProvider first and then asks the module for the DAO.
 */
package com.dorrino.dafapp.di;

import com.dorrino.dafapp.data.database.DafDatabase;
import com.dorrino.dafapp.data.database.dao.UserDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomModule_ProvidesUserDaoFactory implements Factory<UserDao> {
  private final Provider<DafDatabase> dbProvider;

  public RoomModule_ProvidesUserDaoFactory(Provider<DafDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public UserDao get() {
    return providesUserDao(dbProvider.get());
  }

  public static RoomModule_ProvidesUserDaoFactory create(Provider<DafDatabase> dbProvider) {
    return new RoomModule_ProvidesUserDaoFactory(dbProvider);
  }

  public static UserDao providesUserDao(DafDatabase db) {
    // RoomModule.INSTANCE.providesUserDao does the work; checkNotNullFromProvides rejects a null
    // result with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RoomModule.INSTANCE.providesUserDao(db));
  }
}
