/*
 * Connects the Room database to SQLite. It builds the open helper that creates, drops and
 * validates eight tables, registers those tables for change tracking, empties them all on request
 * and hands out one lazily built DAO per data area. When the database opens, RoomOpenHelper drives
 * the nested delegate: createAllTables for a fresh file, dropAllTables on a destructive migration,
 * onValidateSchema to check the schema, and onOpen, which stores the live connection and starts
 * the invalidation tracker. The eight table names appear in the create list, the drop list, the
 * tracker list, the delete list and the validation blocks, and all five must change together. The
 * DAO getters share this object's monitor for one-time construction.
 */
package eu.alvilio.data.local;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import eu.alvilio.data.local.salesforce.SalesforceInboxMessageDAO;
import eu.alvilio.data.local.salesforce.SalesforceInboxMessageDAO_Impl;
import eu.alvilio.data.local.search.FavoriteBooksellerDAO;
import eu.alvilio.data.local.search.FavoriteBooksellerDAO_Impl;
import eu.alvilio.data.local.search.SearchHistoryDAO;
import eu.alvilio.data.local.search.SearchHistoryDAO_Impl;
import eu.alvilio.data.local.storepayment.StorePaymentDAO;
import eu.alvilio.data.local.storepayment.StorePaymentDAO_Impl;
import eu.alvilio.data.local.tracking.TrackingListNameDAO;
import eu.alvilio.data.local.tracking.TrackingListNameDAO_Impl;
import eu.alvilio.data.local.usedbook.UsedBookShippingCartDao;
import eu.alvilio.data.local.usedbook.UsedBookShippingCartDao_Impl;
import eu.alvilio.data.local.wishlist.HistoryDAO;
import eu.alvilio.data.local.wishlist.HistoryDAO_Impl;
import eu.alvilio.data.local.wishlist.WishlistDAO;
import eu.alvilio.data.local.wishlist.WishlistDAO_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The raw HashSet instances built in onValidateSchema cause unchecked warnings, which this
 * annotation silences for the whole class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AlvilioDatabase_Impl extends AlvilioDatabase {
  // Each DAO field starts null and is set at most once by its getter. Because the field is
  // volatile, a reference set inside the synchronized block is visible to threads that read the
  // field without locking.
  private volatile FavoriteBooksellerDAO _favoriteBooksellerDAO;

  private volatile HistoryDAO _historyDAO;

  private volatile SalesforceInboxMessageDAO _salesforceInboxMessageDAO;

  private volatile SearchHistoryDAO _searchHistoryDAO;

  private volatile StorePaymentDAO _storePaymentDAO;

  private volatile TrackingListNameDAO _trackingListNameDAO;

  private volatile UsedBookShippingCartDao _usedBookShippingCartDao;

  private volatile WishlistDAO _wishlistDAO;

  // Deletes every row of every table in a single transaction. If any DELETE throws,
  // setTransactionSuccessful is never reached and endTransaction rolls back all eight tables
  // together. Table definitions and room_master_table are left untouched.
  @Override
  public void clearAllTables() {
    // The deletes, checkpoint and VACUUM below all block on disk, so this call fails at once when
    // it is made from the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction starts through RoomDatabase rather than on the raw connection, so Room's
      // invalidation tracker can sync its state and tell observers of these tables about the
      // deletes.
      super.beginTransaction();
      // The deletes can run in any order because every table has an empty foreign-key set in
      // onValidateSchema, so no row depends on a row in another table.
      _db.execSQL("DELETE FROM `searchhistory`");
      _db.execSQL("DELETE FROM `favorite_bookseller`");
      _db.execSQL("DELETE FROM `salesforce_inbox_message`");
      _db.execSQL("DELETE FROM `store_payment_article_v2`");
      _db.execSQL("DELETE FROM `wishlist`");
      _db.execSQL("DELETE FROM `history`");
      _db.execSQL("DELETE FROM `tracking_list_name`");
      _db.execSQL("DELETE FROM `used_book`");
      super.setTransactionSuccessful();
    } finally {
      // The transaction must end, by commit or rollback, before the checkpoint and VACUUM run,
      // because neither can run inside an open write transaction on this connection.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM only runs when no enclosing transaction is still open, since SQLite rejects it
      // there.
      if (!_db.inTransaction()) {
        // VACUUM rewrites the database file and drops the pages the deletes freed, so the file
        // shrinks.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Registers the eight tables so observers of a table are notified after writes to it. A table
  // left out of this list could still be queried, but changes to it would not reach observers.
  // Both maps are empty because there are no FTS shadow tables and no views.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "searchhistory",
        "favorite_bookseller", "salesforce_inbox_message", "store_payment_article_v2", "wishlist",
        "history", "tracking_list_name", "used_book");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(16) sets the schema version to 16. When a file with a lower stored version is
    // opened, RoomOpenHelper needs migrations to bring it up to 16.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(16) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // Each CREATE statement must match its block in onValidateSchema column for column, or the
        // first open after creation fails validation. For example, searchTerm here is TEXT NOT
        // NULL and the only key, which matches Column("searchTerm", "TEXT", true, 1, ...).
        db.execSQL("CREATE TABLE IF NOT EXISTS `searchhistory` (`searchTerm` TEXT NOT NULL, `url` TEXT NOT NULL, `payload` TEXT, `expertSearch` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`searchTerm`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `favorite_bookseller` (`name` TEXT, `bildUrl` TEXT, `anzahlBewertungen` INTEGER NOT NULL, `id` INTEGER NOT NULL, `lastUpdateTimestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `salesforce_inbox_message` (`id` TEXT NOT NULL, `title` TEXT, `body` TEXT, `clickAction` TEXT, `deliveryDate` INTEGER, `messageType` TEXT, `footerText` TEXT, `imageUrl` TEXT, `isMarked` INTEGER NOT NULL, `isInactive` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `store_payment_article_v2` (`matnr` TEXT NOT NULL, `count` INTEGER NOT NULL, `amount` INTEGER NOT NULL, `basicAmount` INTEGER, `basicCurrency` TEXT, `basicPriceQuantity` TEXT, `basicPriceLiable` INTEGER NOT NULL, `isbn` TEXT NOT NULL, `title` TEXT NOT NULL, `currency` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `coverUrl` TEXT, PRIMARY KEY(`matnr`))");
        // With INTEGER PRIMARY KEY AUTOINCREMENT, SQLite assigns an id when null is inserted and
        // never reuses the id of a deleted row. Because the column has no NOT NULL, validation
        // expects notNull false for wishlist.id and used_book.id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `wishlist` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `matNr` TEXT NOT NULL, `created` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `history` (`matNr` TEXT NOT NULL, `created` INTEGER NOT NULL, PRIMARY KEY(`matNr`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `tracking_list_name` (`matNr` TEXT NOT NULL, `listName` TEXT NOT NULL, PRIMARY KEY(`matNr`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `used_book` (`matNr` TEXT NOT NULL, `dateAdded` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        // room_master_table holds a single row with id 42, and INSERT OR REPLACE keeps it at one
        // row if this runs again. The hash written here must equal the first hash passed to
        // RoomOpenHelper below, because the stored value is compared with it when the database
        // opens.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6f8d1b2219e80062629d6527b76edd93')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // RoomOpenHelper calls these drops when it falls back to a destructive migration. IF
        // EXISTS lets them succeed even when only some of the tables exist.
        db.execSQL("DROP TABLE IF EXISTS `searchhistory`");
        db.execSQL("DROP TABLE IF EXISTS `favorite_bookseller`");
        db.execSQL("DROP TABLE IF EXISTS `salesforce_inbox_message`");
        db.execSQL("DROP TABLE IF EXISTS `store_payment_article_v2`");
        db.execSQL("DROP TABLE IF EXISTS `wishlist`");
        db.execSQL("DROP TABLE IF EXISTS `history`");
        db.execSQL("DROP TABLE IF EXISTS `tracking_list_name`");
        db.execSQL("DROP TABLE IF EXISTS `used_book`");
        // The field is read once into a local, so the null check and the loop both use the same
        // list. Callbacks hear about the destructive migration only after all eight tables are
        // gone.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Runs once for a new file, after createAllTables. It only forwards to the registered
      // callbacks, so a callback can fill the freshly created, empty tables.
      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // mDatabase must be set before the tracker is initialised on this connection and before
        // user callbacks run. Otherwise a callback that queries through the database would not
        // find the connection ready.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Removes Room's FTS sync triggers before a migration runs. onPostMigrate recreates
        // nothing because none of the eight tables is an FTS table.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      // Checks the tables one at a time in the order below, comparing each expected TableInfo with
      // what TableInfo.read finds in the file. It stops at the first mismatch and returns a
      // message naming the table, its entity class and both descriptions. RoomOpenHelper turns an
      // invalid result into an exception, so the database does not open.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsSearchhistory = new HashMap<String, TableInfo.Column>(5);
        // Column arguments are name, declared type, not-null flag, primary-key position (0 for
        // none, 1 for the first key column), default value and the default's origin. Here
        // searchTerm is TEXT, not null, the only key and has no default.
        _columnsSearchhistory.put("searchTerm", new TableInfo.Column("searchTerm", "TEXT", true, 1, null, 1));
        _columnsSearchhistory.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
        _columnsSearchhistory.put("payload", new TableInfo.Column("payload", "TEXT", false, 0, null, 1));
        _columnsSearchhistory.put("expertSearch", new TableInfo.Column("expertSearch", "INTEGER", true, 0, null, 1));
        _columnsSearchhistory.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        // The empty foreign-key and index sets are part of the comparison, so an extra index or
        // foreign key in the file also makes this table fail validation.
        final HashSet _foreignKeysSearchhistory = new HashSet(0);
        final HashSet _indicesSearchhistory = new HashSet(0);
        final TableInfo _infoSearchhistory = new TableInfo("searchhistory", _columnsSearchhistory, _foreignKeysSearchhistory, _indicesSearchhistory);
        final TableInfo _existingSearchhistory = TableInfo.read(db, "searchhistory");
        if (!_infoSearchhistory.equals(_existingSearchhistory)) {
          return new RoomOpenHelper.ValidationResult(false, "searchhistory(eu.alvilio.data.model.SearchHistoryEntity).\n"
                  + " Expected:\n" + _infoSearchhistory + "\n"
                  + " Found:\n" + _existingSearchhistory);
        }
        final HashMap<String, TableInfo.Column> _columnsFavoriteBookseller = new HashMap<String, TableInfo.Column>(5);
        _columnsFavoriteBookseller.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsFavoriteBookseller.put("bildUrl", new TableInfo.Column("bildUrl", "TEXT", false, 0, null, 1));
        _columnsFavoriteBookseller.put("anzahlBewertungen", new TableInfo.Column("anzahlBewertungen", "INTEGER", true, 0, null, 1));
        // id is declared fourth but is still the key. Only the primary-key position decides the
        // key, and neither map order nor column order does.
        _columnsFavoriteBookseller.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsFavoriteBookseller.put("lastUpdateTimestamp", new TableInfo.Column("lastUpdateTimestamp", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysFavoriteBookseller = new HashSet(0);
        final HashSet _indicesFavoriteBookseller = new HashSet(0);
        final TableInfo _infoFavoriteBookseller = new TableInfo("favorite_bookseller", _columnsFavoriteBookseller, _foreignKeysFavoriteBookseller, _indicesFavoriteBookseller);
        final TableInfo _existingFavoriteBookseller = TableInfo.read(db, "favorite_bookseller");
        if (!_infoFavoriteBookseller.equals(_existingFavoriteBookseller)) {
          return new RoomOpenHelper.ValidationResult(false, "favorite_bookseller(eu.alvilio.data.model.BooksellerProfileDatabaseEntity).\n"
                  + " Expected:\n" + _infoFavoriteBookseller + "\n"
                  + " Found:\n" + _existingFavoriteBookseller);
        }
        final HashMap<String, TableInfo.Column> _columnsSalesforceInboxMessage = new HashMap<String, TableInfo.Column>(10);
        _columnsSalesforceInboxMessage.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsSalesforceInboxMessage.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsSalesforceInboxMessage.put("body", new TableInfo.Column("body", "TEXT", false, 0, null, 1));
        _columnsSalesforceInboxMessage.put("clickAction", new TableInfo.Column("clickAction", "TEXT", false, 0, null, 1));
        // deliveryDate is a nullable INTEGER, so a row can lack it. isMarked and isInactive, by
        // contrast, are not null.
        _columnsSalesforceInboxMessage.put("deliveryDate", new TableInfo.Column("deliveryDate", "INTEGER", false, 0, null, 1));
        _columnsSalesforceInboxMessage.put("messageType", new TableInfo.Column("messageType", "TEXT", false, 0, null, 1));
        _columnsSalesforceInboxMessage.put("footerText", new TableInfo.Column("footerText", "TEXT", false, 0, null, 1));
        _columnsSalesforceInboxMessage.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1));
        _columnsSalesforceInboxMessage.put("isMarked", new TableInfo.Column("isMarked", "INTEGER", true, 0, null, 1));
        _columnsSalesforceInboxMessage.put("isInactive", new TableInfo.Column("isInactive", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysSalesforceInboxMessage = new HashSet(0);
        final HashSet _indicesSalesforceInboxMessage = new HashSet(0);
        final TableInfo _infoSalesforceInboxMessage = new TableInfo("salesforce_inbox_message", _columnsSalesforceInboxMessage, _foreignKeysSalesforceInboxMessage, _indicesSalesforceInboxMessage);
        final TableInfo _existingSalesforceInboxMessage = TableInfo.read(db, "salesforce_inbox_message");
        if (!_infoSalesforceInboxMessage.equals(_existingSalesforceInboxMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "salesforce_inbox_message(eu.alvilio.data.model.SalesforceInboxMessageDatabaseEntity).\n"
                  + " Expected:\n" + _infoSalesforceInboxMessage + "\n"
                  + " Found:\n" + _existingSalesforceInboxMessage);
        }
        final HashMap<String, TableInfo.Column> _columnsStorePaymentArticleV2 = new HashMap<String, TableInfo.Column>(12);
        // This table spells the column matnr, while other tables use matNr. The map keys are
        // compared exactly as written, so each name must match its CREATE statement character for
        // character.
        _columnsStorePaymentArticleV2.put("matnr", new TableInfo.Column("matnr", "TEXT", true, 1, null, 1));
        _columnsStorePaymentArticleV2.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, 1));
        _columnsStorePaymentArticleV2.put("amount", new TableInfo.Column("amount", "INTEGER", true, 0, null, 1));
        _columnsStorePaymentArticleV2.put("basicAmount", new TableInfo.Column("basicAmount", "INTEGER", false, 0, null, 1));
        _columnsStorePaymentArticleV2.put("basicCurrency", new TableInfo.Column("basicCurrency", "TEXT", false, 0, null, 1));
        _columnsStorePaymentArticleV2.put("basicPriceQuantity", new TableInfo.Column("basicPriceQuantity", "TEXT", false, 0, null, 1));
        _columnsStorePaymentArticleV2.put("basicPriceLiable", new TableInfo.Column("basicPriceLiable", "INTEGER", true, 0, null, 1));
        _columnsStorePaymentArticleV2.put("isbn", new TableInfo.Column("isbn", "TEXT", true, 0, null, 1));
        _columnsStorePaymentArticleV2.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsStorePaymentArticleV2.put("currency", new TableInfo.Column("currency", "TEXT", true, 0, null, 1));
        _columnsStorePaymentArticleV2.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, 1));
        _columnsStorePaymentArticleV2.put("coverUrl", new TableInfo.Column("coverUrl", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysStorePaymentArticleV2 = new HashSet(0);
        final HashSet _indicesStorePaymentArticleV2 = new HashSet(0);
        final TableInfo _infoStorePaymentArticleV2 = new TableInfo("store_payment_article_v2", _columnsStorePaymentArticleV2, _foreignKeysStorePaymentArticleV2, _indicesStorePaymentArticleV2);
        final TableInfo _existingStorePaymentArticleV2 = TableInfo.read(db, "store_payment_article_v2");
        if (!_infoStorePaymentArticleV2.equals(_existingStorePaymentArticleV2)) {
          return new RoomOpenHelper.ValidationResult(false, "store_payment_article_v2(eu.alvilio.data.model.storepayment.StorePaymentArticleDatabaseEntity).\n"
                  + " Expected:\n" + _infoStorePaymentArticleV2 + "\n"
                  + " Found:\n" + _existingStorePaymentArticleV2);
        }
        final HashMap<String, TableInfo.Column> _columnsWishlist = new HashMap<String, TableInfo.Column>(3);
        // id is nullable with primary-key position 1, which mirrors the AUTOINCREMENT declaration
        // without NOT NULL in createAllTables.
        _columnsWishlist.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsWishlist.put("matNr", new TableInfo.Column("matNr", "TEXT", true, 0, null, 1));
        _columnsWishlist.put("created", new TableInfo.Column("created", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysWishlist = new HashSet(0);
        final HashSet _indicesWishlist = new HashSet(0);
        final TableInfo _infoWishlist = new TableInfo("wishlist", _columnsWishlist, _foreignKeysWishlist, _indicesWishlist);
        final TableInfo _existingWishlist = TableInfo.read(db, "wishlist");
        if (!_infoWishlist.equals(_existingWishlist)) {
          return new RoomOpenHelper.ValidationResult(false, "wishlist(eu.alvilio.data.model.WishlistItemDatabaseEntity).\n"
                  + " Expected:\n" + _infoWishlist + "\n"
                  + " Found:\n" + _existingWishlist);
        }
        final HashMap<String, TableInfo.Column> _columnsHistory = new HashMap<String, TableInfo.Column>(2);
        _columnsHistory.put("matNr", new TableInfo.Column("matNr", "TEXT", true, 1, null, 1));
        _columnsHistory.put("created", new TableInfo.Column("created", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysHistory = new HashSet(0);
        final HashSet _indicesHistory = new HashSet(0);
        final TableInfo _infoHistory = new TableInfo("history", _columnsHistory, _foreignKeysHistory, _indicesHistory);
        final TableInfo _existingHistory = TableInfo.read(db, "history");
        if (!_infoHistory.equals(_existingHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "history(eu.alvilio.data.model.HistoryItemDatabaseEntity).\n"
                  + " Expected:\n" + _infoHistory + "\n"
                  + " Found:\n" + _existingHistory);
        }
        final HashMap<String, TableInfo.Column> _columnsTrackingListName = new HashMap<String, TableInfo.Column>(2);
        // matNr is the key here and in history, so each of these tables holds at most one row per
        // matNr.
        _columnsTrackingListName.put("matNr", new TableInfo.Column("matNr", "TEXT", true, 1, null, 1));
        _columnsTrackingListName.put("listName", new TableInfo.Column("listName", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysTrackingListName = new HashSet(0);
        final HashSet _indicesTrackingListName = new HashSet(0);
        final TableInfo _infoTrackingListName = new TableInfo("tracking_list_name", _columnsTrackingListName, _foreignKeysTrackingListName, _indicesTrackingListName);
        final TableInfo _existingTrackingListName = TableInfo.read(db, "tracking_list_name");
        if (!_infoTrackingListName.equals(_existingTrackingListName)) {
          return new RoomOpenHelper.ValidationResult(false, "tracking_list_name(eu.alvilio.data.model.tracking.ListNameDatabaseEntity).\n"
                  + " Expected:\n" + _infoTrackingListName + "\n"
                  + " Found:\n" + _existingTrackingListName);
        }
        final HashMap<String, TableInfo.Column> _columnsUsedBook = new HashMap<String, TableInfo.Column>(3);
        // In used_book, matNr has primary-key position 0, so several rows can share one matNr. The
        // row's identity is the auto-assigned id instead.
        _columnsUsedBook.put("matNr", new TableInfo.Column("matNr", "TEXT", true, 0, null, 1));
        _columnsUsedBook.put("dateAdded", new TableInfo.Column("dateAdded", "INTEGER", true, 0, null, 1));
        _columnsUsedBook.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        final HashSet _foreignKeysUsedBook = new HashSet(0);
        final HashSet _indicesUsedBook = new HashSet(0);
        final TableInfo _infoUsedBook = new TableInfo("used_book", _columnsUsedBook, _foreignKeysUsedBook, _indicesUsedBook);
        final TableInfo _existingUsedBook = TableInfo.read(db, "used_book");
        if (!_infoUsedBook.equals(_existingUsedBook)) {
          return new RoomOpenHelper.ValidationResult(false, "used_book(eu.alvilio.data.local.usedbook.UsedBookShippingCartEntity).\n"
                  + " Expected:\n" + _infoUsedBook + "\n"
                  + " Found:\n" + _existingUsedBook);
        }
        // Reached only after all eight tables have matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6f8d1b2219e80062629d6527b76edd93", "d872d9d8c388607a544a101b97a5ee92");
    // The RoomOpenHelper is registered as the SQLite callback, so the create, upgrade, downgrade
    // and open events reach the delegate above. configuration.name is the file name, and a null
    // name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openHelper)
        .build();
    // The factory supplied in the configuration chooses the SQLite helper implementation. This
    // method only provides the context, name and callback.
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  // Uses double-checked locking. The unlocked read returns an existing DAO at no cost. When it
  // finds null, the second check inside synchronized(this) stops two threads that both saw null
  // from building two instances. All eight getters lock the same monitor, so the first-time
  // creation of different DAOs is also serialized.
  @Override
  public FavoriteBooksellerDAO favoriteBooksellerDao() {
    if (_favoriteBooksellerDAO != null) {
      return _favoriteBooksellerDAO;
    } else {
      synchronized(this) {
        if(_favoriteBooksellerDAO == null) {
          _favoriteBooksellerDAO = new FavoriteBooksellerDAO_Impl(this);
        }
        return _favoriteBooksellerDAO;
      }
    }
  }

  // Returns a new empty list on each call because no automatic migrations are declared. The spec
  // map is never read.
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  // Also empty, so no AutoMigrationSpec instances need to be supplied when the database is built.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  // Maps each of the eight DAO interfaces to the converter classes its implementation declares.
  // Room checks that each listed converter class was supplied when the database was built.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    HashMap<Class<?>, List<Class<?>>> map = new HashMap<Class<?>, List<Class<?>>>();
    map.put(SearchHistoryDAO.class, SearchHistoryDAO_Impl.getRequiredConverters());
    map.put(FavoriteBooksellerDAO.class, FavoriteBooksellerDAO_Impl.getRequiredConverters());
    map.put(WishlistDAO.class, WishlistDAO_Impl.getRequiredConverters());
    map.put(HistoryDAO.class, HistoryDAO_Impl.getRequiredConverters());
    map.put(SalesforceInboxMessageDAO.class, SalesforceInboxMessageDAO_Impl.getRequiredConverters());
    map.put(StorePaymentDAO.class, StorePaymentDAO_Impl.getRequiredConverters());
    map.put(TrackingListNameDAO.class, TrackingListNameDAO_Impl.getRequiredConverters());
    map.put(UsedBookShippingCartDao.class, UsedBookShippingCartDao_Impl.getRequiredConverters());
    return map;
  }

  // Follows the same lazy pattern as favoriteBooksellerDao. Once built, the instance is kept for
  // the life of this database object.
  @Override
  public HistoryDAO historyDao() {
    if (_historyDAO != null) {
      return _historyDAO;
    } else {
      synchronized(this) {
        if(_historyDAO == null) {
          _historyDAO = new HistoryDAO_Impl(this);
        }
        return _historyDAO;
      }
    }
  }

  // After the first call, every caller shares one DAO instance bound to this database.
  @Override
  public SalesforceInboxMessageDAO salesforceInboxMessageDao() {
    if (_salesforceInboxMessageDAO != null) {
      return _salesforceInboxMessageDAO;
    } else {
      synchronized(this) {
        if(_salesforceInboxMessageDAO == null) {
          _salesforceInboxMessageDAO = new SalesforceInboxMessageDAO_Impl(this);
        }
        return _salesforceInboxMessageDAO;
      }
    }
  }

  // The unlocked fast path applies here too. Only calls that find the field null take the lock.
  @Override
  public SearchHistoryDAO searchHistoryDao() {
    if (_searchHistoryDAO != null) {
      return _searchHistoryDAO;
    } else {
      synchronized(this) {
        if(_searchHistoryDAO == null) {
          _searchHistoryDAO = new SearchHistoryDAO_Impl(this);
        }
        return _searchHistoryDAO;
      }
    }
  }

  // Built with this database as its argument, so the DAO uses this object's connection and
  // transactions.
  @Override
  public StorePaymentDAO storePaymentDao() {
    if (_storePaymentDAO != null) {
      return _storePaymentDAO;
    } else {
      synchronized(this) {
        if(_storePaymentDAO == null) {
          _storePaymentDAO = new StorePaymentDAO_Impl(this);
        }
        return _storePaymentDAO;
      }
    }
  }

  // Follows the same lazy pattern. A concurrent first call waits on the shared monitor and then
  // returns the instance the other thread built.
  @Override
  public TrackingListNameDAO trackingListNameDao() {
    if (_trackingListNameDAO != null) {
      return _trackingListNameDAO;
    } else {
      synchronized(this) {
        if(_trackingListNameDAO == null) {
          _trackingListNameDAO = new TrackingListNameDAO_Impl(this);
        }
        return _trackingListNameDAO;
      }
    }
  }

  // This getter and its field name use Dao rather than DAO, but the construction follows the same
  // pattern as the others.
  @Override
  public UsedBookShippingCartDao usedBookShippingCartDao() {
    if (_usedBookShippingCartDao != null) {
      return _usedBookShippingCartDao;
    } else {
      synchronized(this) {
        if(_usedBookShippingCartDao == null) {
          _usedBookShippingCartDao = new UsedBookShippingCartDao_Impl(this);
        }
        return _usedBookShippingCartDao;
      }
    }
  }

  // Last of the eight getters. Each one reads its field again inside the lock, so a thread that
  // waited never builds a second instance.
  @Override
  public WishlistDAO wishlistDao() {
    if (_wishlistDAO != null) {
      return _wishlistDAO;
    } else {
      synchronized(this) {
        if(_wishlistDAO == null) {
          _wishlistDAO = new WishlistDAO_Impl(this);
        }
        return _wishlistDAO;
      }
    }
  }
}
