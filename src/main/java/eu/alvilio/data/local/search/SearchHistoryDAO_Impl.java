/*
 * Keeps a search history in the searchhistory table through Room and reads back the ten most
 * recent entries. Writes run synchronously in their own transactions, while getHistory returns an
 * RxJava Single whose query runs on subscription. The payload object is stored as text: the insert
 * turns it into a String and the read turns the String back into an object. Both directions go
 * through one converter that is fetched lazily from the database and cached.
 */
package eu.alvilio.data.local.search;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;

import eu.alvilio.data.model.ExpertSearchRequestBodyConverter;
import eu.alvilio.data.model.SearchHistoryEntity;
import eu.alvilio.data.model.search.result.ExpertSearchRequestBodyEntity;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchHistoryDAO_Impl implements SearchHistoryDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SearchHistoryEntity> __insertionAdapterOfSearchHistoryEntity;

  private final EntityDeletionOrUpdateAdapter<SearchHistoryEntity> __deletionAdapterOfSearchHistoryEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Read only through the accessor method below, which fills it on first use.
  private ExpertSearchRequestBodyConverter __expertSearchRequestBodyConverter;

  public SearchHistoryDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // searchTerm and url are bound with no null branch, so entities passed here are expected to
    // carry non-null values for both. A payload that converts to null is stored as SQL NULL.
    this.__insertionAdapterOfSearchHistoryEntity = new EntityInsertionAdapter<SearchHistoryEntity>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement statement, SearchHistoryEntity value) {
        statement.bindString(1, value.getSearchTerm());
        statement.bindString(2, value.getUrl());
        final String _tmp;
        _tmp = __expertSearchRequestBodyConverter().toString(value.getPayload());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        final int _tmp_1;
        // The boolean is stored as 1 for true and 0 for false, matching the nonzero test on read.
        _tmp_1 = value.getExpertSearch() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        statement.bindLong(5, value.getTimestamp());
      }

      @Override
      protected String createQuery() {
        // OR REPLACE lets an entry that clashes with a stored row on a unique or primary key
        // overwrite that row instead of failing.
        return "INSERT OR REPLACE INTO `searchhistory` (`searchTerm`,`url`,`payload`,`expertSearch`,`timestamp`) VALUES (?,?,?,?,?)";
      }
    };
    this.__deletionAdapterOfSearchHistoryEntity = new EntityDeletionOrUpdateAdapter<SearchHistoryEntity>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement statement, SearchHistoryEntity value) {
        // Deletion matches on searchTerm alone; url, payload and the other fields of the passed
        // entity are ignored.
        statement.bindString(1, value.getSearchTerm());
      }

      @Override
      protected String createQuery() {
        return "DELETE FROM `searchhistory` WHERE `searchTerm` = ?";
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM searchhistory";
        return _query;
      }
    };
  }

  @Override
  public void insertHistory(final SearchHistoryEntity history) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSearchHistoryEntity.insert(history);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteHistory(final SearchHistoryEntity history) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the number of rows deleted, which is 0 when no stored entry has that searchTerm.
      final int _result = __deletionAdapterOfSearchHistoryEntity.handle(history);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Released in the outer finally so the shared statement is handed back even if the transaction
    // fails.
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
  public Single<List<SearchHistoryEntity>> getHistory() {
    // Newest first, capped at 10: with 15 stored entries only the 10 with the largest timestamps
    // come back. Fewer rows give a shorter list, and none gives an empty list.
    final String _sql = "select * from searchhistory ORDER BY timestamp DESC LIMIT 10";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<SearchHistoryEntity>>() {
      @Override
      public List<SearchHistoryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSearchTerm = CursorUtil.getColumnIndexOrThrow(_cursor, "searchTerm");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "payload");
          final int _cursorIndexOfExpertSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "expertSearch");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final List<SearchHistoryEntity> _result = new ArrayList<SearchHistoryEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SearchHistoryEntity _item;
            final String _tmpSearchTerm;
            _tmpSearchTerm = _cursor.getString(_cursorIndexOfSearchTerm);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final ExpertSearchRequestBodyEntity _tmpPayload;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfPayload)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPayload);
            }
            // A NULL payload column is passed to the converter as null, so the result for that
            // case depends on the converter.
            _tmpPayload = __expertSearchRequestBodyConverter().toEntity(_tmp);
            final boolean _tmpExpertSearch;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfExpertSearch);
            // Any nonzero value reads as true, so 1 written by insertHistory comes back as true
            // and 0 as false.
            _tmpExpertSearch = _tmp_1 != 0;
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _item = new SearchHistoryEntity(_tmpSearchTerm,_tmpUrl,_tmpPayload,_tmpExpertSearch,_tmpTimestamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query only when the callable is garbage collected, since each
      // subscription reruns the same statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Asks __db for the converter on the first call and caches it in the field. It is synchronized
  // so that concurrent first calls from writes and reads do not race on the field.
  private synchronized ExpertSearchRequestBodyConverter __expertSearchRequestBodyConverter() {
    if (__expertSearchRequestBodyConverter == null) {
      __expertSearchRequestBodyConverter = __db.getTypeConverter(ExpertSearchRequestBodyConverter.class);
    }
    return __expertSearchRequestBodyConverter;
  }

  // Lists the single converter class that the lazy lookup above asks __db for.
  public static List<Class<?>> getRequiredConverters() {
    return Arrays.<Class<?>>asList(ExpertSearchRequestBodyConverter.class);
  }
}
