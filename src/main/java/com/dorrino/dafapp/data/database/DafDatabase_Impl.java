/*
 * Concrete Room database for schema version 7. It creates, drops, validates and clears four
 * tables, tracks them for invalidation, and hands out one DAO of each kind. createOpenHelper
 * installs a RoomOpenHelper delegate as the callback of the SQLite helper from the configuration.
 * Table creation, migration checks and onOpen all run through that delegate when the file is
 * opened. Each DAO getter builds its implementation lazily with this database, so every DAO shares
 * the same connection, transactions and invalidation tracker.
 */
package com.dorrino.dafapp.data.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.dorrino.dafapp.data.database.dao.LocationDao;
import com.dorrino.dafapp.data.database.dao.LocationDao_Impl;
import com.dorrino.dafapp.data.database.dao.OrderDao;
import com.dorrino.dafapp.data.database.dao.OrderDao_Impl;
import com.dorrino.dafapp.data.database.dao.RouteDao;
import com.dorrino.dafapp.data.database.dao.RouteDao_Impl;
import com.dorrino.dafapp.data.database.dao.UserDao;
import com.dorrino.dafapp.data.database.dao.UserDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Schema version 7: the four tables the DAO implementations read and write. Room finds this class
 * by name when DafDatabase is built.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DafDatabase_Impl extends DafDatabase {
  // Each DAO field starts null and is set once under the database's lock by its getter; volatile
  // lets the unlocked fast path see a fully built instance.
  private volatile OrderDao _orderDao;

  private volatile LocationDao _locationDao;

  private volatile UserDao _userDao;

  private volatile RouteDao _routeDao;

  // Receives the builder's configuration; the helper it returns opens the file only when a
  // database is first requested from it.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 7 is the schema version; opening a file at another version makes RoomOpenHelper apply
    // migrations before onValidateSchema checks the result.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(7) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Runs for a new file and after a destructive rebuild. noOrder is the key and the only NOT
        // NULL column; every other order column accepts NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `OrderEntity` (`noOrder` TEXT NOT NULL, `idRoute` INTEGER, `customerName` TEXT, `phoneNumber` TEXT, `address` TEXT, `adressType` TEXT, `referencePoint` TEXT, `amount` REAL, `change` REAL, `idStatus` INTEGER, `descriptionStatus` TEXT, `latitude` TEXT, `longitude` TEXT, `assignmentDate` TEXT, `assignmentTime` TEXT, `activationDate` TEXT, `activationTime` TEXT, `startingDate` TEXT, `startingTime` TEXT, `paymentMotorcyclist` REAL, `reconfirmed` INTEGER, `storeDistance` REAL, `comments` TEXT, PRIMARY KEY(`noOrder`))");
        // AUTOINCREMENT stops SQLite from reusing the ids of deleted rows; every column is NOT
        // NULL, and latitude and longitude are REAL here while OrderEntity stores them as TEXT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `LocationEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `idMotorcyclist` TEXT NOT NULL, `idDevice` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `date` TEXT NOT NULL, `time` TEXT NOT NULL)");
        // userToken is the primary key and the only NOT NULL column, so each distinct token holds
        // at most one user row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `User` (`token` TEXT, `status` TEXT, `nombre` TEXT, `ordersdelivered` INTEGER, `store` TEXT, `groupStore` TEXT, `updateTime` TEXT, `whatsappCC` TEXT, `contactCC` TEXT, `routeId` INTEGER, `userId` TEXT, `deviceId` TEXT, `userToken` TEXT NOT NULL, PRIMARY KEY(`userToken`))");
        // idRoute is the integer key and the only NOT NULL column; all route timestamps are stored
        // as separate TEXT date and time columns.
        db.execSQL("CREATE TABLE IF NOT EXISTS `RouteDetail` (`idRoute` INTEGER NOT NULL, `createdRouteDate` TEXT, `createdRouteTime` TEXT, `assignmentDate` TEXT, `assignmentTime` TEXT, `confirmedMerchandiseDate` TEXT, `confirmedMerchandiseTime` TEXT, `routeStartedDate` TEXT, `routeStartedTime` TEXT, `endDate` TEXT, `endTime` TEXT, `routeCanceledDate` TEXT, `routeCanceledTime` TEXT, `idStatus` INTEGER, `descriptionStatus` TEXT, `coment` TEXT, `totalRoute` REAL, `nameMotociclist` TEXT, `sala` TEXT, `storeId` TEXT, PRIMARY KEY(`idRoute`))");
        // room_master_table stores the identity hash that RoomOpenHelper compares with the hash
        // passed to its constructor on each open; INSERT OR REPLACE on one fixed id keeps a single
        // row.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ebcc293c0194f87878b77a9694bb08b3')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Drops only the four entity tables; room_master_table stays, and a later createAllTables
        // overwrites its row.
        db.execSQL("DROP TABLE IF EXISTS `OrderEntity`");
        db.execSQL("DROP TABLE IF EXISTS `LocationEntity`");
        db.execSQL("DROP TABLE IF EXISTS `User`");
        db.execSQL("DROP TABLE IF EXISTS `RouteDetail`");
        // mCallbacks is read once into a local, and callbacks hear of the wipe only after all four
        // tables are gone.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Runs after createAllTables on a brand-new file, so callbacks can seed the freshly
        // created tables.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase and the invalidation tracker are set before callbacks run, so a callback may
        // already query or observe the database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes any full-text sync triggers before migration SQL changes the schema.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // After a migration the tables must match the entities column by column, or opening fails.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Column arguments are name, SQL type, NOT NULL, primary key position (0 when outside the
        // key) and default value, and the map size 23 equals the column count. Example: noOrder is
        // TEXT, NOT NULL and at key position 1, while idRoute is nullable and outside the key.
        final HashMap<String, TableInfo.Column> _columnsOrderEntity = new HashMap<String, TableInfo.Column>(23);
        _columnsOrderEntity.put("noOrder", new TableInfo.Column("noOrder", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderEntity.put("idRoute", new TableInfo.Column("idRoute", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderEntity.put("customerName", new TableInfo.Column("customerName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderEntity.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderEntity.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderEntity.put("adressType", new TableInfo.Column("adressType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderEntity.put("referencePoint", new TableInfo.Column("referencePoint", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderEntity.put("amount", new TableInfo.Column("amount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderEntity.put("change", new TableInfo.Column("change", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderEntity.put("idStatus", new TableInfo.Column("idStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderEntity.put("descriptionStatus", new TableInfo.Column("descriptionStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderEntity.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderEntity.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderEntity.put("assignmentDate", new TableInfo.Column("assignmentDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderEntity.put("assignmentTime", new TableInfo.Column("assignmentTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderEntity.put("activationDate", new TableInfo.Column("activationDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderEntity.put("activationTime", new TableInfo.Column("activationTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderEntity.put("startingDate", new TableInfo.Column("startingDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderEntity.put("startingTime", new TableInfo.Column("startingTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderEntity.put("paymentMotorcyclist", new TableInfo.Column("paymentMotorcyclist", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderEntity.put("reconfirmed", new TableInfo.Column("reconfirmed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderEntity.put("storeDistance", new TableInfo.Column("storeDistance", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderEntity.put("comments", new TableInfo.Column("comments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are declared, so the expected table carries empty sets for
        // both.
        final TableInfo _infoOrderEntity = new TableInfo("OrderEntity", _columnsOrderEntity, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        // Reads the live table's layout from the open database for comparison with the expected
        // one.
        final TableInfo _existingOrderEntity = TableInfo.read(db, "OrderEntity");
        // The first mismatching table ends validation with a message holding both layouts, and
        // RoomOpenHelper fails the open with it. Tables are checked in the order OrderEntity,
        // LocationEntity, User, RouteDetail.
        if (!_infoOrderEntity.equals(_existingOrderEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "OrderEntity(com.dorrino.dafapp.data.database.entities.OrderEntity).\n"
                  + " Expected:\n" + _infoOrderEntity + "\n"
                  + " Found:\n" + _existingOrderEntity);
        }
        // Seven columns, all NOT NULL, with id as the sole key column, matching the AUTOINCREMENT
        // definition above.
        final HashMap<String, TableInfo.Column> _columnsLocationEntity = new HashMap<String, TableInfo.Column>(7);
        _columnsLocationEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationEntity.put("idMotorcyclist", new TableInfo.Column("idMotorcyclist", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationEntity.put("idDevice", new TableInfo.Column("idDevice", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationEntity.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationEntity.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationEntity.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationEntity.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoLocationEntity = new TableInfo("LocationEntity", _columnsLocationEntity, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingLocationEntity = TableInfo.read(db, "LocationEntity");
        if (!_infoLocationEntity.equals(_existingLocationEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "LocationEntity(com.dorrino.dafapp.data.database.entities.LocationEntity).\n"
                  + " Expected:\n" + _infoLocationEntity + "\n"
                  + " Found:\n" + _existingLocationEntity);
        }
        // Only userToken is NOT NULL and at key position 1, even though it is declared last in the
        // table.
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(13);
        _columnsUser.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("nombre", new TableInfo.Column("nombre", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("ordersdelivered", new TableInfo.Column("ordersdelivered", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("store", new TableInfo.Column("store", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("groupStore", new TableInfo.Column("groupStore", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("updateTime", new TableInfo.Column("updateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("whatsappCC", new TableInfo.Column("whatsappCC", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("contactCC", new TableInfo.Column("contactCC", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("routeId", new TableInfo.Column("routeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("deviceId", new TableInfo.Column("deviceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("userToken", new TableInfo.Column("userToken", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoUser = new TableInfo("User", _columnsUser, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingUser = TableInfo.read(db, "User");
        if (!_infoUser.equals(_existingUser)) {
          return new RoomOpenHelper.ValidationResult(false, "User(com.dorrino.dafapp.data.database.entities.User).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        // idRoute is the key and NOT NULL; the other 19 columns are nullable.
        final HashMap<String, TableInfo.Column> _columnsRouteDetail = new HashMap<String, TableInfo.Column>(20);
        _columnsRouteDetail.put("idRoute", new TableInfo.Column("idRoute", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouteDetail.put("createdRouteDate", new TableInfo.Column("createdRouteDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouteDetail.put("createdRouteTime", new TableInfo.Column("createdRouteTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouteDetail.put("assignmentDate", new TableInfo.Column("assignmentDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouteDetail.put("assignmentTime", new TableInfo.Column("assignmentTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouteDetail.put("confirmedMerchandiseDate", new TableInfo.Column("confirmedMerchandiseDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouteDetail.put("confirmedMerchandiseTime", new TableInfo.Column("confirmedMerchandiseTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouteDetail.put("routeStartedDate", new TableInfo.Column("routeStartedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouteDetail.put("routeStartedTime", new TableInfo.Column("routeStartedTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouteDetail.put("endDate", new TableInfo.Column("endDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouteDetail.put("endTime", new TableInfo.Column("endTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouteDetail.put("routeCanceledDate", new TableInfo.Column("routeCanceledDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouteDetail.put("routeCanceledTime", new TableInfo.Column("routeCanceledTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouteDetail.put("idStatus", new TableInfo.Column("idStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouteDetail.put("descriptionStatus", new TableInfo.Column("descriptionStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouteDetail.put("coment", new TableInfo.Column("coment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouteDetail.put("totalRoute", new TableInfo.Column("totalRoute", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouteDetail.put("nameMotociclist", new TableInfo.Column("nameMotociclist", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouteDetail.put("sala", new TableInfo.Column("sala", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouteDetail.put("storeId", new TableInfo.Column("storeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoRouteDetail = new TableInfo("RouteDetail", _columnsRouteDetail, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingRouteDetail = TableInfo.read(db, "RouteDetail");
        if (!_infoRouteDetail.equals(_existingRouteDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "RouteDetail(com.dorrino.dafapp.data.database.entities.RouteDetail).\n"
                  + " Expected:\n" + _infoRouteDetail + "\n"
                  + " Found:\n" + _existingRouteDetail);
        }
        // Reached only when all four tables match their expected layouts.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ebcc293c0194f87878b77a9694bb08b3", "ebcc293c0194f87878b77a9694bb08b3");
    // config.name names the database file; Room passes a null name for an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The configuration's factory builds the real helper, and the RoomOpenHelper callback above
    // runs whenever that helper creates, upgrades or opens the file.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // With no full-text shadow tables and no views, both maps are empty. Only the four listed
    // tables are watched, and writes to any of them notify that table's observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "OrderEntity","LocationEntity","User","RouteDetail");
  }

  // Empties all four tables, then checkpoints the write-ahead log and compacts the file.
  @Override
  public void clearAllTables() {
    // Throws on the main thread unless main-thread queries were allowed when the database was
    // built, since the deletes and VACUUM can block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four deletes share one transaction. If any DELETE throws, setTransactionSuccessful is
      // skipped and none of them is kept.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `OrderEntity`");
      _db.execSQL("DELETE FROM `LocationEntity`");
      _db.execSQL("DELETE FROM `User`");
      _db.execSQL("DELETE FROM `RouteDetail`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint and VACUUM sit in finally, so they also run after a failed delete.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. When this call is nested in an outer
      // transaction, the file is not compacted and the deletes commit only with the outer one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation needs, so Room can check
    // them against the converters supplied at build time.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(OrderDao.class, OrderDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LocationDao.class, LocationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RouteDao.class, RouteDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are declared, so this set is always empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Empty, so upgrades between versions rely only on migrations given to the builder or on a
    // destructive fallback.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }


  @Override
  public OrderDao getOrderDao() {
    // Double-checked locking on the database object. The unlocked read returns an existing DAO,
    // and the locked re-check stops two threads that both saw null from building two instances.
    if (_orderDao != null) {
      return _orderDao;
    } else {
      synchronized(this) {
        if(_orderDao == null) {
          _orderDao = new OrderDao_Impl(this);
        }
        return _orderDao;
      }
    }
  }

  @Override
  public LocationDao getLocationDao() {
    // Same lazy pattern as getOrderDao, locking the same database object, so the four getters
    // never build in parallel.
    if (_locationDao != null) {
      return _locationDao;
    } else {
      synchronized(this) {
        if(_locationDao == null) {
          _locationDao = new LocationDao_Impl(this);
        }
        return _locationDao;
      }
    }
  }

  @Override
  public UserDao getUserDao() {
    // Returns the single UserDao_Impl for this database, creating it on first call under the
    // shared lock.
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  @Override
  public RouteDao getRouteDao() {
    // Builds RouteDao_Impl once per database; later calls skip the lock through the volatile read.
    if (_routeDao != null) {
      return _routeDao;
    } else {
      synchronized(this) {
        if(_routeDao == null) {
          _routeDao = new RouteDao_Impl(this);
        }
        return _routeDao;
      }
    }
  }
}
