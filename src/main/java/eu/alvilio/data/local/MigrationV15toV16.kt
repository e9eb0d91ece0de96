/*
 * Room migration from 15 to 16 that creates used_book. The key is an autoincrement id rather than
 * matNr, so one matNr may appear in many rows. SQLite assigns ids that are never reused.
 */
package eu.alvilio.data.local

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import android.util.Log

object MigrationV15toV16 : Migration(15, 16) {
    override fun migrate(db: SupportSQLiteDatabase) {
        Log.d("Migration", "Migrate 15 to 16")
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `used_book` (" +
                    "`matNr` TEXT NOT NULL, " +
                    "`dateAdded` INTEGER NOT NULL, " +
                    "`id` INTEGER PRIMARY KEY AUTOINCREMENT)"
        )
        Log.d("Migration", "Migration 15 to 16 completed")
    }
}
