/*
 * Room implementation of LocationDao over LocationEntity. Every query runs as a suspending call on
 * Room's executors and is wrapped in a Sentry span. The constructor prepares one insert adapter
 * and one shared delete statement that later calls reuse, while each read acquires a pooled query
 * and releases it afterwards. Each operation starts a child span only when a span is active, marks
 * it OK or INTERNAL_ERROR, rethrows failures and finishes the span in finally.
 */
package com.dorrino.dafapp.data.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorrino.dafapp.data.database.entities.LocationEntity;
import com.dorrino.dafapp.data.network.api.requests.MotorcyclistLocationRequest;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * DAO for LocationEntity, with the columns of MIGRATION_6_7. getAllLocations runs the interface's
 * own body, which reads through getAll.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LocationDao_Impl implements LocationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LocationEntity> __insertionAdapterOfLocationEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public LocationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Built once here so the compiled INSERT statement is reused across insert calls.
    this.__insertionAdapterOfLocationEntity = new EntityInsertionAdapter<LocationEntity>(__db) {
      // INSERT OR REPLACE overwrites a row whose non-zero id already exists: inserting an entity
      // with id 5 when row 5 exists replaces that row instead of failing.
      @Override
      public String createQuery() {
        // nullif turns the default id 0 into NULL, so SQLite assigns the next id.
        return "INSERT OR REPLACE INTO `LocationEntity` (`id`,`idMotorcyclist`,`idDevice`,`latitude`,`longitude`,`date`,`time`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocationEntity value) {
        // Indexes 1 to 7 follow the column list in the query; id comes first so nullif can test
        // it.
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getIdMotorcyclist());
        stmt.bindString(3, value.getIdDevice());
        stmt.bindDouble(4, value.getLatitude());
        stmt.bindDouble(5, value.getLongitude());
        stmt.bindString(6, value.getDate());
        stmt.bindString(7, value.getTime());
      }
    };
    // acquire hands out one compiled DELETE, and release returns it for the next deleteAll.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM LocationEntity";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final LocationEntity locationEntity, final Continuation<? super Unit> continuation) {
    // true makes Room run the callable on its transaction executor; the returned Unit resumes the
    // caller's coroutine.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Without an active Sentry span nothing is traced, and every span call below is
        // null-guarded.
        final ISpan _sentrySpan = Sentry.getSpan();
        final ISpan _sentryTracer = _sentrySpan != null ? _sentrySpan.startChild("db", "com.dorrino.dafapp.data.database.dao.LocationDao") : null;
        // endTransaction in finally commits only if setTransactionSuccessful was reached, so a
        // failed insert is rolled back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfLocationEntity.insert(locationEntity);
          __db.setTransactionSuccessful();
          if (_sentryTracer != null) {
            _sentryTracer.setStatus(SpanStatus.OK);
          }
          return Unit.INSTANCE;
        } catch (Exception e) {
          if (_sentryTracer != null) {
            _sentryTracer.setStatus(SpanStatus.INTERNAL_ERROR);
            _sentryTracer.setThrowable(e);
          }
          // Rethrown so the calling coroutine gets the original exception after the span has
          // recorded it.
          throw e;
        } finally {
          __db.endTransaction();
          if (_sentryTracer != null) {
            _sentryTracer.finish();
          }
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final ISpan _sentrySpan = Sentry.getSpan();
        final ISpan _sentryTracer = _sentrySpan != null ? _sentrySpan.startChild("db", "com.dorrino.dafapp.data.database.dao.LocationDao") : null;
        // Released last in finally, after endTransaction, so the statement returns to the pool
        // even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          // The count of deleted rows is discarded; on an empty table the call deletes nothing and
          // still succeeds.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          if (_sentryTracer != null) {
            _sentryTracer.setStatus(SpanStatus.OK);
          }
          return Unit.INSTANCE;
        } catch (Exception e) {
          if (_sentryTracer != null) {
            _sentryTracer.setStatus(SpanStatus.INTERNAL_ERROR);
            _sentryTracer.setThrowable(e);
          }
          throw e;
        } finally {
          __db.endTransaction();
          if (_sentryTracer != null) {
            _sentryTracer.finish();
          }
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getAll(final Continuation<? super List<LocationEntity>> continuation) {
    final String _sql = "SELECT * from LocationEntity";
    // Pooled query with zero bind arguments, released in finally after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets cancellation of the calling coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false: a plain read, not wrapped in a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LocationEntity>>() {
      @Override
      public List<LocationEntity> call() throws Exception {
        final ISpan _sentrySpan = Sentry.getSpan();
        final ISpan _sentryTracer = _sentrySpan != null ? _sentrySpan.startChild("db", "com.dorrino.dafapp.data.database.dao.LocationDao") : null;
        // Column positions are looked up by name; a missing column throws into the catch below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdMotorcyclist = CursorUtil.getColumnIndexOrThrow(_cursor, "idMotorcyclist");
          final int _cursorIndexOfIdDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "idDevice");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          // Presized to the row count; an empty table yields an empty list, not null.
          final List<LocationEntity> _result = new ArrayList<LocationEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LocationEntity _item;
            final int _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpIdMotorcyclist = _cursor.getString(_cursorIndexOfIdMotorcyclist);
            final String _tmpIdDevice = _cursor.getString(_cursorIndexOfIdDevice);
            final double _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final String _tmpDate = _cursor.getString(_cursorIndexOfDate);
            final String _tmpTime = _cursor.getString(_cursorIndexOfTime);
            _item = new LocationEntity(_tmpId,_tmpIdMotorcyclist,_tmpIdDevice,_tmpLatitude,_tmpLongitude,_tmpDate,_tmpTime);
            _result.add(_item);
          }
          if (_sentryTracer != null) {
            _sentryTracer.setStatus(SpanStatus.OK);
          }
          return _result;
        } catch (Exception e) {
          if (_sentryTracer != null) {
            _sentryTracer.setStatus(SpanStatus.INTERNAL_ERROR);
            _sentryTracer.setThrowable(e);
          }
          throw e;
        } finally {
          _cursor.close();
          if (_sentryTracer != null) {
            _sentryTracer.finish();
          }
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getLocationsCount(final Continuation<? super Integer> continuation) {
    final String _sql = "SELECT COUNT(*) FROM LocationEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final ISpan _sentrySpan = Sentry.getSpan();
        final ISpan _sentryTracer = _sentrySpan != null ? _sentrySpan.startChild("db", "com.dorrino.dafapp.data.database.dao.LocationDao") : null;
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) returns one row even for an empty table, giving 0; the else branch only
          // covers a cursor with no rows at all.
          if(_cursor.moveToFirst()) {
            _result = _cursor.getInt(0);
          } else {
            _result = 0;
          }
          if (_sentryTracer != null) {
            _sentryTracer.setStatus(SpanStatus.OK);
          }
          return _result;
        } catch (Exception e) {
          if (_sentryTracer != null) {
            _sentryTracer.setStatus(SpanStatus.INTERNAL_ERROR);
            _sentryTracer.setThrowable(e);
          }
          throw e;
        } finally {
          _cursor.close();
          if (_sentryTracer != null) {
            _sentryTracer.finish();
          }
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getAllLocations(final Continuation<? super List<MotorcyclistLocationRequest>> continuation) {
    // No SQL runs here. The interface's default body is reached through DefaultImpls, and passing
    // this instance lets that body call the queries above.
    return LocationDao.DefaultImpls.getAllLocations(LocationDao_Impl.this, continuation);
  }

  // Empty: every LocationEntity column binds and reads as an int, double or String, so no type
  // converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
