/*
 * Stores, updates and reads route records in the RouteDetail table through Room, and loads one
 * route together with its orders from the OrderEntity table. The constructor builds an
 * insert-or-replace adapter and five reusable statements. Each suspending write runs inside its
 * own transaction on Room's coroutine executor, getRouteId runs on the caller's thread, and
 * getRouteWithOrders returns LiveData that reruns its query whenever either table changes. Every
 * public read and write opens a Sentry child span when a parent span is active, marks it OK or
 * INTERNAL_ERROR with the exception, and finishes it in a finally block. Orders are looked up by
 * route id in batches that stay under SQLite's bind-parameter limit.
 */
package com.dorrino.dafapp.data.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorrino.dafapp.data.database.Converters;
import com.dorrino.dafapp.data.database.entities.OrderEntity;
import com.dorrino.dafapp.data.database.entities.RouteDetail;
import com.dorrino.dafapp.data.database.entities.RoutesWithOrders;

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
 * Implements RouteDao over one RoomDatabase. All statement objects are created once in the
 * constructor and then shared by every call, so each use must acquire a statement and release it
 * again, and must never keep it past the call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RouteDao_Impl implements RouteDao {
  // Used only when reading orders, to turn the stored comments column, which may be NULL, into the
  // List<String> that OrderEntity takes.
  private final Converters __converters = new Converters();

  // The single database that every method uses for its transactions, queries and invalidation
  // tracking; the LiveData query and the writes coordinate through it.
  private final RoomDatabase __db;

  // Writes a whole RouteDetail row; because the SQL is INSERT OR REPLACE, a row that clashes on a
  // key or unique constraint is replaced rather than rejected, and insertAndReturnId yields the
  // new rowid.
  private final EntityInsertionAdapter<RouteDetail> __insertionAdapterOfRouteDetail;

  // A SharedSQLiteStatement compiles its SQL once and hands the same statement out again after
  // release, so every acquire below is paired with a release in a finally block.
  private final SharedSQLiteStatement __preparedStmtOfUpdateOnConfirmRoute;

  private final SharedSQLiteStatement __preparedStmtOfUpdateOnDeclineRoute;

  private final SharedSQLiteStatement __preparedStmtOfUpdateOnConfirmedMerch;

  private final SharedSQLiteStatement __preparedStmtOfUpdateOnFinishRoute;

  // Backs cleanRoutes; its DELETE has no WHERE clause, so it touches only RouteDetail and leaves
  // the OrderEntity table as it is.
  private final SharedSQLiteStatement __preparedStmtOfCleanRoutes;

  // Only creates the adapter and statement holders; no SQL is compiled or run until a method first
  // uses one of them.
  public RouteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRouteDetail = new EntityInsertionAdapter<RouteDetail>(__db) {
      @Override
      public String createQuery() {
        // The twenty placeholders follow the column list in order, so bind index 1 is idRoute and
        // index 20 is storeId; adding a column means changing this list and every index in bind
        // together.
        return "INSERT OR REPLACE INTO `RouteDetail` (`idRoute`,`createdRouteDate`,`createdRouteTime`,`assignmentDate`,`assignmentTime`,`confirmedMerchandiseDate`,`confirmedMerchandiseTime`,`routeStartedDate`,`routeStartedTime`,`endDate`,`endTime`,`routeCanceledDate`,`routeCanceledTime`,`idStatus`,`descriptionStatus`,`coment`,`totalRoute`,`nameMotociclist`,`sala`,`storeId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RouteDetail value) {
        // idRoute is bound without a null check, unlike the nineteen columns after it, which each
        // bind NULL when their getter returns null.
        stmt.bindLong(1, value.getIdRoute());
        // A null field binds SQL NULL rather than being skipped, so replacing an existing route
        // clears every column the new object leaves null.
        if (value.getCreatedRouteDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCreatedRouteDate());
        }
        if (value.getCreatedRouteTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCreatedRouteTime());
        }
        if (value.getAssignmentDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAssignmentDate());
        }
        if (value.getAssignmentTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAssignmentTime());
        }
        if (value.getConfirmedMerchandiseDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getConfirmedMerchandiseDate());
        }
        if (value.getConfirmedMerchandiseTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getConfirmedMerchandiseTime());
        }
        if (value.getRouteStartedDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRouteStartedDate());
        }
        if (value.getRouteStartedTime() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRouteStartedTime());
        }
        if (value.getEndDate() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getEndDate());
        }
        if (value.getEndTime() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getEndTime());
        }
        if (value.getRouteCanceledDate() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getRouteCanceledDate());
        }
        if (value.getRouteCanceledTime() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getRouteCanceledTime());
        }
        // idStatus is stored as an integer and totalRoute as a double; the remaining nullable
        // fields are bound as text.
        if (value.getIdStatus() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getIdStatus());
        }
        if (value.getDescriptionStatus() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDescriptionStatus());
        }
        if (value.getComent() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getComent());
        }
        if (value.getTotalRoute() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindDouble(17, value.getTotalRoute());
        }
        if (value.getNameMotociclist() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getNameMotociclist());
        }
        if (value.getSala() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSala());
        }
        if (value.getStoreId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getStoreId());
        }
      }
    };
    // Sets the assignment date and time and the status of a single route; a route id that matches
    // no row changes nothing and raises no error.
    this.__preparedStmtOfUpdateOnConfirmRoute = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE RouteDetail SET assignmentDate = ?, assignmentTime = ?, idStatus = ? WHERE idRoute = ?";
        return _query;
      }
    };
    // Same shape as the confirm statement, but writes the cancellation date and time instead.
    this.__preparedStmtOfUpdateOnDeclineRoute = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE RouteDetail SET routeCanceledDate = ?, routeCanceledTime = ?, idStatus = ? WHERE idRoute = ?";
        return _query;
      }
    };
    // Same shape again, writing the merchandise confirmation date and time together with the
    // status.
    this.__preparedStmtOfUpdateOnConfirmedMerch = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE RouteDetail SET confirmedMerchandiseDate = ?, confirmedMerchandiseTime = ?, idStatus = ? WHERE idRoute = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateOnFinishRoute = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes only the status; endDate and endTime are not written by this statement, so they
        // keep whatever value the row already holds.
        final String _query = "UPDATE RouteDetail SET idStatus = ? WHERE idRoute = ?";
        return _query;
      }
    };
    this.__preparedStmtOfCleanRoutes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every route row in one statement.
        final String _query = "DELETE FROM RouteDetail";
        return _query;
      }
    };
  }

  // Inserts or replaces one route and resumes the caller with its rowid. The true flag makes
  // CoroutinesRoom run the callable on Room's transaction executor.
  @Override
  public Object upsertRoute(final RouteDetail route, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final ISpan _parentSpan = Sentry.getSpan();
        // The span is created only when Sentry has an active parent span; when it is null, every
        // later span call is skipped by the null checks, and the database work runs the same
        // either way.
        final ISpan _sentry_span_1 = _parentSpan != null ? _parentSpan.startChild("db", "com.dorrino.dafapp.data.database.dao.RouteDao") : null;
        __db.beginTransaction();
        try {
          final long _result = __insertionAdapterOfRouteDetail.insertAndReturnId(route);
          // Marking the transaction successful before endTransaction is what makes it commit; if
          // an exception skips this line, endTransaction in the finally block rolls the insert
          // back.
          __db.setTransactionSuccessful();
          if (_sentry_span_1 != null) {
            _sentry_span_1.setStatus(SpanStatus.OK);
          }
          return _result;
        } catch (Exception _sentry_exception_0) {
          if (_sentry_span_1 != null) {
            _sentry_span_1.setStatus(SpanStatus.INTERNAL_ERROR);
            _sentry_span_1.setThrowable(_sentry_exception_0);
          }
          // The exception is rethrown after it is recorded on the span, so the calling coroutine
          // still fails with the original error.
          throw _sentry_exception_0;
        } finally {
          // Runs on success and on failure alike: it commits or rolls back, and then the span is
          // finished so it never stays open.
          __db.endTransaction();
          if (_sentry_span_1 != null) {
            _sentry_span_1.finish();
          }
        }
      }
    }, continuation);
  }

  // Binds the four parameters in statement order (date, time, status, route id) and then runs the
  // UPDATE in a transaction; the number of rows affected is discarded, so a missing route goes
  // unnoticed.
  @Override
  public Object updateOnConfirmRoute(final long idRoute, final String confirmDate,
      final String confirmTime, final int idStatus, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final ISpan _parentSpan = Sentry.getSpan();
        final ISpan _sentry_span_1 = _parentSpan != null ? _parentSpan.startChild("db", "com.dorrino.dafapp.data.database.dao.RouteDao") : null;
        // Acquire comes before binding because the bound values live on the shared statement; the
        // matching release is the last step of the finally block below.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOnConfirmRoute.acquire();
        int _argIndex = 1;
        // A null date or time binds NULL, which clears that column instead of leaving its old
        // value in place.
        if (confirmDate == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, confirmDate);
        }
        _argIndex = 2;
        if (confirmTime == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, confirmTime);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, idStatus);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, idRoute);
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the count of changed rows, zero when no route has that id,
          // and that count is not used.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          if (_sentry_span_1 != null) {
            _sentry_span_1.setStatus(SpanStatus.OK);
          }
          return Unit.INSTANCE;
        } catch (Exception _sentry_exception_0) {
          if (_sentry_span_1 != null) {
            _sentry_span_1.setStatus(SpanStatus.INTERNAL_ERROR);
            _sentry_span_1.setThrowable(_sentry_exception_0);
          }
          throw _sentry_exception_0;
        } finally {
          __db.endTransaction();
          if (_sentry_span_1 != null) {
            _sentry_span_1.finish();
          }
          // The release runs after the transaction has ended, even on failure, so the next caller
          // can reuse the statement; if it were left out, later acquires would compile a new
          // statement every time.
          __preparedStmtOfUpdateOnConfirmRoute.release(_stmt);
        }
      }
    }, continuation);
  }

  // Records a cancellation: binds cancel date, cancel time, status and route id in that order,
  // inside its own transaction, with the same span and release handling as the confirm update.
  @Override
  public Object updateOnDeclineRoute(final long idRoute, final String cancelDate,
      final String cancelTime, final int idStatus, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final ISpan _parentSpan = Sentry.getSpan();
        final ISpan _sentry_span_1 = _parentSpan != null ? _parentSpan.startChild("db", "com.dorrino.dafapp.data.database.dao.RouteDao") : null;
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOnDeclineRoute.acquire();
        int _argIndex = 1;
        if (cancelDate == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, cancelDate);
        }
        _argIndex = 2;
        if (cancelTime == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, cancelTime);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, idStatus);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, idRoute);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          if (_sentry_span_1 != null) {
            _sentry_span_1.setStatus(SpanStatus.OK);
          }
          return Unit.INSTANCE;
        } catch (Exception _sentry_exception_0) {
          if (_sentry_span_1 != null) {
            _sentry_span_1.setStatus(SpanStatus.INTERNAL_ERROR);
            _sentry_span_1.setThrowable(_sentry_exception_0);
          }
          throw _sentry_exception_0;
        } finally {
          __db.endTransaction();
          if (_sentry_span_1 != null) {
            _sentry_span_1.finish();
          }
          __preparedStmtOfUpdateOnDeclineRoute.release(_stmt);
        }
      }
    }, continuation);
  }

  // Records the merchandise confirmation time and a new status for one route, with the same
  // binding order, transaction and release steps as the other updates.
  @Override
  public Object updateOnConfirmedMerch(final long idRoute,
      final String confirmDate, final String confirmTime,
      final int idStatus, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final ISpan _parentSpan = Sentry.getSpan();
        final ISpan _sentry_span_1 = _parentSpan != null ? _parentSpan.startChild("db", "com.dorrino.dafapp.data.database.dao.RouteDao") : null;
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOnConfirmedMerch.acquire();
        int _argIndex = 1;
        if (confirmDate == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, confirmDate);
        }
        _argIndex = 2;
        if (confirmTime == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, confirmTime);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, idStatus);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, idRoute);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          if (_sentry_span_1 != null) {
            _sentry_span_1.setStatus(SpanStatus.OK);
          }
          return Unit.INSTANCE;
        } catch (Exception _sentry_exception_0) {
          if (_sentry_span_1 != null) {
            _sentry_span_1.setStatus(SpanStatus.INTERNAL_ERROR);
            _sentry_span_1.setThrowable(_sentry_exception_0);
          }
          throw _sentry_exception_0;
        } finally {
          __db.endTransaction();
          if (_sentry_span_1 != null) {
            _sentry_span_1.finish();
          }
          __preparedStmtOfUpdateOnConfirmedMerch.release(_stmt);
        }
      }
    }, continuation);
  }

  // Sets only the status of one route; it binds two parameters, status first and then route id, to
  // match the statement's placeholders.
  @Override
  public Object updateOnFinishRoute(final long idRoute, final int idStatus,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final ISpan _parentSpan = Sentry.getSpan();
        final ISpan _sentry_span_1 = _parentSpan != null ? _parentSpan.startChild("db", "com.dorrino.dafapp.data.database.dao.RouteDao") : null;
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOnFinishRoute.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, idStatus);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, idRoute);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          if (_sentry_span_1 != null) {
            _sentry_span_1.setStatus(SpanStatus.OK);
          }
          return Unit.INSTANCE;
        } catch (Exception _sentry_exception_0) {
          if (_sentry_span_1 != null) {
            _sentry_span_1.setStatus(SpanStatus.INTERNAL_ERROR);
            _sentry_span_1.setThrowable(_sentry_exception_0);
          }
          throw _sentry_exception_0;
        } finally {
          __db.endTransaction();
          if (_sentry_span_1 != null) {
            _sentry_span_1.finish();
          }
          __preparedStmtOfUpdateOnFinishRoute.release(_stmt);
        }
      }
    }, continuation);
  }

  // Deletes all routes inside a transaction, so a failure part way leaves the table unchanged. The
  // statement has no parameters, so nothing is bound.
  @Override
  public Object cleanRoutes(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final ISpan _parentSpan = Sentry.getSpan();
        final ISpan _sentry_span_1 = _parentSpan != null ? _parentSpan.startChild("db", "com.dorrino.dafapp.data.database.dao.RouteDao") : null;
        final SupportSQLiteStatement _stmt = __preparedStmtOfCleanRoutes.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          if (_sentry_span_1 != null) {
            _sentry_span_1.setStatus(SpanStatus.OK);
          }
          return Unit.INSTANCE;
        } catch (Exception _sentry_exception_0) {
          if (_sentry_span_1 != null) {
            _sentry_span_1.setStatus(SpanStatus.INTERNAL_ERROR);
            _sentry_span_1.setThrowable(_sentry_exception_0);
          }
          throw _sentry_exception_0;
        } finally {
          __db.endTransaction();
          if (_sentry_span_1 != null) {
            _sentry_span_1.finish();
          }
          __preparedStmtOfCleanRoutes.release(_stmt);
        }
      }
    }, continuation);
  }

  // Blocking read that returns the id of one stored route, or 0 when the table is empty. It runs
  // on the calling thread and must therefore be called off the main thread.
  @Override
  public long getRouteId() {
    final ISpan _parentSpan = Sentry.getSpan();
    final ISpan _sentry_span_0 = _parentSpan != null ? _parentSpan.startChild("db", "com.dorrino.dafapp.data.database.dao.RouteDao") : null;
    // There is no ORDER BY, so when several routes are stored, SQLite decides which row's id comes
    // back.
    final String _sql = "SELECT idRoute FROM RouteDetail LIMIT 1";
    // The query object is borrowed from Room's pool with zero arguments, and it is returned to the
    // pool in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Throws if the caller is inside a suspending transaction, because a blocking query there
    // could deadlock against the transaction thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        // An empty table yields 0 rather than an exception, so callers cannot tell "no route"
        // apart from a stored idRoute of 0.
        _result = 0;
      }
      if (_sentry_span_0 != null) {
        _sentry_span_0.setStatus(SpanStatus.OK);
      }
      return _result;
    } catch (Exception _sentry_exception_0) {
      if (_sentry_span_0 != null) {
        _sentry_span_0.setStatus(SpanStatus.INTERNAL_ERROR);
        _sentry_span_0.setThrowable(_sentry_exception_0);
      }
      throw _sentry_exception_0;
    } finally {
      _cursor.close();
      if (_sentry_span_0 != null) {
        _sentry_span_0.finish();
      }
      _statement.release();
    }
  }

  // Returns LiveData holding the newest route with its orders, or null when no route exists. The
  // callable reruns on the invalidation tracker's thread each time OrderEntity or RouteDetail
  // changes while the LiveData is observed.
  @Override
  public LiveData<RoutesWithOrders> getRouteWithOrders() {
    // Descending order puts the highest idRoute first, and that first row is the only route the
    // callable turns into a result.
    final String _sql = "SELECT * FROM RouteDetail ORDER BY idRoute DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Listing both tables means a change to orders alone also refreshes the result; the true flag
    // runs each refresh inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"OrderEntity","RouteDetail"}, true, new Callable<RoutesWithOrders>() {
      // The same query object is reused on every refresh, so it is returned to the pool only once
      // this callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public RoutesWithOrders call() throws Exception {
        final ISpan _parentSpan = Sentry.getSpan();
        final ISpan _sentry_span_0 = _parentSpan != null ? _parentSpan.startChild("db", "com.dorrino.dafapp.data.database.dao.RouteDao") : null;
        // Reading routes and then orders inside one transaction keeps them consistent with each
        // other, so a write cannot slip in between the two queries.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Column positions are looked up by name; a missing column throws, and that exception
            // is recorded on the span and rethrown like any other failure.
            final int _cursorIndexOfIdRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "idRoute");
            final int _cursorIndexOfCreatedRouteDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdRouteDate");
            final int _cursorIndexOfCreatedRouteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdRouteTime");
            final int _cursorIndexOfAssignmentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "assignmentDate");
            final int _cursorIndexOfAssignmentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "assignmentTime");
            final int _cursorIndexOfConfirmedMerchandiseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmedMerchandiseDate");
            final int _cursorIndexOfConfirmedMerchandiseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmedMerchandiseTime");
            final int _cursorIndexOfRouteStartedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "routeStartedDate");
            final int _cursorIndexOfRouteStartedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "routeStartedTime");
            final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
            final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
            final int _cursorIndexOfRouteCanceledDate = CursorUtil.getColumnIndexOrThrow(_cursor, "routeCanceledDate");
            final int _cursorIndexOfRouteCanceledTime = CursorUtil.getColumnIndexOrThrow(_cursor, "routeCanceledTime");
            final int _cursorIndexOfIdStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "idStatus");
            final int _cursorIndexOfDescriptionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionStatus");
            final int _cursorIndexOfComent = CursorUtil.getColumnIndexOrThrow(_cursor, "coment");
            final int _cursorIndexOfTotalRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "totalRoute");
            final int _cursorIndexOfNameMotociclist = CursorUtil.getColumnIndexOrThrow(_cursor, "nameMotociclist");
            final int _cursorIndexOfSala = CursorUtil.getColumnIndexOrThrow(_cursor, "sala");
            final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
            // Maps each distinct idRoute to its own empty order list; these lists are later filled
            // in place by the relationship fetch.
            final LongSparseArray<ArrayList<OrderEntity>> _collectionOrders = new LongSparseArray<ArrayList<OrderEntity>>();
            // The first pass collects the id of every returned route, not just the first one, so
            // orders are fetched for all of them even though only the first route is returned.
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfIdRoute);
              ArrayList<OrderEntity> _tmpRelation = _collectionOrders.get(_tmpKey);
              if (_tmpRelation == null) {
                _tmpRelation = new ArrayList<OrderEntity>();
                _collectionOrders.put(_tmpKey, _tmpRelation);
              }
            }
            // Rewinds the cursor to before the first row so the routes can be read again after the
            // orders have been loaded.
            _cursor.moveToPosition(-1);
            // Fills the lists in _collectionOrders with matching OrderEntity rows; it must run
            // before the result is built, or the route would come back with an empty list.
            __fetchRelationshipOrderEntityAscomDorrinoDafappDataDatabaseEntitiesOrderEntity(_collectionOrders);
            final RoutesWithOrders _result;
            // Only the first row becomes the result. For example, with routes 7 and 9 stored, the
            // result is route 9 with its orders, and orders for route 7 are loaded but dropped.
            if (_cursor.moveToFirst()) {
              final RouteDetail _tmpRoute;
              final long _tmpIdRoute;
              _tmpIdRoute = _cursor.getLong(_cursorIndexOfIdRoute);
              final String _tmpCreatedRouteDate;
              if (_cursor.isNull(_cursorIndexOfCreatedRouteDate)) {
                _tmpCreatedRouteDate = null;
              } else {
                _tmpCreatedRouteDate = _cursor.getString(_cursorIndexOfCreatedRouteDate);
              }
              final String _tmpCreatedRouteTime;
              if (_cursor.isNull(_cursorIndexOfCreatedRouteTime)) {
                _tmpCreatedRouteTime = null;
              } else {
                _tmpCreatedRouteTime = _cursor.getString(_cursorIndexOfCreatedRouteTime);
              }
              final String _tmpAssignmentDate;
              if (_cursor.isNull(_cursorIndexOfAssignmentDate)) {
                _tmpAssignmentDate = null;
              } else {
                _tmpAssignmentDate = _cursor.getString(_cursorIndexOfAssignmentDate);
              }
              final String _tmpAssignmentTime;
              if (_cursor.isNull(_cursorIndexOfAssignmentTime)) {
                _tmpAssignmentTime = null;
              } else {
                _tmpAssignmentTime = _cursor.getString(_cursorIndexOfAssignmentTime);
              }
              final String _tmpConfirmedMerchandiseDate;
              if (_cursor.isNull(_cursorIndexOfConfirmedMerchandiseDate)) {
                _tmpConfirmedMerchandiseDate = null;
              } else {
                _tmpConfirmedMerchandiseDate = _cursor.getString(_cursorIndexOfConfirmedMerchandiseDate);
              }
              final String _tmpConfirmedMerchandiseTime;
              if (_cursor.isNull(_cursorIndexOfConfirmedMerchandiseTime)) {
                _tmpConfirmedMerchandiseTime = null;
              } else {
                _tmpConfirmedMerchandiseTime = _cursor.getString(_cursorIndexOfConfirmedMerchandiseTime);
              }
              final String _tmpRouteStartedDate;
              if (_cursor.isNull(_cursorIndexOfRouteStartedDate)) {
                _tmpRouteStartedDate = null;
              } else {
                _tmpRouteStartedDate = _cursor.getString(_cursorIndexOfRouteStartedDate);
              }
              final String _tmpRouteStartedTime;
              if (_cursor.isNull(_cursorIndexOfRouteStartedTime)) {
                _tmpRouteStartedTime = null;
              } else {
                _tmpRouteStartedTime = _cursor.getString(_cursorIndexOfRouteStartedTime);
              }
              final String _tmpEndDate;
              if (_cursor.isNull(_cursorIndexOfEndDate)) {
                _tmpEndDate = null;
              } else {
                _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
              }
              final String _tmpEndTime;
              if (_cursor.isNull(_cursorIndexOfEndTime)) {
                _tmpEndTime = null;
              } else {
                _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
              }
              final String _tmpRouteCanceledDate;
              if (_cursor.isNull(_cursorIndexOfRouteCanceledDate)) {
                _tmpRouteCanceledDate = null;
              } else {
                _tmpRouteCanceledDate = _cursor.getString(_cursorIndexOfRouteCanceledDate);
              }
              final String _tmpRouteCanceledTime;
              if (_cursor.isNull(_cursorIndexOfRouteCanceledTime)) {
                _tmpRouteCanceledTime = null;
              } else {
                _tmpRouteCanceledTime = _cursor.getString(_cursorIndexOfRouteCanceledTime);
              }
              // idStatus stays null when the column is NULL, instead of falling back to getInt's
              // value of 0.
              final Integer _tmpIdStatus;
              if (_cursor.isNull(_cursorIndexOfIdStatus)) {
                _tmpIdStatus = null;
              } else {
                _tmpIdStatus = _cursor.getInt(_cursorIndexOfIdStatus);
              }
              final String _tmpDescriptionStatus;
              if (_cursor.isNull(_cursorIndexOfDescriptionStatus)) {
                _tmpDescriptionStatus = null;
              } else {
                _tmpDescriptionStatus = _cursor.getString(_cursorIndexOfDescriptionStatus);
              }
              final String _tmpComent;
              if (_cursor.isNull(_cursorIndexOfComent)) {
                _tmpComent = null;
              } else {
                _tmpComent = _cursor.getString(_cursorIndexOfComent);
              }
              final Double _tmpTotalRoute;
              if (_cursor.isNull(_cursorIndexOfTotalRoute)) {
                _tmpTotalRoute = null;
              } else {
                _tmpTotalRoute = _cursor.getDouble(_cursorIndexOfTotalRoute);
              }
              final String _tmpNameMotociclist;
              if (_cursor.isNull(_cursorIndexOfNameMotociclist)) {
                _tmpNameMotociclist = null;
              } else {
                _tmpNameMotociclist = _cursor.getString(_cursorIndexOfNameMotociclist);
              }
              final String _tmpSala;
              if (_cursor.isNull(_cursorIndexOfSala)) {
                _tmpSala = null;
              } else {
                _tmpSala = _cursor.getString(_cursorIndexOfSala);
              }
              final String _tmpStoreId;
              if (_cursor.isNull(_cursorIndexOfStoreId)) {
                _tmpStoreId = null;
              } else {
                _tmpStoreId = _cursor.getString(_cursorIndexOfStoreId);
              }
              _tmpRoute = new RouteDetail(_tmpIdRoute,_tmpCreatedRouteDate,_tmpCreatedRouteTime,_tmpAssignmentDate,_tmpAssignmentTime,_tmpConfirmedMerchandiseDate,_tmpConfirmedMerchandiseTime,_tmpRouteStartedDate,_tmpRouteStartedTime,_tmpEndDate,_tmpEndTime,_tmpRouteCanceledDate,_tmpRouteCanceledTime,_tmpIdStatus,_tmpDescriptionStatus,_tmpComent,_tmpTotalRoute,_tmpNameMotociclist,_tmpSala,_tmpStoreId);
              // Looks up the list filled for this route's id; the fallback below is only a guard,
              // because the first pass put a list in for every id.
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfIdRoute);
              ArrayList<OrderEntity> _tmpOrdersCollection = _collectionOrders.get(_tmpKey_1);
              if (_tmpOrdersCollection == null) {
                _tmpOrdersCollection = new ArrayList<OrderEntity>();
              }
              _result = new RoutesWithOrders(_tmpRoute,_tmpOrdersCollection);
            } else {
              _result = null;
            }
            // Nothing was written, so marking the transaction successful simply lets it close
            // without a rollback.
            __db.setTransactionSuccessful();
            if (_sentry_span_0 != null) {
              _sentry_span_0.setStatus(SpanStatus.OK);
            }
            return _result;
          } finally {
            _cursor.close();
          }
        } catch (Exception _sentry_exception_1) {
          if (_sentry_span_0 != null) {
            _sentry_span_0.setStatus(SpanStatus.INTERNAL_ERROR);
            _sentry_span_0.setThrowable(_sentry_exception_1);
          }
          throw _sentry_exception_1;
        } finally {
          __db.endTransaction();
          if (_sentry_span_0 != null) {
            _sentry_span_0.finish();
          }
        }
      }
    });
  }

  // Suspends until the status of one route is read. It returns null both when no row has that id
  // and when the row's idStatus is NULL.
  @Override
  public Object getRouteStatus(final long idRoute, final Continuation<? super Integer> continuation) {
    final String _sql = "SELECT idStatus FROM RouteDetail WHERE idRoute = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The route id is bound before the coroutine starts, so the query object is complete when the
    // callable runs.
    _statement.bindLong(_argIndex, idRoute);
    // The cancellation signal lets the running query be aborted when the calling coroutine is
    // cancelled; the false flag means no transaction is opened for this read.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final ISpan _parentSpan = Sentry.getSpan();
        final ISpan _sentry_span_1 = _parentSpan != null ? _parentSpan.startChild("db", "com.dorrino.dafapp.data.database.dao.RouteDao") : null;
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          if (_sentry_span_1 != null) {
            _sentry_span_1.setStatus(SpanStatus.OK);
          }
          return _result;
        } catch (Exception _sentry_exception_0) {
          if (_sentry_span_1 != null) {
            _sentry_span_1.setStatus(SpanStatus.INTERNAL_ERROR);
            _sentry_span_1.setThrowable(_sentry_exception_0);
          }
          throw _sentry_exception_0;
        } finally {
          _cursor.close();
          if (_sentry_span_1 != null) {
            _sentry_span_1.finish();
          }
          // Each call acquires its own query object, so it is released right after the cursor is
          // closed, on success and on failure alike.
          _statement.release();
        }
      }
    }, continuation);
  }

  // The Converters instance is created directly in a field of this class, and this list declares
  // no converters to be supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills each list in _map with the OrderEntity rows whose idRoute equals that list's key. Lists
  // are changed in place, so callers see the results through the map they passed in.
  private void __fetchRelationshipOrderEntityAscomDorrinoDafappDataDatabaseEntitiesOrderEntity(
      final LongSparseArray<ArrayList<OrderEntity>> _map) {
    // An empty map returns at once; without this check the SQL below would end in an empty "IN ()"
    // list.
    if (_map.isEmpty()) {
      return;
    }
    // split into batches that fit the bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Larger maps are split into batches and handled by recursive calls. With Room's limit of
      // 999, 2100 keys become batches of 999, 999 and 102. Each batch holds the same list objects
      // as _map, so filling a batch fills the caller's lists.
      LongSparseArray<ArrayList<OrderEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<OrderEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipOrderEntityAscomDorrinoDafappDataDatabaseEntitiesOrderEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<OrderEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial batch, for example the final 102 keys, which never reached the size
      // that would trigger the call inside the loop.
      if (_tmpIndex > 0) {
        __fetchRelationshipOrderEntityAscomDorrinoDafappDataDatabaseEntitiesOrderEntity(_tmpInnerMap);
      }
      // Returns here so the oversized map is never queried as a whole.
      return;
    }
    // Builds one placeholder per key, so three route ids give "IN (?,?,?)"; because of the check
    // above, the count is at most the bind limit.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `noOrder`,`idRoute`,`customerName`,`phoneNumber`,`address`,`adressType`,`referencePoint`,`amount`,`change`,`idStatus`,`descriptionStatus`,`latitude`,`longitude`,`assignmentDate`,`assignmentTime`,`activationDate`,`activationTime`,`startingDate`,`startingTime`,`paymentMotorcyclist`,`reconfirmed`,`storeDistance`,`comments` FROM `OrderEntity` WHERE `idRoute` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the order the LongSparseArray holds them, which matches the placeholders
    // one for one.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the result has no idRoute column, rows cannot be matched to routes, so every list is
      // left as it was.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "idRoute");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed indices are used because the SELECT names its columns explicitly; they must stay in
      // the same order as that column list.
      final int _cursorIndexOfNoOrder = 0;
      final int _cursorIndexOfIdRoute = 1;
      final int _cursorIndexOfCustomerName = 2;
      final int _cursorIndexOfPhoneNumber = 3;
      final int _cursorIndexOfAddress = 4;
      final int _cursorIndexOfAdressType = 5;
      final int _cursorIndexOfReferencePoint = 6;
      final int _cursorIndexOfAmount = 7;
      final int _cursorIndexOfChange = 8;
      final int _cursorIndexOfIdStatus = 9;
      final int _cursorIndexOfDescriptionStatus = 10;
      final int _cursorIndexOfLatitude = 11;
      final int _cursorIndexOfLongitude = 12;
      final int _cursorIndexOfAssignmentDate = 13;
      final int _cursorIndexOfAssignmentTime = 14;
      final int _cursorIndexOfActivationDate = 15;
      final int _cursorIndexOfActivationTime = 16;
      final int _cursorIndexOfStartingDate = 17;
      final int _cursorIndexOfStartingTime = 18;
      final int _cursorIndexOfPaymentMotorcyclist = 19;
      final int _cursorIndexOfReconfirmed = 20;
      final int _cursorIndexOfStoreDistance = 21;
      final int _cursorIndexOfComments = 22;
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // A row whose idRoute is not a key in this batch is skipped and is not added to any list.
        final ArrayList<OrderEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final OrderEntity _item_1;
          final String _tmpNoOrder;
          if (_cursor.isNull(_cursorIndexOfNoOrder)) {
            _tmpNoOrder = null;
          } else {
            _tmpNoOrder = _cursor.getString(_cursorIndexOfNoOrder);
          }
          // In OrderEntity the route id is a nullable Long, even though the same column's value is
          // used as the map key.
          final Long _tmpIdRoute;
          if (_cursor.isNull(_cursorIndexOfIdRoute)) {
            _tmpIdRoute = null;
          } else {
            _tmpIdRoute = _cursor.getLong(_cursorIndexOfIdRoute);
          }
          final String _tmpCustomerName;
          if (_cursor.isNull(_cursorIndexOfCustomerName)) {
            _tmpCustomerName = null;
          } else {
            _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
          }
          final String _tmpPhoneNumber;
          if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
            _tmpPhoneNumber = null;
          } else {
            _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
          }
          final String _tmpAddress;
          if (_cursor.isNull(_cursorIndexOfAddress)) {
            _tmpAddress = null;
          } else {
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
          }
          final String _tmpAdressType;
          if (_cursor.isNull(_cursorIndexOfAdressType)) {
            _tmpAdressType = null;
          } else {
            _tmpAdressType = _cursor.getString(_cursorIndexOfAdressType);
          }
          final String _tmpReferencePoint;
          if (_cursor.isNull(_cursorIndexOfReferencePoint)) {
            _tmpReferencePoint = null;
          } else {
            _tmpReferencePoint = _cursor.getString(_cursorIndexOfReferencePoint);
          }
          final Double _tmpAmount;
          if (_cursor.isNull(_cursorIndexOfAmount)) {
            _tmpAmount = null;
          } else {
            _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
          }
          final Double _tmpChange;
          if (_cursor.isNull(_cursorIndexOfChange)) {
            _tmpChange = null;
          } else {
            _tmpChange = _cursor.getDouble(_cursorIndexOfChange);
          }
          final Integer _tmpIdStatus;
          if (_cursor.isNull(_cursorIndexOfIdStatus)) {
            _tmpIdStatus = null;
          } else {
            _tmpIdStatus = _cursor.getInt(_cursorIndexOfIdStatus);
          }
          final String _tmpDescriptionStatus;
          if (_cursor.isNull(_cursorIndexOfDescriptionStatus)) {
            _tmpDescriptionStatus = null;
          } else {
            _tmpDescriptionStatus = _cursor.getString(_cursorIndexOfDescriptionStatus);
          }
          final String _tmpLatitude;
          if (_cursor.isNull(_cursorIndexOfLatitude)) {
            _tmpLatitude = null;
          } else {
            _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
          }
          final String _tmpLongitude;
          if (_cursor.isNull(_cursorIndexOfLongitude)) {
            _tmpLongitude = null;
          } else {
            _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
          }
          final String _tmpAssignmentDate;
          if (_cursor.isNull(_cursorIndexOfAssignmentDate)) {
            _tmpAssignmentDate = null;
          } else {
            _tmpAssignmentDate = _cursor.getString(_cursorIndexOfAssignmentDate);
          }
          final String _tmpAssignmentTime;
          if (_cursor.isNull(_cursorIndexOfAssignmentTime)) {
            _tmpAssignmentTime = null;
          } else {
            _tmpAssignmentTime = _cursor.getString(_cursorIndexOfAssignmentTime);
          }
          final String _tmpActivationDate;
          if (_cursor.isNull(_cursorIndexOfActivationDate)) {
            _tmpActivationDate = null;
          } else {
            _tmpActivationDate = _cursor.getString(_cursorIndexOfActivationDate);
          }
          final String _tmpActivationTime;
          if (_cursor.isNull(_cursorIndexOfActivationTime)) {
            _tmpActivationTime = null;
          } else {
            _tmpActivationTime = _cursor.getString(_cursorIndexOfActivationTime);
          }
          final String _tmpStartingDate;
          if (_cursor.isNull(_cursorIndexOfStartingDate)) {
            _tmpStartingDate = null;
          } else {
            _tmpStartingDate = _cursor.getString(_cursorIndexOfStartingDate);
          }
          final String _tmpStartingTime;
          if (_cursor.isNull(_cursorIndexOfStartingTime)) {
            _tmpStartingTime = null;
          } else {
            _tmpStartingTime = _cursor.getString(_cursorIndexOfStartingTime);
          }
          final Double _tmpPaymentMotorcyclist;
          if (_cursor.isNull(_cursorIndexOfPaymentMotorcyclist)) {
            _tmpPaymentMotorcyclist = null;
          } else {
            _tmpPaymentMotorcyclist = _cursor.getDouble(_cursorIndexOfPaymentMotorcyclist);
          }
          // reconfirmed is stored as an integer: NULL gives null, 0 gives false, and any other
          // value, such as 1 or 2, gives true.
          final Boolean _tmpReconfirmed;
          final Integer _tmp;
          if (_cursor.isNull(_cursorIndexOfReconfirmed)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfReconfirmed);
          }
          if (_tmp == null) {
            _tmpReconfirmed = null;
          } else {
            _tmpReconfirmed = _tmp != 0;
          }
          final Double _tmpStoreDistance;
          if (_cursor.isNull(_cursorIndexOfStoreDistance)) {
            _tmpStoreDistance = null;
          } else {
            _tmpStoreDistance = _cursor.getDouble(_cursorIndexOfStoreDistance);
          }
          final List<String> _tmpComments;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfComments)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfComments);
          }
          // The converter receives the raw comments string, which is null when the column is NULL,
          // and returns the list stored on the order.
          _tmpComments = __converters.fromString(_tmp_1);
          _item_1 = new OrderEntity(_tmpNoOrder,_tmpIdRoute,_tmpCustomerName,_tmpPhoneNumber,_tmpAddress,_tmpAdressType,_tmpReferencePoint,_tmpAmount,_tmpChange,_tmpIdStatus,_tmpDescriptionStatus,_tmpLatitude,_tmpLongitude,_tmpAssignmentDate,_tmpAssignmentTime,_tmpActivationDate,_tmpActivationTime,_tmpStartingDate,_tmpStartingTime,_tmpPaymentMotorcyclist,_tmpReconfirmed,_tmpStoreDistance,_tmpComments);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // Closing the cursor in a finally block frees it even when building an order throws part way
      // through the rows.
      _cursor.close();
    }
  }
}
