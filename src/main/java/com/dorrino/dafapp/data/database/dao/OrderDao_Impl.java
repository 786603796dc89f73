/*
 * Implements OrderDao over a Room database for OrderEntity rows: one upsert, two targeted updates,
 * two deletes and one observable lookup by order number. Each write method runs inside a
 * suspending CoroutinesRoom.execute call. It binds arguments to a reusable prepared statement,
 * executes it inside a transaction and then releases the statement. The lookup returns LiveData
 * that Room re-runs whenever the OrderEntity table is invalidated. When a Sentry span is active,
 * each database call records a child span, marks it OK or INTERNAL_ERROR and finishes it in a
 * finally block.
 */
package com.dorrino.dafapp.data.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorrino.dafapp.data.database.Converters;
import com.dorrino.dafapp.data.database.entities.OrderEntity;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * All SQL and the statement wrappers are built once in the constructor and reused across calls, so
 * one instance belongs to the database passed in; apart from the statement pool, the methods keep
 * no other shared state.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OrderDao_Impl implements OrderDao {
  // Source of transactions, compiled statements and the invalidation tracker that drives the
  // LiveData returned by getOrderById.
  private final RoomDatabase __db;

  // Writes a whole OrderEntity as one INSERT OR REPLACE row; upsertOrder is its only user here.
  private final EntityInsertionAdapter<OrderEntity> __insertionAdapterOfOrderEntity;

  // Converts the comments list to and from a single text column; it is created directly here
  // rather than handed to Room, which is why getRequiredConverters returns an empty list.
  private final Converters __converters = new Converters();

  // Wraps the start-of-order UPDATE; acquire() hands out a compiled statement and release()
  // returns it for reuse, so every acquire must be matched by a release.
  private final SharedSQLiteStatement __preparedStmtOfUpdateOnStartOrder;

  // Wraps the status-only UPDATE keyed by order number.
  private final SharedSQLiteStatement __preparedStmtOfUpdateStatusOrder;

  // Wraps the DELETE of every order on one route.
  private final SharedSQLiteStatement __preparedStmtOfCleanOrders;

  // Wraps the unconditional DELETE that empties the table.
  private final SharedSQLiteStatement __preparedStmtOfCleanAllOrders;

  // Only builds the statement wrappers and the insertion adapter; no SQL runs until a method is
  // called.
  public OrderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOrderEntity = new EntityInsertionAdapter<OrderEntity>(__db) {
      @Override
      public String createQuery() {
        // The 23 column names are listed in the same order as the bind indexes below, so adding or
        // moving a column means changing both together. On a uniqueness conflict SQLite deletes
        // the old row before inserting, so every column is overwritten, including any the caller
        // left null.
        return "INSERT OR REPLACE INTO `OrderEntity` (`noOrder`,`idRoute`,`customerName`,`phoneNumber`,`address`,`adressType`,`referencePoint`,`amount`,`change`,`idStatus`,`descriptionStatus`,`latitude`,`longitude`,`assignmentDate`,`assignmentTime`,`activationDate`,`activationTime`,`startingDate`,`startingTime`,`paymentMotorcyclist`,`reconfirmed`,`storeDistance`,`comments`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Each getter returns a boxed or nullable value, so it is checked before binding because
      // unboxing null would throw NullPointerException; a null field becomes SQL NULL at that
      // index.
      @Override
      public void bind(SupportSQLiteStatement stmt, OrderEntity value) {
        if (value.getNoOrder() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getNoOrder());
        }
        if (value.getIdRoute() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getIdRoute());
        }
        if (value.getCustomerName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCustomerName());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPhoneNumber());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAddress());
        }
        if (value.getAdressType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAdressType());
        }
        if (value.getReferencePoint() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getReferencePoint());
        }
        // Amount, change, payment and store distance are bound as REAL through bindDouble; the
        // route and status ids go through bindLong.
        if (value.getAmount() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getAmount());
        }
        if (value.getChange() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getChange());
        }
        if (value.getIdStatus() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getIdStatus());
        }
        if (value.getDescriptionStatus() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDescriptionStatus());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLongitude());
        }
        if (value.getAssignmentDate() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAssignmentDate());
        }
        if (value.getAssignmentTime() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getAssignmentTime());
        }
        if (value.getActivationDate() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getActivationDate());
        }
        if (value.getActivationTime() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getActivationTime());
        }
        if (value.getStartingDate() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getStartingDate());
        }
        if (value.getStartingTime() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getStartingTime());
        }
        if (value.getPaymentMotorcyclist() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindDouble(20, value.getPaymentMotorcyclist());
        }
        // SQLite has no boolean type, so reconfirmed is stored as an integer: true binds 1, false
        // binds 0, and null stays NULL instead of being treated as false.
        final Integer _tmp;
        if (value.getReconfirmed() == null) {
          _tmp = null;
        } else {
          _tmp = value.getReconfirmed() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, _tmp);
        }
        if (value.getStoreDistance() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindDouble(22, value.getStoreDistance());
        }
        // The comments list is turned into one string before binding; if the converter gives back
        // null, the column is set to NULL.
        final String _tmp_1 = __converters.toString(value.getComments());
        if (_tmp_1 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_1);
        }
      }
    };
    this.__preparedStmtOfUpdateOnStartOrder = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets the start date, start time and status together in one statement, so a matching row
        // never shows a new start date with an old status.
        final String _query = "UPDATE OrderEntity SET startingDate = ?, startingTime = ?, idStatus = ? WHERE noOrder = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStatusOrder = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes only idStatus; every other column of the matching row stays as it was.
        final String _query = "UPDATE OrderEntity SET idStatus = ? WHERE noOrder = ?";
        return _query;
      }
    };
    this.__preparedStmtOfCleanOrders = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every order whose idRoute equals the bound value; a route with no orders deletes
        // nothing and raises no error.
        final String _query = "DELETE FROM OrderEntity WHERE idRoute = ?";
        return _query;
      }
    };
    this.__preparedStmtOfCleanAllOrders = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every OrderEntity row is removed.
        final String _query = "DELETE FROM OrderEntity";
        return _query;
      }
    };
  }

  // Suspends until the row is written and returns the rowid that SQLite reports for the inserted
  // row; a replace yields the rowid of the new row.
  @Override
  public Object upsertOrder(final OrderEntity order, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // Sentry.getSpan() returns null when no trace is active, so every later span call is
        // guarded and tracing never blocks the database work.
        ISpan _performanceChild = Sentry.getSpan();
        ISpan _performanceChild_1 = null;
        if (_performanceChild != null) {
          _performanceChild_1 = _performanceChild.startChild("db", "com.dorrino.dafapp.data.database.dao.OrderDao");
        }
        // The insert runs in its own transaction; endTransaction in the finally block commits only
        // when setTransactionSuccessful was reached and otherwise rolls back.
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfOrderEntity.insertAndReturnId(order);
          __db.setTransactionSuccessful();
          if (_performanceChild_1 != null) {
            _performanceChild_1.setStatus(SpanStatus.OK);
          }
          return _result;
        } catch (Exception e) {
          if (_performanceChild_1 != null) {
            _performanceChild_1.setStatus(SpanStatus.INTERNAL_ERROR);
            _performanceChild_1.setThrowable(e);
          }
          throw e;
        } finally {
          __db.endTransaction();
          if (_performanceChild_1 != null) {
            _performanceChild_1.finish();
          }
        }
      }
    }, $completion);
  }

  // The parameter order differs from the SQL placeholder order: idStatus is the last argument but
  // binds to placeholder 3, and noOrder binds to placeholder 4. For example
  // updateOnStartOrder("d", "t", "A1", 3) binds d, t, 3 and A1 at indexes 1 to 4. A null noOrder
  // binds NULL, and because NULL = NULL is not true in SQL, no row is updated.
  @Override
  public Object updateOnStartOrder(final String startDate, final String startTime,
      final String noOrder, final int idStatus, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        ISpan _performanceChild = Sentry.getSpan();
        ISpan _performanceChild_1 = null;
        if (_performanceChild != null) {
          _performanceChild_1 = _performanceChild.startChild("db", "com.dorrino.dafapp.data.database.dao.OrderDao");
        }
        // Binding happens before the transaction starts; the statement is returned to the wrapper
        // in the finally block whether the update succeeds or throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOnStartOrder.acquire();
        int _argIndex = 1;
        if (startDate == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, startDate);
        }
        _argIndex = 2;
        if (startTime == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, startTime);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, idStatus);
        _argIndex = 4;
        if (noOrder == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, noOrder);
        }
        __db.beginTransaction();
        try {
          // The affected-row count from executeUpdateDelete is discarded, so a missing order
          // number finishes normally and returns Unit.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          if (_performanceChild_1 != null) {
            _performanceChild_1.setStatus(SpanStatus.OK);
          }
          return Unit.INSTANCE;
        } catch (Exception e) {
          if (_performanceChild_1 != null) {
            _performanceChild_1.setStatus(SpanStatus.INTERNAL_ERROR);
            _performanceChild_1.setThrowable(e);
          }
          throw e;
        } finally {
          __db.endTransaction();
          if (_performanceChild_1 != null) {
            _performanceChild_1.finish();
          }
          // Release comes after endTransaction so the statement is reused only once this call has
          // finished with it.
          __preparedStmtOfUpdateOnStartOrder.release(_stmt);
        }
      }
    }, $completion);
  }

  // Same pattern as updateOnStartOrder, but with two placeholders: idStatus at index 1 and noOrder
  // at index 2. A null noOrder matches no row.
  @Override
  public Object updateStatusOrder(final String noOrder, final int idStatus,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        ISpan _performanceChild = Sentry.getSpan();
        ISpan _performanceChild_1 = null;
        if (_performanceChild != null) {
          _performanceChild_1 = _performanceChild.startChild("db", "com.dorrino.dafapp.data.database.dao.OrderDao");
        }
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatusOrder.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, idStatus);
        _argIndex = 2;
        if (noOrder == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, noOrder);
        }
        __db.beginTransaction();
        try {
          // As in the other updates, the number of changed rows is not checked.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          if (_performanceChild_1 != null) {
            _performanceChild_1.setStatus(SpanStatus.OK);
          }
          return Unit.INSTANCE;
        } catch (Exception e) {
          if (_performanceChild_1 != null) {
            _performanceChild_1.setStatus(SpanStatus.INTERNAL_ERROR);
            _performanceChild_1.setThrowable(e);
          }
          throw e;
        } finally {
          __db.endTransaction();
          if (_performanceChild_1 != null) {
            _performanceChild_1.finish();
          }
          __preparedStmtOfUpdateStatusOrder.release(_stmt);
        }
      }
    }, $completion);
  }

  // idRoute is a primitive long, so it is always bound as a value and never as NULL.
  @Override
  public Object cleanOrders(final long idRoute, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        ISpan _performanceChild = Sentry.getSpan();
        ISpan _performanceChild_1 = null;
        if (_performanceChild != null) {
          _performanceChild_1 = _performanceChild.startChild("db", "com.dorrino.dafapp.data.database.dao.OrderDao");
        }
        final SupportSQLiteStatement _stmt = __preparedStmtOfCleanOrders.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, idRoute);
        __db.beginTransaction();
        try {
          // Deleting rows that do not exist is not an error; the call returns Unit either way.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          if (_performanceChild_1 != null) {
            _performanceChild_1.setStatus(SpanStatus.OK);
          }
          return Unit.INSTANCE;
        } catch (Exception e) {
          if (_performanceChild_1 != null) {
            _performanceChild_1.setStatus(SpanStatus.INTERNAL_ERROR);
            _performanceChild_1.setThrowable(e);
          }
          throw e;
        } finally {
          __db.endTransaction();
          if (_performanceChild_1 != null) {
            _performanceChild_1.finish();
          }
          __preparedStmtOfCleanOrders.release(_stmt);
        }
      }
    }, $completion);
  }

  // The statement has no placeholders, so nothing is bound between acquire and execute.
  @Override
  public Object cleanAllOrders(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        ISpan _performanceChild = Sentry.getSpan();
        ISpan _performanceChild_1 = null;
        if (_performanceChild != null) {
          _performanceChild_1 = _performanceChild.startChild("db", "com.dorrino.dafapp.data.database.dao.OrderDao");
        }
        final SupportSQLiteStatement _stmt = __preparedStmtOfCleanAllOrders.acquire();
        __db.beginTransaction();
        try {
          // The whole table is cleared inside one transaction, so a failure rolls the delete back
          // and leaves the rows in place.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          if (_performanceChild_1 != null) {
            _performanceChild_1.setStatus(SpanStatus.OK);
          }
          return Unit.INSTANCE;
        } catch (Exception e) {
          if (_performanceChild_1 != null) {
            _performanceChild_1.setStatus(SpanStatus.INTERNAL_ERROR);
            _performanceChild_1.setThrowable(e);
          }
          throw e;
        } finally {
          __db.endTransaction();
          if (_performanceChild_1 != null) {
            _performanceChild_1.finish();
          }
          __preparedStmtOfCleanAllOrders.release(_stmt);
        }
      }
    }, $completion);
  }

  // Returns LiveData rather than suspending: the query does not run until the LiveData is
  // observed, and it runs again on every change to OrderEntity while it is active.
  @Override
  public LiveData<OrderEntity> getOrderById(final String id) {
    final String _sql = "SELECT * FROM OrderEntity WHERE noOrder = ?";
    // Takes a pooled query sized for one argument; the id is bound once here and reused on every
    // re-query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The table list names the tables whose invalidation triggers a re-query; the false flag means
    // the callable is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"OrderEntity"}, false, new Callable<OrderEntity>() {
      // The pooled query is handed back only when this callable is garbage-collected, because it
      // has to outlive each individual call.
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public OrderEntity call() throws Exception {
        ISpan _performanceChild = Sentry.getSpan();
        ISpan _performanceChild_1 = null;
        if (_performanceChild != null) {
          _performanceChild_1 = _performanceChild.startChild("db", "com.dorrino.dafapp.data.database.dao.OrderDao");
        }
        // Runs the bound query on each re-evaluation; the null argument passes no cancellation
        // signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are resolved by name rather than position, and a missing column throws
          // IllegalArgumentException, which the catch block records on the span.
          final int _cursorIndexOfNoOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "noOrder");
          final int _cursorIndexOfIdRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "idRoute");
          final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customerName");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfAdressType = CursorUtil.getColumnIndexOrThrow(_cursor, "adressType");
          final int _cursorIndexOfReferencePoint = CursorUtil.getColumnIndexOrThrow(_cursor, "referencePoint");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfChange = CursorUtil.getColumnIndexOrThrow(_cursor, "change");
          final int _cursorIndexOfIdStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "idStatus");
          final int _cursorIndexOfDescriptionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionStatus");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfAssignmentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "assignmentDate");
          final int _cursorIndexOfAssignmentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "assignmentTime");
          final int _cursorIndexOfActivationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "activationDate");
          final int _cursorIndexOfActivationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "activationTime");
          final int _cursorIndexOfStartingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startingDate");
          final int _cursorIndexOfStartingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startingTime");
          final int _cursorIndexOfPaymentMotorcyclist = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentMotorcyclist");
          final int _cursorIndexOfReconfirmed = CursorUtil.getColumnIndexOrThrow(_cursor, "reconfirmed");
          final int _cursorIndexOfStoreDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "storeDistance");
          final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
          final OrderEntity _result;
          // Only the first row is read; an empty result sets _result to null, so observers receive
          // null when no order has that number.
          if(_cursor.moveToFirst()) {
            final String _tmpNoOrder;
            if (_cursor.isNull(_cursorIndexOfNoOrder)) {
              _tmpNoOrder = null;
            } else {
              _tmpNoOrder = _cursor.getString(_cursorIndexOfNoOrder);
            }
            final Long _tmpIdRoute;
            // Every column is checked with isNull first, because getLong, getInt and getDouble
            // return 0 for NULL and the entity's null would otherwise become zero.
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
              // idStatus is read with getInt, so values are limited to the int range even though
              // it was written with bindLong.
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
            final Boolean _tmpReconfirmed;
            final Integer _tmp;
            // Reverses the integer encoding used by bind: any nonzero value reads as true, so a
            // stored 2 becomes true, 0 becomes false and NULL stays null.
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
            // The converter is called even when the column is NULL, so the list it returns for a
            // null string becomes the entity's comments.
            _tmpComments = __converters.fromString(_tmp_1);
            // Constructor arguments follow the same 23-column order as the INSERT, so a change to
            // OrderEntity's constructor must keep this order in step.
            _result = new OrderEntity(_tmpNoOrder,_tmpIdRoute,_tmpCustomerName,_tmpPhoneNumber,_tmpAddress,_tmpAdressType,_tmpReferencePoint,_tmpAmount,_tmpChange,_tmpIdStatus,_tmpDescriptionStatus,_tmpLatitude,_tmpLongitude,_tmpAssignmentDate,_tmpAssignmentTime,_tmpActivationDate,_tmpActivationTime,_tmpStartingDate,_tmpStartingTime,_tmpPaymentMotorcyclist,_tmpReconfirmed,_tmpStoreDistance,_tmpComments);
          } else {
            _result = null;
          }
          if (_performanceChild_1 != null) {
            _performanceChild_1.setStatus(SpanStatus.OK);
          }
          return _result;
        } catch (Exception e) {
          if (_performanceChild_1 != null) {
            _performanceChild_1.setStatus(SpanStatus.INTERNAL_ERROR);
            _performanceChild_1.setThrowable(e);
          }
          throw e;
        } finally {
          // The cursor is closed on both the success and the failure path before the span is
          // finished.
          _cursor.close();
          if (_performanceChild_1 != null) {
            _performanceChild_1.finish();
          }
        }
      }
    });
  }

  // Empty because the one converter this class uses is created directly instead of being supplied
  // to Room.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
