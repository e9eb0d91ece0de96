/*
 * Stores, removes and lists wishlist rows in a Room-managed SQLite table, each row holding an
 * optional id, a matNr and a creation time. The insertion adapter and the delete statement are
 * built once in the constructor and reused by every call. Each write is wrapped in a Completable
 * that does nothing until subscribed. It then runs its statement inside
 * begin/setTransactionSuccessful/endTransaction, so a throw rolls the work back. The read returns
 * a Single that maps every cursor row to a WishlistItemDatabaseEntity, newest first.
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

import eu.alvilio.data.model.WishlistItemDatabaseEntity;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the wishlist table. The Completable writes run in their own transaction when
 * subscribed.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WishlistDAO_Impl implements WishlistDAO {
  // The one database that every statement and transaction in this DAO runs on.
  private final RoomDatabase __db;

  // Created once and reused by both insert methods, so they share one compiled INSERT.
  private final EntityInsertionAdapter<WishlistItemDatabaseEntity> __insertionAdapterOfWishlistItemDatabaseEntity;

  // One compiled DELETE shared by all delete() calls; each acquire() must be matched by release()
  // so the statement is free for the next caller.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public WishlistDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // bind fills the placeholders in the column order of createQuery: index 1 is id, 2 is matNr
    // and 3 is created.
    this.__insertionAdapterOfWishlistItemDatabaseEntity = new EntityInsertionAdapter<WishlistItemDatabaseEntity>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement statement, WishlistItemDatabaseEntity value) {
        // A null id lets SQLite assign the next AUTOINCREMENT value.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
        statement.bindString(2, value.getMatNr());
        statement.bindLong(3, value.getCreated());
      }

      @Override
      protected String createQuery() {
        // OR REPLACE turns a clash on any uniqueness constraint of the table into
        // delete-then-insert instead of an error, which is what lets both insert methods also
        // update.
        return "INSERT OR REPLACE INTO `wishlist` (`id`,`matNr`,`created`) VALUES (?,?,?)";
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row with the given matNr; a matNr that has no rows changes nothing and
        // raises no error.
        final String _query = "DELETE  FROM wishlist where matNr = ?";
        return _query;
      }
    };
  }

  @Override
  public Completable insertOrUpdateList(final List<WishlistItemDatabaseEntity> articlesGroup) {
    // fromCallable defers the work: calling insertOrUpdateList only builds the Completable, and
    // every subscription inserts the list again.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list shares one transaction: if any row throws, setTransactionSuccessful is
          // skipped and the rows already written are rolled back. An empty list commits nothing.
          __insertionAdapterOfWishlistItemDatabaseEntity.insert(articlesGroup);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          // Runs on success and on failure alike; when setTransactionSuccessful was not reached,
          // this rolls the transaction back.
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable insertOrUpdate(final WishlistItemDatabaseEntity wishListItem) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // A single row, with the same commit-or-roll-back rule as the list version.
          __insertionAdapterOfWishlistItemDatabaseEntity.insert(wishListItem);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable delete(final String matNr) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement is acquired and bound before the transaction begins; the outer finally
        // returns it even when the delete or the transaction throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, matNr);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return null;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<List<WishlistItemDatabaseEntity>> getAllReverse() {
    // Newest first: rows created at 300, 100 and 200 come back as 300, 200, 100.
    final String _sql = "SELECT * FROM wishlist ORDER BY created DESC";
    // Acquired when getAllReverse is called, not on subscribe, and released only in the Callable's
    // finalize, so every subscription to the same Single reuses this query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<WishlistItemDatabaseEntity>>() {
      @Override
      public List<WishlistItemDatabaseEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name once per run; a missing column throws before any row is
          // read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMatNr = CursorUtil.getColumnIndexOrThrow(_cursor, "matNr");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          // Sized from the row count. An empty table gives an empty list rather than an error, so
          // the Single always emits a value.
          final List<WishlistItemDatabaseEntity> _result = new ArrayList<WishlistItemDatabaseEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final WishlistItemDatabaseEntity _item;
            final Long _tmpId;
            // The entity's id is nullable, so a NULL column becomes null rather than the 0 that
            // getLong would return.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpMatNr;
            _tmpMatNr = _cursor.getString(_cursorIndexOfMatNr);
            final long _tmpCreated;
            _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
            _item = new WishlistItemDatabaseEntity(_tmpId,_tmpMatNr,_tmpCreated);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when mapping a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // This table needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
