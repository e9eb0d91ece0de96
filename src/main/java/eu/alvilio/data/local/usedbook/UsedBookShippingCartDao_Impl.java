/*
 * Keeps the used-book shipping cart in the used_book table; each row holds a matNr, the time it
 * was added and an id. Inserts, single deletes and reads wrap their work in a Callable that
 * CoroutinesRoom runs for a suspending caller. deleteAll runs directly on the caller's thread
 * after checking that it is not inside a suspending transaction. Each write opens its own
 * transaction and commits only once its statement has returned, so an error rolls it back.
 */
package eu.alvilio.data.local.usedbook;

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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for the used_book table. Everything but deleteAll suspends and runs on Room's
 * executors; deleteAll blocks the calling thread.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UsedBookShippingCartDao_Impl implements UsedBookShippingCartDao {
  private final RoomDatabase __db;

  // Binds matNr and dateAdded without null checks, so both must be set; only the id may be null.
  private final EntityInsertionAdapter<UsedBookShippingCartEntity> __insertionAdapterOfUsedBookShippingCartEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteArticle;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public UsedBookShippingCartDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUsedBookShippingCartEntity = new EntityInsertionAdapter<UsedBookShippingCartEntity>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement statement, UsedBookShippingCartEntity value) {
        statement.bindString(1, value.getMatNr());
        statement.bindLong(2, value.getDateAdded());
        // A null id lets SQLite assign the next AUTOINCREMENT value.
        if (value.getId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, value.getId());
        }
      }

      @Override
      protected String createQuery() {
        // IGNORE: a conflicting id leaves the stored row as it is and returns -1.
        return "INSERT OR IGNORE INTO `used_book` (`matNr`,`dateAdded`,`id`) VALUES (?,?,?)";
      }
    };
    this.__preparedStmtOfDeleteArticle = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM used_book where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM used_book";
        return _query;
      }
    };
  }

  // The transaction wraps a single insert, so a thrown error leaves the table unchanged. The
  // result tells the caller whether the row was stored or skipped.
  @Override
  public Object insertArticle(final UsedBookShippingCartEntity article,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfUsedBookShippingCartEntity.insertAndReturnId(article);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Deletes the row with this id. An id that matches no row leaves the table unchanged, and the
  // call still resumes with Unit.
  @Override
  public Object deleteArticle(final long id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteArticle.acquire();
        int _argIndex = 1;
        // The id is bound after acquire, because until then the shared statement may still carry
        // another call's values.
        _stmt.bindLong(_argIndex, id);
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
          __preparedStmtOfDeleteArticle.release(_stmt);
        }
      }
    }, $completion);
  }

  // Empties the cart on the calling thread. Unlike the other methods it does not suspend, so the
  // caller chooses the thread.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // The number of removed rows is dropped; the method returns nothing.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Reads every row. The SQL has no ORDER BY, so SQLite guarantees no order, and callers must sort
  // by dateAdded or id if the order matters.
  @Override
  public Object getArticles(final Continuation<? super List<UsedBookShippingCartEntity>> $completion) {
    final String _sql = "SELECT * FROM used_book";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<UsedBookShippingCartEntity>>() {
      @Override
      public List<UsedBookShippingCartEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMatNr = CursorUtil.getColumnIndexOrThrow(_cursor, "matNr");
          final int _cursorIndexOfDateAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "dateAdded");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<UsedBookShippingCartEntity> _result = new ArrayList<UsedBookShippingCartEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UsedBookShippingCartEntity _item;
            final String _tmpMatNr;
            _tmpMatNr = _cursor.getString(_cursorIndexOfMatNr);
            final long _tmpDateAdded;
            _tmpDateAdded = _cursor.getLong(_cursorIndexOfDateAdded);
            final Long _tmpId;
            // The id is read as a boxed Long so that a NULL column comes back as null, matching
            // the nullable id on insert.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item = new UsedBookShippingCartEntity(_tmpMatNr,_tmpDateAdded,_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released in finally because the callable runs once per call.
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
