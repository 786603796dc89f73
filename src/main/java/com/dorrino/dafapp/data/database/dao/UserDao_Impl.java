/*
 * Implements the user data-access interface on top of a Room database. Every query filters on
 * userToken = 0, and `deleteUser` clears the `user` table. Writes run as suspend calls through
 * CoroutinesRoom, each inside its own transaction, and reuse shared statements that are acquired
 * and released around each call. Reads are either one-shot suspend lookups of a single column or
 * LiveData views that re-query when the `user` table changes. Each operation opens a Sentry child
 * span when a span is active, marks it OK or INTERNAL_ERROR, and finishes it on both the success
 * and the failure path.
 */
package com.dorrino.dafapp.data.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorrino.dafapp.data.database.entities.User;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Holds one database handle plus a fixed set of reusable write statements, all built once in the
 * constructor and shared by every call on this instance.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
  // Database used for every query, transaction and invalidation-tracker lookup below; supplied by
  // the caller and never replaced.
  private final RoomDatabase __db;

  // Binds a User to the 13-column insert and executes it; used only by `upsert`.
  private final EntityInsertionAdapter<User> __insertionAdapterOfUser;

  // Reusable status update; `acquire` hands out its single compiled statement when it is free, so
  // `release` must follow each use.
  private final SharedSQLiteStatement __preparedStmtOfUpdateStatusUser;

  // Reusable route-id update, acquired and released by `updateRouteIdUser` around each call.
  private final SharedSQLiteStatement __preparedStmtOfUpdateRouteIdUser;

  // Reusable user-id update, acquired and released by `updateUserId` around each call.
  private final SharedSQLiteStatement __preparedStmtOfUpdateUserId;

  // Reusable device-id update, acquired and released by `updateDeviceId` around each call.
  private final SharedSQLiteStatement __preparedStmtOfUpdateDeviceId;

  // Reusable unconditional delete, acquired and released by `deleteUser`.
  private final SharedSQLiteStatement __preparedStmtOfDeleteUser;

  // Only stores the database and defines the SQL for each statement; nothing is compiled or run
  // until a method first uses a statement.
  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that conflicts with a unique or primary-key constraint is deleted
        // and the new row is written in its place, so the call acts as insert-or-overwrite. The
        // placeholder order must stay in step with the bind indices below.
        return "INSERT OR REPLACE INTO `User` (`token`,`status`,`nombre`,`ordersdelivered`,`store`,`groupStore`,`updateTime`,`whatsappCC`,`contactCC`,`routeId`,`userId`,`deviceId`,`userToken`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Maps each User getter to its 1-based placeholder, for example token to 1 and userToken to
      // 13. A null field is bound as SQL NULL rather than skipped, so every placeholder is always
      // set. ordersdelivered and routeId are bound as integers; all other fields are bound as
      // text.
      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        if (value.getToken() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getToken());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStatus());
        }
        if (value.getNombre() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNombre());
        }
        if (value.getOrdersdelivered() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getOrdersdelivered());
        }
        if (value.getStore() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStore());
        }
        if (value.getGroupStore() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getGroupStore());
        }
        if (value.getUpdateTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUpdateTime());
        }
        if (value.getWhatsappCC() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getWhatsappCC());
        }
        if (value.getContactCC() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getContactCC());
        }
        if (value.getRouteId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getRouteId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUserId());
        }
        if (value.getDeviceId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDeviceId());
        }
        if (value.getUserToken() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUserToken());
        }
      }
    };
    this.__preparedStmtOfUpdateStatusUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes only rows whose userToken compares equal to 0. If no row matches, the update
        // affects zero rows and completes without an error.
        final String _query = "UPDATE user SET status = ? WHERE userToken = 0";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRouteIdUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Uses the same userToken = 0 filter as the other updates, so it touches exactly the rows
        // that the read methods return.
        final String _query = "UPDATE user SET routeId = ? WHERE userToken = 0";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUserId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE user set userId = ? WHERE userToken = 0";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDeviceId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE user set deviceId = ? WHERE userToken = 0";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in the table is removed regardless of userToken.
        final String _query = "DELETE FROM user";
        return _query;
      }
    };
  }

  // Suspends the caller while the callable runs with the transaction flag set. It returns the row
  // id that the insert adapter reports for the written row.
  @Override
  public Object upsert(final User user, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // A child span is opened only when Sentry already has an active span; otherwise the tracer
        // stays null and every later tracing step is skipped.
        final ISpan _sentrySpan = Sentry.getSpan();
        final ISpan _sentryTracer = _sentrySpan != null ? _sentrySpan.startChild("db", "com.dorrino.dafapp.data.database.dao.UserDao") : null;
        // The transaction begins before the insert so that a failure rolls back everything written
        // in this call.
        __db.beginTransaction();
        try {
          final long _result = __insertionAdapterOfUser.insertAndReturnId(user);
          // Marks the transaction for commit; the commit itself happens in endTransaction in the
          // finally block.
          __db.setTransactionSuccessful();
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
          // Commits if setTransactionSuccessful ran and rolls back otherwise. The span is finished
          // after this in both cases, so its duration includes the commit or rollback.
          __db.endTransaction();
          if (_sentryTracer != null) {
            _sentryTracer.finish();
          }
        }
      }
    }, continuation);
  }

  // Sets status on every row with userToken = 0. A null status is written as SQL NULL.
  @Override
  public Object updateStatusUser(final String status, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final ISpan _sentrySpan = Sentry.getSpan();
        final ISpan _sentryTracer = _sentrySpan != null ? _sentrySpan.startChild("db", "com.dorrino.dafapp.data.database.dao.UserDao") : null;
        // The shared statement is acquired before binding and is released in the finally block, so
        // it is returned even when the update throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatusUser.acquire();
        int _argIndex = 1;
        // Placeholder 1 is the only argument; a null argument must use bindNull because bindString
        // does not take null.
        if (status == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, status);
        }
        // Binding happens before the transaction opens, so a failure while binding never opens a
        // transaction, although the finally block below is not reached in that case either.
        __db.beginTransaction();
        try {
          // The affected-row count is ignored; zero matching rows is treated as success.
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
          // Release comes last so that the statement is not handed to another caller while this
          // transaction can still be using it.
          __preparedStmtOfUpdateStatusUser.release(_stmt);
        }
      }
    }, continuation);
  }

  // Takes a primitive long, so unlike the string updates this one has no null case and cannot
  // clear routeId to NULL.
  @Override
  public Object updateRouteIdUser(final long idRoute, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final ISpan _sentrySpan = Sentry.getSpan();
        final ISpan _sentryTracer = _sentrySpan != null ? _sentrySpan.startChild("db", "com.dorrino.dafapp.data.database.dao.UserDao") : null;
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRouteIdUser.acquire();
        int _argIndex = 1;
        // The route id is bound as an integer into placeholder 1 with no range check; any long
        // value is accepted.
        _stmt.bindLong(_argIndex, idRoute);
        __db.beginTransaction();
        try {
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
          __preparedStmtOfUpdateRouteIdUser.release(_stmt);
        }
      }
    }, continuation);
  }

  // Writes userId on the rows with userToken = 0, following the same acquire, bind, transaction
  // and release order as `updateStatusUser`.
  @Override
  public Object updateUserId(final String userId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final ISpan _sentrySpan = Sentry.getSpan();
        final ISpan _sentryTracer = _sentrySpan != null ? _sentrySpan.startChild("db", "com.dorrino.dafapp.data.database.dao.UserDao") : null;
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserId.acquire();
        int _argIndex = 1;
        // A null userId clears the column to SQL NULL instead of leaving the old value in place.
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, userId);
        }
        __db.beginTransaction();
        try {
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
          __preparedStmtOfUpdateUserId.release(_stmt);
        }
      }
    }, continuation);
  }

  // Writes deviceId on the rows with userToken = 0. A null argument stores SQL NULL.
  @Override
  public Object updateDeviceId(final String deviceId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final ISpan _sentrySpan = Sentry.getSpan();
        final ISpan _sentryTracer = _sentrySpan != null ? _sentrySpan.startChild("db", "com.dorrino.dafapp.data.database.dao.UserDao") : null;
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDeviceId.acquire();
        int _argIndex = 1;
        if (deviceId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, deviceId);
        }
        __db.beginTransaction();
        try {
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
          // Returns the shared device-id statement after the transaction ends, on both the success
          // and the failure path.
          __preparedStmtOfUpdateDeviceId.release(_stmt);
        }
      }
    }, continuation);
  }

  // Empties the table inside a transaction. Afterwards the one-shot reads return null and the
  // LiveData reads emit null.
  @Override
  public Object deleteUser(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final ISpan _sentrySpan = Sentry.getSpan();
        final ISpan _sentryTracer = _sentrySpan != null ? _sentrySpan.startChild("db", "com.dorrino.dafapp.data.database.dao.UserDao") : null;
        // The delete takes no arguments, so the statement is executed right after it is acquired,
        // with no binding step.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUser.acquire();
        __db.beginTransaction();
        try {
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
          __preparedStmtOfDeleteUser.release(_stmt);
        }
      }
    }, continuation);
  }

  // Returns a LiveData that runs the query while it has observers and runs it again whenever the
  // invalidation tracker reports a write to `user`. The false flag means the query is not wrapped
  // in a transaction.
  @Override
  public LiveData<User> getUser() {
    final String _sql = "SELECT * FROM user WHERE userToken = 0";
    // Zero bind arguments; the same query object is reused on every re-run for as long as the
    // LiveData's callable exists.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"user"}, false, new Callable<User>() {
      @Override
      public User call() throws Exception {
        final ISpan _sentrySpan = Sentry.getSpan();
        final ISpan _sentryTracer = _sentrySpan != null ? _sentrySpan.startChild("db", "com.dorrino.dafapp.data.database.dao.UserDao") : null;
        // Runs the query without copying the cursor into memory first and without a cancellation
        // signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        final User _result;
        try {
          try {
            // Column positions are looked up by name once per run; a missing column throws here
            // before any row is read.
            final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre");
            final int _cursorIndexOfOrdersdelivered = CursorUtil.getColumnIndexOrThrow(_cursor, "ordersdelivered");
            final int _cursorIndexOfStore = CursorUtil.getColumnIndexOrThrow(_cursor, "store");
            final int _cursorIndexOfGroupStore = CursorUtil.getColumnIndexOrThrow(_cursor, "groupStore");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
            final int _cursorIndexOfWhatsappCC = CursorUtil.getColumnIndexOrThrow(_cursor, "whatsappCC");
            final int _cursorIndexOfContactCC = CursorUtil.getColumnIndexOrThrow(_cursor, "contactCC");
            final int _cursorIndexOfRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "routeId");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
            final int _cursorIndexOfUserToken = CursorUtil.getColumnIndexOrThrow(_cursor, "userToken");
            // Only the first row is read. If several rows have userToken = 0, the rest are
            // ignored, and an empty result yields null.
            if(_cursor.moveToFirst()) {
              final String _tmpToken;
              if (_cursor.isNull(_cursorIndexOfToken)) {
                _tmpToken = null;
              } else {
                _tmpToken = _cursor.getString(_cursorIndexOfToken);
              }
              final String _tmpStatus;
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              }
              final String _tmpNombre;
              if (_cursor.isNull(_cursorIndexOfNombre)) {
                _tmpNombre = null;
              } else {
                _tmpNombre = _cursor.getString(_cursorIndexOfNombre);
              }
              // ordersdelivered is read with getInt and boxed, while routeId below uses getLong; a
              // NULL column stays null instead of becoming 0.
              final Integer _tmpOrdersdelivered;
              if (_cursor.isNull(_cursorIndexOfOrdersdelivered)) {
                _tmpOrdersdelivered = null;
              } else {
                _tmpOrdersdelivered = _cursor.getInt(_cursorIndexOfOrdersdelivered);
              }
              final String _tmpStore;
              if (_cursor.isNull(_cursorIndexOfStore)) {
                _tmpStore = null;
              } else {
                _tmpStore = _cursor.getString(_cursorIndexOfStore);
              }
              final String _tmpGroupStore;
              if (_cursor.isNull(_cursorIndexOfGroupStore)) {
                _tmpGroupStore = null;
              } else {
                _tmpGroupStore = _cursor.getString(_cursorIndexOfGroupStore);
              }
              final String _tmpUpdateTime;
              if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
                _tmpUpdateTime = null;
              } else {
                _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
              }
              final String _tmpWhatsappCC;
              if (_cursor.isNull(_cursorIndexOfWhatsappCC)) {
                _tmpWhatsappCC = null;
              } else {
                _tmpWhatsappCC = _cursor.getString(_cursorIndexOfWhatsappCC);
              }
              final String _tmpContactCC;
              if (_cursor.isNull(_cursorIndexOfContactCC)) {
                _tmpContactCC = null;
              } else {
                _tmpContactCC = _cursor.getString(_cursorIndexOfContactCC);
              }
              final Long _tmpRouteId;
              if (_cursor.isNull(_cursorIndexOfRouteId)) {
                _tmpRouteId = null;
              } else {
                _tmpRouteId = _cursor.getLong(_cursorIndexOfRouteId);
              }
              final String _tmpUserId;
              if (_cursor.isNull(_cursorIndexOfUserId)) {
                _tmpUserId = null;
              } else {
                _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
              }
              final String _tmpDeviceId;
              if (_cursor.isNull(_cursorIndexOfDeviceId)) {
                _tmpDeviceId = null;
              } else {
                _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
              }
              // The constructor takes twelve values in the order shown; userToken is not one of
              // them and is set on the object afterwards.
              _result = new User(_tmpToken,_tmpStatus,_tmpNombre,_tmpOrdersdelivered,_tmpStore,_tmpGroupStore,_tmpUpdateTime,_tmpWhatsappCC,_tmpContactCC,_tmpRouteId,_tmpUserId,_tmpDeviceId);
              final String _tmpUserToken;
              if (_cursor.isNull(_cursorIndexOfUserToken)) {
                _tmpUserToken = null;
              } else {
                _tmpUserToken = _cursor.getString(_cursorIndexOfUserToken);
              }
              // Without this setter call, the returned User would not carry the stored userToken
              // value.
              _result.setUserToken(_tmpUserToken);
            } else {
              _result = null;
            }
          } catch (Exception e) {
            if (_sentryTracer != null) {
              _sentryTracer.setStatus(SpanStatus.INTERNAL_ERROR);
              _sentryTracer.setThrowable(e);
            }
            throw e;
          }
        } catch (Throwable e) {
          _cursor.close();
          if (_sentryTracer != null) {
            _sentryTracer.finish();
          }
          throw e;
        }
        // Success path: close the cursor, then finish the span with an OK status.
        _cursor.close();
        if (_sentryTracer != null) {
          _sentryTracer.finish(SpanStatus.OK);
        }
        return _result;
      }

      // The query object is kept for the life of the callable because every LiveData re-run reuses
      // it; it is released only when the callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // A single suspend lookup of the token column that is not observed for changes. It returns null
  // when no row matches or when the stored value is NULL.
  @Override
  public Object getUserToken(final Continuation<? super String> continuation) {
    final String _sql = "SELECT token FROM user WHERE userToken = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets CoroutinesRoom cancel the running query if the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs the read outside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final ISpan _sentrySpan = Sentry.getSpan();
        final ISpan _sentryTracer = _sentrySpan != null ? _sentrySpan.startChild("db", "com.dorrino.dafapp.data.database.dao.UserDao") : null;
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        final String _result;
        try {
          try {
            // The query selects a single column, so index 0 is used directly instead of a name
            // lookup.
            if(_cursor.moveToFirst()) {
              if (_cursor.isNull(0)) {
                _result = null;
              } else {
                _result = _cursor.getString(0);
              }
            } else {
              _result = null;
            }
          } catch (Exception e) {
            if (_sentryTracer != null) {
              _sentryTracer.setStatus(SpanStatus.INTERNAL_ERROR);
              _sentryTracer.setThrowable(e);
            }
            throw e;
          }
        } catch (Throwable e) {
          _cursor.close();
          if (_sentryTracer != null) {
            _sentryTracer.finish();
          }
          // The query object is used for one run only, so it is released on the failure path here
          // and on the success path below.
          _statement.release();
          throw e;
        }
        _cursor.close();
        if (_sentryTracer != null) {
          _sentryTracer.finish(SpanStatus.OK);
        }
        _statement.release();
        return _result;
      }
    }, continuation);
  }

  // Same single-column pattern as `getUserToken`, reading userId; both a missing row and a NULL
  // value give null.
  @Override
  public Object getUserId(final Continuation<? super String> continuation) {
    final String _sql = "SELECT userId FROM user WHERE userToken = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final ISpan _sentrySpan = Sentry.getSpan();
        final ISpan _sentryTracer = _sentrySpan != null ? _sentrySpan.startChild("db", "com.dorrino.dafapp.data.database.dao.UserDao") : null;
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        final String _result;
        try {
          try {
            if(_cursor.moveToFirst()) {
              if (_cursor.isNull(0)) {
                _result = null;
              } else {
                _result = _cursor.getString(0);
              }
            } else {
              _result = null;
            }
          } catch (Exception e) {
            if (_sentryTracer != null) {
              _sentryTracer.setStatus(SpanStatus.INTERNAL_ERROR);
              _sentryTracer.setThrowable(e);
            }
            throw e;
          }
        } catch (Throwable e) {
          _cursor.close();
          if (_sentryTracer != null) {
            _sentryTracer.finish();
          }
          _statement.release();
          throw e;
        }
        _cursor.close();
        if (_sentryTracer != null) {
          _sentryTracer.finish(SpanStatus.OK);
        }
        _statement.release();
        return _result;
      }
    }, continuation);
  }

  // Reads contactCC from the first row with userToken = 0, or returns null.
  @Override
  public Object getContactCenterPhoneNumber(final Continuation<? super String> continuation) {
    final String _sql = "SELECT contactCC FROM user WHERE userToken = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final ISpan _sentrySpan = Sentry.getSpan();
        final ISpan _sentryTracer = _sentrySpan != null ? _sentrySpan.startChild("db", "com.dorrino.dafapp.data.database.dao.UserDao") : null;
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        final String _result;
        try {
          try {
            if(_cursor.moveToFirst()) {
              if (_cursor.isNull(0)) {
                _result = null;
              } else {
                _result = _cursor.getString(0);
              }
            } else {
              _result = null;
            }
          } catch (Exception e) {
            if (_sentryTracer != null) {
              _sentryTracer.setStatus(SpanStatus.INTERNAL_ERROR);
              _sentryTracer.setThrowable(e);
            }
            throw e;
          }
        } catch (Throwable e) {
          _cursor.close();
          if (_sentryTracer != null) {
            _sentryTracer.finish();
          }
          _statement.release();
          throw e;
        }
        _cursor.close();
        if (_sentryTracer != null) {
          _sentryTracer.finish(SpanStatus.OK);
        }
        _statement.release();
        return _result;
      }
    }, continuation);
  }

  // Reads whatsappCC from the first row with userToken = 0, or returns null.
  @Override
  public Object getWhatsappNumber(final Continuation<? super String> continuation) {
    final String _sql = "SELECT whatsappCC FROM user WHERE userToken = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final ISpan _sentrySpan = Sentry.getSpan();
        final ISpan _sentryTracer = _sentrySpan != null ? _sentrySpan.startChild("db", "com.dorrino.dafapp.data.database.dao.UserDao") : null;
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        final String _result;
        try {
          try {
            if(_cursor.moveToFirst()) {
              if (_cursor.isNull(0)) {
                _result = null;
              } else {
                _result = _cursor.getString(0);
              }
            } else {
              _result = null;
            }
          } catch (Exception e) {
            if (_sentryTracer != null) {
              _sentryTracer.setStatus(SpanStatus.INTERNAL_ERROR);
              _sentryTracer.setThrowable(e);
            }
            throw e;
          }
        } catch (Throwable e) {
          _cursor.close();
          if (_sentryTracer != null) {
            _sentryTracer.finish();
          }
          _statement.release();
          throw e;
        }
        _cursor.close();
        if (_sentryTracer != null) {
          _sentryTracer.finish(SpanStatus.OK);
        }
        _statement.release();
        return _result;
      }
    }, continuation);
  }

  // Reads deviceId from the first row with userToken = 0, or returns null.
  @Override
  public Object getDeviceId(final Continuation<? super String> continuation) {
    final String _sql = "SELECT deviceId FROM user WHERE userToken = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final ISpan _sentrySpan = Sentry.getSpan();
        final ISpan _sentryTracer = _sentrySpan != null ? _sentrySpan.startChild("db", "com.dorrino.dafapp.data.database.dao.UserDao") : null;
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        final String _result;
        try {
          try {
            if(_cursor.moveToFirst()) {
              if (_cursor.isNull(0)) {
                _result = null;
              } else {
                _result = _cursor.getString(0);
              }
            } else {
              _result = null;
            }
          } catch (Exception e) {
            if (_sentryTracer != null) {
              _sentryTracer.setStatus(SpanStatus.INTERNAL_ERROR);
              _sentryTracer.setThrowable(e);
            }
            throw e;
          }
        } catch (Throwable e) {
          _cursor.close();
          if (_sentryTracer != null) {
            _sentryTracer.finish();
          }
          _statement.release();
          throw e;
        }
        _cursor.close();
        if (_sentryTracer != null) {
          _sentryTracer.finish(SpanStatus.OK);
        }
        _statement.release();
        return _result;
      }
    }, continuation);
  }

  // Observable form of the status read: it emits the status of the first matching row, or null,
  // and runs again after each write to `user`, including those made by `updateStatusUser` and
  // `deleteUser`.
  @Override
  public LiveData<String> getUserStatus() {
    final String _sql = "SELECT status FROM user WHERE userToken = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"user"}, false, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final ISpan _sentrySpan = Sentry.getSpan();
        final ISpan _sentryTracer = _sentrySpan != null ? _sentrySpan.startChild("db", "com.dorrino.dafapp.data.database.dao.UserDao") : null;
        // Each re-run reuses the same query object and opens a new cursor, which is closed before
        // the result is emitted.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        final String _result;
        try {
          try {
            if(_cursor.moveToFirst()) {
              if (_cursor.isNull(0)) {
                _result = null;
              } else {
                _result = _cursor.getString(0);
              }
            } else {
              _result = null;
            }
          } catch (Exception e) {
            if (_sentryTracer != null) {
              _sentryTracer.setStatus(SpanStatus.INTERNAL_ERROR);
              _sentryTracer.setThrowable(e);
            }
            throw e;
          }
        } catch (Throwable e) {
          _cursor.close();
          if (_sentryTracer != null) {
            _sentryTracer.finish();
          }
          throw e;
        }
        _cursor.close();
        if (_sentryTracer != null) {
          _sentryTracer.finish(SpanStatus.OK);
        }
        return _result;
      }

      // As in `getUser`, the query object stays alive across re-runs and is released only when
      // this callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list, meaning this DAO needs no type converters for any of its columns.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
