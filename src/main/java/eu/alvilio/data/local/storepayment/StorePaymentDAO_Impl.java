/*
 * Stores and reads payment article rows in the Room table store_payment_article_v2, whose primary
 * key column is matnr. The constructor builds one insertion adapter and four shared statements
 * tied to the same database. Each write method acquires one of these, binds its arguments, runs it
 * inside a transaction and releases it. Reads are wrapped in RxJava: a lookup by matnr comes back
 * as a Single that errors when nothing matches, and the list of rows not soft-deleted comes back
 * as an Observable that re-queries whenever the table changes. Booleans are stored as the integers
 * 1 and 0 and read back as non-zero tests.
 */
package eu.alvilio.data.local.storepayment;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;

import eu.alvilio.data.model.storepayment.StorePaymentArticleDatabaseEntity;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StorePaymentDAO_Impl implements StorePaymentDAO {
  // The database handle that every statement, query and transaction in this class runs against.
  private final RoomDatabase __db;

  // Used only by addStorePaymentArticle; because the SQL is INSERT OR REPLACE, a row that clashes
  // on matnr replaces the old row instead of failing the insert.
  private final EntityInsertionAdapter __insertionAdapterOfStorePaymentArticleDatabaseEntity;

  // Each of these shared statements is compiled once and reused; every acquire must be paired with
  // a release in a finally block, or the cached statement stays marked as in use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteStorePaymentArticle;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStorePaymentDeletedSoft;

  private final SharedSQLiteStatement __preparedStmtOfUpdateArticleCount;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public StorePaymentDAO_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStorePaymentArticleDatabaseEntity = new EntityInsertionAdapter<StorePaymentArticleDatabaseEntity>(__db) {
      @Override
      protected String createQuery() {
        // The column order here fixes the bind indexes 1 to 12 used in bind below, so adding or
        // moving a column means renumbering every bind call after it.
        return "INSERT OR REPLACE INTO `store_payment_article_v2` (`matnr`,`count`,`amount`,`basicAmount`,`basicCurrency`,`basicPriceQuantity`,`basicPriceLiable`,`isbn`,`title`,`currency`,`isDeleted`,`coverUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt,
          final StorePaymentArticleDatabaseEntity value) {
        // matnr, count, amount, isbn, title and currency are bound with no null check, unlike
        // columns 4, 5, 6 and 12, so the entity must supply values for them.
        stmt.bindString(1, value.getMatnr());
        stmt.bindLong(2, value.getCount());
        stmt.bindLong(3, value.getAmount());
        // The nullable columns are bound as SQL NULL when the getter returns null, so an absent
        // basic price stays absent rather than being written as 0 or an empty string.
        if (value.getBasicAmount() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getBasicAmount());
        }
        if (value.getBasicCurrency() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBasicCurrency());
        }
        if (value.getBasicPriceQuantity() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBasicPriceQuantity());
        }
        // SQLite has no boolean type, so true is stored as 1 and false as 0; the read paths turn
        // any non-zero value back into true.
        final int _tmp = value.getBasicPriceLiable() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        stmt.bindString(8, value.getIsbn());
        stmt.bindString(9, value.getTitle());
        stmt.bindString(10, value.getCurrency());
        final int _tmp_1 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
        if (value.getCoverUrl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCoverUrl());
        }
      }
    };
    this.__preparedStmtOfDeleteStorePaymentArticle = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes the row outright, unlike updateStorePaymentDeletedSoft, which only flags it.
        final String _query = "DELETE FROM store_payment_article_v2 WHERE matnr = ?"; return _query;
      }
    };
    this.__preparedStmtOfUpdateStorePaymentDeletedSoft = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE store_payment_article_v2 SET isDeleted= ? WHERE matnr = ?"; return _query;
      }
    };
    this.__preparedStmtOfUpdateArticleCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE store_payment_article_v2 SET count= ? WHERE matnr = ?"; return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so soft-deleted rows are removed along with visible ones.
        final String _query = "DELETE FROM store_payment_article_v2"; return _query;
      }
    };
  }

  @Override
  public long addStorePaymentArticle(final StorePaymentArticleDatabaseEntity item) {
    // Room's guard against running this blocking call inside a coroutine-based transaction on
    // another thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfStorePaymentArticleDatabaseEntity.insertAndReturnId(item);
      // Marks the transaction to commit at endTransaction; if the insert throws, this line is
      // skipped and the finally block ends the transaction without committing, which rolls it
      // back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Completable deleteAll() {
    // Nothing runs until the Completable is subscribed, and each subscription clears the table
    // again; any exception reaches the subscriber as onError instead of being thrown here.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement is acquired outside the transaction and released in the outer finally, so
        // it goes back to the shared slot even if beginTransaction or the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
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
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    });
  }

  @Override
  public int deleteStorePaymentArticle(final String matnr) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteStorePaymentArticle.acquire();
    int _argIndex = 1;
    // A null matnr is bound as NULL, and in SQL matnr = NULL is never true, so such a call deletes
    // nothing and returns 0.
    if (matnr == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, matnr);
    }
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of rows removed, for example 1 when the matnr
        // exists and 0 when it does not.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteStorePaymentArticle.release(_stmt);
    }
  }

  @Override
  public Single<StorePaymentArticleDatabaseEntity> getStorePaymentArticle(final String matnr) {
    final String _sql = "SELECT * FROM store_payment_article_v2 WHERE matnr = ?";
    // The pooled query is bound once here but released only in finalize below, not after the first
    // run, because the Single may be subscribed more than once and each subscription reuses the
    // same bound query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (matnr == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, matnr);
    }
    return RxRoom.createSingle(new Callable<StorePaymentArticleDatabaseEntity>() {
      @Override
      public StorePaymentArticleDatabaseEntity call() throws Exception {
        // Runs on each subscription; the false argument asks DBUtil not to copy the cursor, and
        // the null means no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run and the call throws if a column is
          // missing, so a renamed column fails loudly instead of reading the wrong field.
          final int _cursorIndexOfMatnr = CursorUtil.getColumnIndexOrThrow(_cursor, "matnr");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfBasicAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "basicAmount");
          final int _cursorIndexOfBasicCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "basicCurrency");
          final int _cursorIndexOfBasicPriceQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "basicPriceQuantity");
          final int _cursorIndexOfBasicPriceLiable = CursorUtil.getColumnIndexOrThrow(_cursor, "basicPriceLiable");
          final int _cursorIndexOfIsbn = CursorUtil.getColumnIndexOrThrow(_cursor, "isbn");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
          final StorePaymentArticleDatabaseEntity _result;
          // Only the first row is read; any further rows the cursor holds are ignored.
          if(_cursor.moveToFirst()) {
            final String _tmpMatnr;
            _tmpMatnr = _cursor.getString(_cursorIndexOfMatnr);
            final int _tmpCount;
            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            final int _tmpAmount;
            _tmpAmount = _cursor.getInt(_cursorIndexOfAmount);
            final Integer _tmpBasicAmount;
            // Nullable columns are tested with isNull first so a stored NULL becomes a null
            // Integer or String rather than 0 or an empty value.
            if (_cursor.isNull(_cursorIndexOfBasicAmount)) {
              _tmpBasicAmount = null;
            } else {
              _tmpBasicAmount = _cursor.getInt(_cursorIndexOfBasicAmount);
            }
            final String _tmpBasicCurrency;
            if (_cursor.isNull(_cursorIndexOfBasicCurrency)) {
              _tmpBasicCurrency = null;
            } else {
              _tmpBasicCurrency = _cursor.getString(_cursorIndexOfBasicCurrency);
            }
            final String _tmpBasicPriceQuantity;
            if (_cursor.isNull(_cursorIndexOfBasicPriceQuantity)) {
              _tmpBasicPriceQuantity = null;
            } else {
              _tmpBasicPriceQuantity = _cursor.getString(_cursorIndexOfBasicPriceQuantity);
            }
            final boolean _tmpBasicPriceLiable;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfBasicPriceLiable);
            _tmpBasicPriceLiable = _tmp != 0;
            final String _tmpIsbn;
            _tmpIsbn = _cursor.getString(_cursorIndexOfIsbn);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpCurrency;
            _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            final boolean _tmpIsDeleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_1 != 0;
            final String _tmpCoverUrl;
            if (_cursor.isNull(_cursorIndexOfCoverUrl)) {
              _tmpCoverUrl = null;
            } else {
              _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
            }
            _result = new StorePaymentArticleDatabaseEntity(_tmpMatnr,_tmpCount,_tmpAmount,_tmpBasicAmount,_tmpBasicCurrency,_tmpBasicPriceQuantity,_tmpBasicPriceLiable,_tmpIsbn,_tmpTitle,_tmpCurrency,_tmpIsDeleted,_tmpCoverUrl);
          } else {
            _result = null;
          }
          // A Single cannot emit null, so no matching row turns into an EmptyResultSetException
          // error for the subscriber, with the SQL text in its message.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is freed even when mapping a row or the empty-result
          // check throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Hands the bound query back to Room's pool once the Single itself is garbage-collected.
        _statement.release();
      }
    });
  }

  @Override
  public Observable<List<StorePaymentArticleDatabaseEntity>> getStorePaymentArticles() {
    // Rows with isDeleted = 1 are hidden here but stay in the table until
    // deleteStorePaymentArticle or deleteAll removes them.
    final String _sql = "SELECT * FROM store_payment_article_v2 WHERE isDeleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room watches the named table and re-runs the callable after each change to it, so every
    // insert, update or delete through this class makes the Observable emit a fresh list.
    return RxRoom.createObservable(__db, false, new String[]{"store_payment_article_v2"}, new Callable<List<StorePaymentArticleDatabaseEntity>>() {
      @Override
      public List<StorePaymentArticleDatabaseEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMatnr = CursorUtil.getColumnIndexOrThrow(_cursor, "matnr");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfBasicAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "basicAmount");
          final int _cursorIndexOfBasicCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "basicCurrency");
          final int _cursorIndexOfBasicPriceQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "basicPriceQuantity");
          final int _cursorIndexOfBasicPriceLiable = CursorUtil.getColumnIndexOrThrow(_cursor, "basicPriceLiable");
          final int _cursorIndexOfIsbn = CursorUtil.getColumnIndexOrThrow(_cursor, "isbn");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
          // The list is sized from the cursor count; an empty result emits an empty list rather
          // than an error, unlike getStorePaymentArticle.
          final List<StorePaymentArticleDatabaseEntity> _result = new ArrayList<StorePaymentArticleDatabaseEntity>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext both advances and ends the loop
          // after the last row.
          while(_cursor.moveToNext()) {
            final StorePaymentArticleDatabaseEntity _item;
            final String _tmpMatnr;
            _tmpMatnr = _cursor.getString(_cursorIndexOfMatnr);
            final int _tmpCount;
            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            final int _tmpAmount;
            _tmpAmount = _cursor.getInt(_cursorIndexOfAmount);
            final Integer _tmpBasicAmount;
            if (_cursor.isNull(_cursorIndexOfBasicAmount)) {
              _tmpBasicAmount = null;
            } else {
              _tmpBasicAmount = _cursor.getInt(_cursorIndexOfBasicAmount);
            }
            final String _tmpBasicCurrency;
            if (_cursor.isNull(_cursorIndexOfBasicCurrency)) {
              _tmpBasicCurrency = null;
            } else {
              _tmpBasicCurrency = _cursor.getString(_cursorIndexOfBasicCurrency);
            }
            final String _tmpBasicPriceQuantity;
            if (_cursor.isNull(_cursorIndexOfBasicPriceQuantity)) {
              _tmpBasicPriceQuantity = null;
            } else {
              _tmpBasicPriceQuantity = _cursor.getString(_cursorIndexOfBasicPriceQuantity);
            }
            final boolean _tmpBasicPriceLiable;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfBasicPriceLiable);
            _tmpBasicPriceLiable = _tmp != 0;
            final String _tmpIsbn;
            _tmpIsbn = _cursor.getString(_cursorIndexOfIsbn);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpCurrency;
            _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            final boolean _tmpIsDeleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_1 != 0;
            final String _tmpCoverUrl;
            if (_cursor.isNull(_cursorIndexOfCoverUrl)) {
              _tmpCoverUrl = null;
            } else {
              _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
            }
            _item = new StorePaymentArticleDatabaseEntity(_tmpMatnr,_tmpCount,_tmpAmount,_tmpBasicAmount,_tmpBasicCurrency,_tmpBasicPriceQuantity,_tmpBasicPriceLiable,_tmpIsbn,_tmpTitle,_tmpCurrency,_tmpIsDeleted,_tmpCoverUrl);
            _result.add(_item);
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

  @Override
  public int updateArticleCount(final String matnr, final int count) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateArticleCount.acquire();
    int _argIndex = 1;
    // Placeholders are numbered in SQL order, so count goes to index 1 for SET count = ? and matnr
    // to index 2 for the WHERE clause.
    _stmt.bindLong(_argIndex, count);
    _argIndex = 2;
    if (matnr == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, matnr);
    }
    try {
      __db.beginTransaction();
      try {
        // Returns the number of rows changed; a matnr with no row gives 0 and nothing is inserted.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateArticleCount.release(_stmt);
    }
  }

  @Override
  public int updateStorePaymentDeletedSoft(final String matnr, final boolean isDeleted) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStorePaymentDeletedSoft.acquire();
    int _argIndex = 1;
    // For example, passing true writes 1, which hides the row from getStorePaymentArticles, and
    // passing false writes 0, which shows it again; both changes also trigger that Observable to
    // re-emit.
    final int _tmp = isDeleted ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    if (matnr == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, matnr);
    }
    try {
      __db.beginTransaction();
      try {
        // As with the other updates, a null or unknown matnr matches nothing, so the result is 0.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateStorePaymentDeletedSoft.release(_stmt);
    }
  }

  // The entity needs no type converters, so this always returns an empty list.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
