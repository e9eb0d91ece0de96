/*
 * Keeps a history of matNr values with a created timestamp in the history table. Inserts and the
 * bulk delete return a Single built with Single.fromCallable, so nothing runs until subscription,
 * and each subscription runs the work again on the subscribing thread. The single delete and the
 * age-based delete block the caller and return a count. Each write opens its own transaction and
 * commits only once its statement has returned. The read returns an RxRoom Single that runs the
 * bound query on each subscription.
 */
package eu.alvilio.data.local.wishlist;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import eu.alvilio.data.model.HistoryItemDatabaseEntity;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Room DAO for the history table. The Single-returning writes run in their own transaction when
 * subscribed.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HistoryDAO_Impl implements HistoryDAO {
  private final RoomDatabase __db;

  // INSERT OR REPLACE: a row that conflicts on a unique or primary key is replaced with the new
  // matNr and created values. Both values are bound without null checks.
  private final EntityInsertionAdapter<HistoryItemDatabaseEntity> __insertionAdapterOfHistoryItemDatabaseEntity;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllOlderThanTimestamp;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public HistoryDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHistoryItemDatabaseEntity = new EntityInsertionAdapter<HistoryItemDatabaseEntity>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement statement, HistoryItemDatabaseEntity value) {
        statement.bindString(1, value.getMatNr());
        statement.bindLong(2, value.getCreated());
      }

      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `history` (`matNr`,`created`) VALUES (?,?)";
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  FROM history where matNr = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllOlderThanTimestamp = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM history WHERE created < ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM history";
        return _query;
      }
    };
  }

  // Stores the whole list in one transaction, so if any insert throws, none is kept. An empty list
  // commits without any change.
  @Override
  public Single<Unit> insertOrUpdateList(final List<HistoryItemDatabaseEntity> historyItem) {
    return Single.fromCallable(new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfHistoryItemDatabaseEntity.insert(historyItem);
          __db.setTransactionSuccessful();
          // Unit is returned because a Single cannot emit null; a null result would make the
          // Single fail.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Same as insertOrUpdateList but for one item. Subscribing twice runs the insert twice.
  @Override
  public Single<Unit> insertOrUpdate(final HistoryItemDatabaseEntity historyItem) {
    return Single.fromCallable(new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfHistoryItemDatabaseEntity.insert(historyItem);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Removes the rows with this matNr and returns how many were removed, which is 0 when there were
  // none.
  @Override
  public int delete(final String matNr) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, matNr);
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  // Removes the rows whose created value is strictly below the timestamp and returns how many
  // went. Example: with timestamp 1000, a row created at 999 is removed and a row created at 1000
  // stays.
  @Override
  public int deleteAllOlderThanTimestamp(final long timestamp) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllOlderThanTimestamp.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, timestamp);
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllOlderThanTimestamp.release(_stmt);
    }
  }

  // The count of removed rows is boxed to Integer because the Single emits objects. Each
  // subscription empties the table again.
  @Override
  public Single<Integer> deleteAll() {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    });
  }

  // Emits the newest rows first, at most limit of them. Example: limit 5 with 3 stored rows emits
  // those 3, and limit 0 emits an empty list. A negative limit removes the cap in SQLite.
  @Override
  public Single<List<HistoryItemDatabaseEntity>> getAllByTypeLimitReversedRaw(final int limit) {
    final String _sql = "SELECT * FROM history ORDER BY created DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    return RxRoom.createSingle(new Callable<List<HistoryItemDatabaseEntity>>() {
      @Override
      public List<HistoryItemDatabaseEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMatNr = CursorUtil.getColumnIndexOrThrow(_cursor, "matNr");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final List<HistoryItemDatabaseEntity> _result = new ArrayList<HistoryItemDatabaseEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final HistoryItemDatabaseEntity _item;
            final String _tmpMatNr;
            _tmpMatNr = _cursor.getString(_cursorIndexOfMatNr);
            final long _tmpCreated;
            _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
            _item = new HistoryItemDatabaseEntity(_tmpMatNr,_tmpCreated);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query goes back to the pool only when the callable is collected, because the
        // Single may be subscribed again and rerun the bound query.
        _statement.release();
      }
    });
  }

  // This table needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
