/*
 * Schema 9→10 migration that adds the wishlist table.
 */
package eu.alvilio.data.local

import android.util.Log
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object MigrationV9toV10 : Migration(9, 10) {
    override fun migrate(db: SupportSQLiteDatabase) {
        Log.d("Migration", "Migrate 9 to 10")

        // The id column is a nullable INTEGER PRIMARY KEY, so SQLite treats it as the rowid and
        // assigns a value when an insert leaves it null.
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `wishlist` (" +
                "`id` INTEGER, " +
                "`matNr` TEXT NOT NULL, " +
                "`created` INTEGER NOT NULL, " +
                "PRIMARY KEY(`id`))",
        )

        Log.d("Migration", "Migration 9 to 10 completed")
    }
}
