/*
 * Stores and reads inbox messages in SQLite through Room. One insertion adapter serves single and
 * batch inserts, and four shared statements serve the bulk delete, the two flag updates and the
 * single delete. Each blocking write checks that it is not inside a suspending transaction, then
 * opens a transaction, runs its statement and commits only once the statement has returned, so a
 * thrown error rolls it back. Both reads map rows through one helper that looks columns up by
 * name. Both return a Single built with RxRoom that runs the query again on each subscription.
 */
package eu.alvilio.data.local.salesforce;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import eu.alvilio.data.model.SalesforceInboxMessageDatabaseEntity;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the salesforce_inbox_message table. Writes run in their own transaction, and reads
 * are deferred until a Single is subscribed.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SalesforceInboxMessageDAO_Impl implements SalesforceInboxMessageDAO {
  // Database that every statement and transaction in this class runs against; the adapter and all
  // shared statements are created on it.
  private final RoomDatabase __db;

  // Builds and binds the INSERT OR REPLACE statement for one entity. A row that conflicts on a
  // unique or primary key is deleted and the new values are inserted, so storing a message again
  // overwrites all ten columns, including isMarked and isInactive.
  private final EntityInsertionAdapter<SalesforceInboxMessageDatabaseEntity> __insertionAdapterOfSalesforceInboxMessageDatabaseEntity;

  // Each SharedSQLiteStatement compiles its SQL once and hands the statement out through acquire.
  // It must be given back with release so the next call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfUpdateReadStatus;

  private final SharedSQLiteStatement __preparedStmtOfUpdateInactiveStatus;

  private final SharedSQLiteStatement __preparedStmtOfDeleteInboxMessage;

  public SalesforceInboxMessageDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The bind order must match the column list in createQuery: id=1 ... isInactive=10.
    this.__insertionAdapterOfSalesforceInboxMessageDatabaseEntity = new EntityInsertionAdapter<SalesforceInboxMessageDatabaseEntity>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement statement, SalesforceInboxMessageDatabaseEntity value) {
        // The id is bound without a null check, so the entity must carry a non-null id. Each
        // nullable text column below binds NULL, not an empty string, when its value is missing.
        statement.bindString(1, value.getId());
        if (value.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getTitle());
        }
        if (value.getBody() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getBody());
        }
        if (value.getClickAction() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getClickAction());
        }
        if (value.getDeliveryDate() == null) {
          statement.bindNull(5);
        } else {
          // deliveryDate is stored as an integer. A missing date stays NULL, which SQLite sorts
          // after every real date in the descending read below.
          statement.bindLong(5, value.getDeliveryDate());
        }
        if (value.getMessageType() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getMessageType());
        }
        if (value.getFooterText() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getFooterText());
        }
        if (value.getImageUrl() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getImageUrl());
        }
        // SQLite has no boolean type, so the flags are stored as 1 for true and 0 for false; the
        // mapping helper reads any non-zero value back as true.
        final int _tmp;
        _tmp = value.isMarked() ? 1 : 0;
        statement.bindLong(9, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isInactive() ? 1 : 0;
        statement.bindLong(10, _tmp_1);
      }

      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `salesforce_inbox_message` (`id`,`title`,`body`,`clickAction`,`deliveryDate`,`messageType`,`footerText`,`imageUrl`,`isMarked`,`isInactive`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM salesforce_inbox_message";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateReadStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE salesforce_inbox_message SET isMarked = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateInactiveStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE salesforce_inbox_message SET isInactive = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteInboxMessage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM salesforce_inbox_message WHERE id = ?";
        return _query;
      }
    };
  }

  // Returns the rowid of the inserted row. The transaction makes the insert all or nothing: if it
  // throws, setTransactionSuccessful is skipped and endTransaction rolls back.
  @Override
  public long insertInboxMessage(final SalesforceInboxMessageDatabaseEntity inboxMessage) {
    // Fails fast when called from inside a suspending Room transaction, which this blocking call
    // would not join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfSalesforceInboxMessageDatabaseEntity.insertAndReturnId(inboxMessage);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts the whole list in one transaction and returns one rowid per entity, in list order. If
  // any insert throws, none of them is kept. An empty list gives an empty result list.
  @Override
  public List<Long> insertInboxMessages(final List<SalesforceInboxMessageDatabaseEntity> inboxMessages) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfSalesforceInboxMessageDatabaseEntity.insertAndReturnIdsList(inboxMessages);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns how many rows were deleted, which is 0 when the table was already empty.
  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally, so it
    // goes back to the shared slot even when the delete or the commit throws.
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

  // Returns the number of rows changed: 1 when a message with this id exists, and 0 when none
  // does, in which case nothing is written. Example: updateReadStatus("a", true) on a stored row
  // "a" sets isMarked to 1 and returns 1.
  @Override
  public int updateReadStatus(final String messageId, final boolean isMarked) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateReadStatus.acquire();
    // Parameters are bound in the order of the placeholders in the SQL: the flag first, then the
    // id for the WHERE clause.
    int _argIndex = 1;
    final int _tmp = isMarked ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindString(_argIndex, messageId);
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
      __preparedStmtOfUpdateReadStatus.release(_stmt);
    }
  }

  // Same steps as updateReadStatus but on the isInactive column; returns 0 when no row has this
  // id.
  @Override
  public int updateInactiveStatus(final String messageId, final boolean isInactive) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateInactiveStatus.acquire();
    int _argIndex = 1;
    final int _tmp = isInactive ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindString(_argIndex, messageId);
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
      __preparedStmtOfUpdateInactiveStatus.release(_stmt);
    }
  }

  // Returns 1 when the row existed and was removed, and 0 when no row had this id.
  @Override
  public int deleteInboxMessage(final String messageId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteInboxMessage.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, messageId);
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
      __preparedStmtOfDeleteInboxMessage.release(_stmt);
    }
  }

  // Emits the newest message first. Building the Single runs nothing; the query runs on each
  // subscription, so a second subscribe reads the table again and sees later writes.
  @Override
  public Single<List<SalesforceInboxMessageDatabaseEntity>> getInboxMessages() {
    final String _sql = "SELECT * FROM salesforce_inbox_message ORDER BY salesforce_inbox_message.deliveryDate DESC";
    // The pooled query stays bound for as long as the Single can still be subscribed. It goes back
    // to the pool only in finalize, when the callable is collected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<SalesforceInboxMessageDatabaseEntity>>() {
      @Override
      public List<SalesforceInboxMessageDatabaseEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The cursor's row count sizes the list up front. An empty table yields an empty list,
          // not an error.
          final List<SalesforceInboxMessageDatabaseEntity> _result = new ArrayList<SalesforceInboxMessageDatabaseEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityOfSalesforceInboxMessageDatabaseEntity(_cursor));
          }
          return _result;
        } finally {
          // Closed in finally so that a mapping error does not leave the cursor open.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Looks up one message by id and emits it; the case of no match is handled below.
  @Override
  public Single<SalesforceInboxMessageDatabaseEntity> getInboxMessage(final String messageId) {
    final String _sql = "SELECT * FROM salesforce_inbox_message where salesforce_inbox_message.id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, messageId);
    return RxRoom.createSingle(new Callable<SalesforceInboxMessageDatabaseEntity>() {
      @Override
      public SalesforceInboxMessageDatabaseEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final SalesforceInboxMessageDatabaseEntity _result;
          // Only the first row is read; any further rows are ignored.
          if (_cursor.moveToFirst()) {
            _result = __entityOfSalesforceInboxMessageDatabaseEntity(_cursor);
          } else {
            _result = null;
          }
          // No row makes the Single fail with EmptyResultSetException. It never emits null.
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

  // Columns are looked up by name, so the order of SELECT * does not matter.
  private SalesforceInboxMessageDatabaseEntity __entityOfSalesforceInboxMessageDatabaseEntity(final Cursor _cursor) {
    // getColumnIndexOrThrow throws when a column is absent, so a result without one of these
    // columns fails here instead of reading the wrong data.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
    final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
    final int _cursorIndexOfClickAction = CursorUtil.getColumnIndexOrThrow(_cursor, "clickAction");
    final int _cursorIndexOfDeliveryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryDate");
    final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
    final int _cursorIndexOfFooterText = CursorUtil.getColumnIndexOrThrow(_cursor, "footerText");
    final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
    final int _cursorIndexOfIsMarked = CursorUtil.getColumnIndexOrThrow(_cursor, "isMarked");
    final int _cursorIndexOfIsInactive = CursorUtil.getColumnIndexOrThrow(_cursor, "isInactive");
    final String _tmpId;
    // The id is read without a null check, which matches the non-null id bound on insert.
    _tmpId = _cursor.getString(_cursorIndexOfId);
    final String _tmpTitle;
    if (_cursor.isNull(_cursorIndexOfTitle)) {
      _tmpTitle = null;
    } else {
      _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
    }
    final String _tmpBody;
    if (_cursor.isNull(_cursorIndexOfBody)) {
      _tmpBody = null;
    } else {
      _tmpBody = _cursor.getString(_cursorIndexOfBody);
    }
    final String _tmpClickAction;
    if (_cursor.isNull(_cursorIndexOfClickAction)) {
      _tmpClickAction = null;
    } else {
      _tmpClickAction = _cursor.getString(_cursorIndexOfClickAction);
    }
    // A boxed Long is used so that a NULL date comes back as null rather than 0.
    final Long _tmpDeliveryDate;
    if (_cursor.isNull(_cursorIndexOfDeliveryDate)) {
      _tmpDeliveryDate = null;
    } else {
      _tmpDeliveryDate = _cursor.getLong(_cursorIndexOfDeliveryDate);
    }
    final String _tmpMessageType;
    if (_cursor.isNull(_cursorIndexOfMessageType)) {
      _tmpMessageType = null;
    } else {
      _tmpMessageType = _cursor.getString(_cursorIndexOfMessageType);
    }
    final String _tmpFooterText;
    if (_cursor.isNull(_cursorIndexOfFooterText)) {
      _tmpFooterText = null;
    } else {
      _tmpFooterText = _cursor.getString(_cursorIndexOfFooterText);
    }
    final String _tmpImageUrl;
    if (_cursor.isNull(_cursorIndexOfImageUrl)) {
      _tmpImageUrl = null;
    } else {
      _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
    }
    final boolean _tmpIsMarked;
    // The insert binds only 0 or 1 here, and any non-zero integer maps to true.
    _tmpIsMarked = _cursor.getInt(_cursorIndexOfIsMarked) != 0;
    final boolean _tmpIsInactive;
    _tmpIsInactive = _cursor.getInt(_cursorIndexOfIsInactive) != 0;
    // The constructor arguments follow the table's column order, from id to isInactive.
    return new SalesforceInboxMessageDatabaseEntity(_tmpId,_tmpTitle,_tmpBody,_tmpClickAction,_tmpDeliveryDate,_tmpMessageType,_tmpFooterText,_tmpImageUrl,_tmpIsMarked,_tmpIsInactive);
  }

  // This table needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
