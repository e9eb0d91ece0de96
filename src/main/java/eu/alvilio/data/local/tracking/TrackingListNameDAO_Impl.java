/*
 * Keeps a list name per matNr in the tracking_list_name table. Each operation is wrapped in a
 * Callable that CoroutinesRoom runs for a suspending caller. Writes pass true so they run in
 * Room's transaction context, and they also open their own transaction. Reads pass false with a
 * cancellation signal and release their pooled query in the finally block once their single run is
 * done.
 */
package eu.alvilio.data.local.tracking;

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

import eu.alvilio.data.model.tracking.ListNameDatabaseEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for the tracking_list_name table. Every call suspends and runs on Room's executors.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TrackingListNameDAO_Impl implements TrackingListNameDAO {
  private final RoomDatabase __db;

  // INSERT OR REPLACE: adding a name that conflicts with a stored row on a unique or primary key
  // replaces that row instead of failing. Both values are bound without null checks, so neither
  // may be null.
  private final EntityInsertionAdapter<ListNameDatabaseEntity> __insertionAdapterOfListNameDatabaseEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TrackingListNameDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfListNameDatabaseEntity = new EntityInsertionAdapter<ListNameDatabaseEntity>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement statement, ListNameDatabaseEntity value) {
        statement.bindString(1, value.getMatNr());
        statement.bindString(2, value.getListName());
      }

      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `tracking_list_name` (`matNr`,`listName`) VALUES (?,?)";
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tracking_list_name";
        return _query;
      }
    };
  }

  // Resumes with the rowid of the inserted row. If the insert throws, the transaction is rolled
  // back and the exception reaches the caller.
  @Override
  public Object addListName(final ListNameDatabaseEntity listNameDatabaseEntity,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfListNameDatabaseEntity.insertAndReturnId(listNameDatabaseEntity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Removes every row and resumes with Unit; the number of removed rows is not passed back.
  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Released in the outer finally so that the shared statement returns to its slot even when
        // the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  // Resumes with null in two cases: no row has this matNr, or the matching row's listName column
  // is NULL.
  @Override
  public Object getListName(final String matNr, final Continuation<? super String> $completion) {
    final String _sql = "SELECT listName FROM tracking_list_name WHERE matNr = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, matNr);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if (_cursor.moveToFirst()) {
            // Index 0 is valid because the query selects only listName. Only the first matching
            // row is read.
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The query goes back to the pool here because this callable runs once per call, so
          // nothing uses the bound query afterwards.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Resumes with all rows sorted by matNr ascending, or with an empty list when the table is
  // empty.
  @Override
  public Object getAllListNames(final Continuation<? super List<ListNameDatabaseEntity>> $completion) {
    final String _sql = "SELECT * FROM tracking_list_name ORDER BY tracking_list_name.matNr";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ListNameDatabaseEntity>>() {
      @Override
      public List<ListNameDatabaseEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMatNr = CursorUtil.getColumnIndexOrThrow(_cursor, "matNr");
          final int _cursorIndexOfListName = CursorUtil.getColumnIndexOrThrow(_cursor, "listName");
          // The list is sized from the cursor's count so that it does not need to grow while it is
          // filled.
          final List<ListNameDatabaseEntity> _result = new ArrayList<ListNameDatabaseEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ListNameDatabaseEntity _item;
            final String _tmpMatNr;
            _tmpMatNr = _cursor.getString(_cursorIndexOfMatNr);
            final String _tmpListName;
            _tmpListName = _cursor.getString(_cursorIndexOfListName);
            _item = new ListNameDatabaseEntity(_tmpMatNr,_tmpListName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // This table needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
