/*
 * Room migration from 2 to 3 that creates papego_books keyed by bookId. Only coverUrl and page are
 * nullable. The 5-to-6 migration later drops this table.
 */
package eu.alvilio.data.local

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import android.util.Log

object MigrationV2toV3 : Migration(2, 3) {
    override fun migrate(db: SupportSQLiteDatabase) {
        Log.d("Migration", "Migrate 2 to 3")
        db.apply {
            execSQL("CREATE TABLE IF NOT EXISTS `papego_books` (" +
                    "`bookId` TEXT NOT NULL, " +
                    "`ePub` TEXT NOT NULL, " +
                    "`title` TEXT NOT NULL, " +
                    "`coverUrl` TEXT, " +
                    "`page` INTEGER, " +
                    "`data` TEXT NOT NULL, " +
                    "PRIMARY KEY(`bookId`))")
        }
        Log.d("Migration", "Migrate 2 to 3 completed")
    }
}
