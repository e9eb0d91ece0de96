/*
 * Stores favourite bookseller profiles in the favorite_bookseller table through Room and reads
 * them back. The constructor prepares three reusable write statements on the shared database
 * handle: an insert-or-replace, a delete keyed on id, and a delete of every row. Each write runs
 * synchronously in its own transaction on the calling thread. The two reads return RxJava Singles
 * whose query runs only on subscription.
 */
package eu.alvilio.data.local.search;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;

import eu.alvilio.data.model.BooksellerProfileDatabaseEntity;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FavoriteBooksellerDAO_Impl implements FavoriteBooksellerDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BooksellerProfileDatabaseEntity> __insertionAdapterOfBooksellerProfileDatabaseEntity;

  private final EntityDeletionOrUpdateAdapter<BooksellerProfileDatabaseEntity> __deletionAdapterOfBooksellerProfileDatabaseEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public FavoriteBooksellerDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Positions 1 to 5 follow the column list in createQuery, so reordering only one side would
    // write values into the wrong columns. A null name or bildUrl becomes SQL NULL.
    this.__insertionAdapterOfBooksellerProfileDatabaseEntity = new EntityInsertionAdapter<BooksellerProfileDatabaseEntity>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement statement, BooksellerProfileDatabaseEntity value) {
        if (value.getName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getName());
        }
        if (value.getBildUrl() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getBildUrl());
        }
        statement.bindLong(3, value.getAnzahlBewertungen());
        statement.bindLong(4, value.getId());
        statement.bindLong(5, value.getLastUpdateTimestamp());
      }

      @Override
      protected String createQuery() {
        // OR REPLACE means a profile that clashes with a stored row on a unique or primary key
        // overwrites that row instead of failing.
        return "INSERT OR REPLACE INTO `favorite_bookseller` (`name`,`bildUrl`,`anzahlBewertungen`,`id`,`lastUpdateTimestamp`) VALUES (?,?,?,?,?)";
      }
    };
    // Only the id is bound, so deletion matches on id alone and the other fields of the passed
    // profile do not matter.
    this.__deletionAdapterOfBooksellerProfileDatabaseEntity = new EntityDeletionOrUpdateAdapter<BooksellerProfileDatabaseEntity>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement statement, BooksellerProfileDatabaseEntity value) {
        statement.bindLong(1, value.getId());
      }

      @Override
      protected String createQuery() {
        return "DELETE FROM `favorite_bookseller` WHERE `id` = ?";
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM favorite_bookseller";
        return _query;
      }
    };
  }

  @Override
  public void insertFavoriteBookseller(final BooksellerProfileDatabaseEntity profile) {
    __db.assertNotSuspendingTransaction();
    // If insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
    // block rolls the transaction back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfBooksellerProfileDatabaseEntity.insert(profile);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteFavoriteBookseller(final BooksellerProfileDatabaseEntity profile) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns how many rows were deleted, so a profile whose id is not stored yields 0
      // rather than an error.
      final int _result = __deletionAdapterOfBooksellerProfileDatabaseEntity.handle(profile);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired outside the transaction and released in the outer finally, so it
    // goes back for reuse even when beginning or running the transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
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
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Single<List<BooksellerProfileDatabaseEntity>> getFenleTo() {
    final String _sql = "SELECT * FROM favorite_bookseller";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Nothing touches the database until the Single is subscribed, and each subscription runs call
    // again against the table as it is then. An empty table yields an empty list, not an error.
    return RxRoom.createSingle(new Callable<List<BooksellerProfileDatabaseEntity>>() {
      @Override
      public List<BooksellerProfileDatabaseEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once before the loop; a missing column throws
          // instead of reading the wrong field.
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfBildUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bildUrl");
          final int _cursorIndexOfAnzahlBewertungen = CursorUtil.getColumnIndexOrThrow(_cursor, "anzahlBewertungen");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLastUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateTimestamp");
          final List<BooksellerProfileDatabaseEntity> _result = new ArrayList<BooksellerProfileDatabaseEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BooksellerProfileDatabaseEntity _item;
            final String _tmpName;
            // SQL NULL in a text column stays null, so name and bildUrl may come back null.
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpBildUrl;
            if (_cursor.isNull(_cursorIndexOfBildUrl)) {
              _tmpBildUrl = null;
            } else {
              _tmpBildUrl = _cursor.getString(_cursorIndexOfBildUrl);
            }
            final int _tmpAnzahlBewertungen;
            _tmpAnzahlBewertungen = _cursor.getInt(_cursorIndexOfAnzahlBewertungen);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpLastUpdateTimestamp;
            _tmpLastUpdateTimestamp = _cursor.getLong(_cursorIndexOfLastUpdateTimestamp);
            _item = new BooksellerProfileDatabaseEntity(_tmpName,_tmpBildUrl,_tmpAnzahlBewertungen,_tmpId,_tmpLastUpdateTimestamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query when the callable is garbage collected, since every subscription
      // reuses the same statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<Boolean> getIsFavoriteBookseller(final long id) {
    // EXISTS always yields one row holding 1 or 0: with a row of id 42 stored, asking for 42 gives
    // 1 and so true, and asking for 7 gives 0 and so false.
    final String _sql = "SELECT EXISTS (SELECT 1 FROM favorite_bookseller WHERE id = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once here, so the returned Single always asks about this id however often it
    // is subscribed.
    _statement.bindLong(_argIndex, id);
    return RxRoom.createSingle(new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            if (_tmp != null) {
              _result = _tmp != 0;
            } else {
              _result = null;
            }
          } else {
            _result = null;
          }
          // Reached only when no row or a NULL came back; the exception reaches the subscriber as
          // the Single's error instead of a value.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
