/*
 * Room migration from 3 to 4 that creates the favorite and article_group tables. In both, id is a
 * nullable INTEGER PRIMARY KEY, which SQLite treats as the rowid, so inserting NULL assigns the
 * next id.
 */
package eu.alvilio.data.local

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import android.util.Log

object MigrationV3toV4 : Migration(3, 4) {
    override fun migrate(db: SupportSQLiteDatabase) {
        Log.d("Migration", "Migrate 3 to 4")
        db.apply {
            execSQL("CREATE TABLE IF NOT EXISTS `favorite` (" +
                    "`id` INTEGER, " +
                    "`type` TEXT NOT NULL, " +
                    "`title` TEXT, " +
                    "`parameter` INTEGER NOT NULL, " +
                    "`date` INTEGER NOT NULL, " +
                    "`shopType` TEXT, " +
                    "`status` INTEGER NOT NULL, " +
                    "PRIMARY KEY(`id`))")
            // article_group stores articleId, type and amount with a created timestamp. The
            // 12-to-13 migration drops it again.
            execSQL("CREATE TABLE IF NOT EXISTS `article_group` (" +
                    "`id` INTEGER, " +
                    "`articleId` INTEGER NOT NULL, " +
                    "`type` INTEGER NOT NULL, " +
                    "`amount` INTEGER NOT NULL, " +
                    "`created` INTEGER NOT NULL, " +
                    "PRIMARY KEY(`id`))")
        }
        Log.d("Migration", "Migration 3 to 4 completed")
    }
}
