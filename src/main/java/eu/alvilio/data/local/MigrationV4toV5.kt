/*
 * Both statements run unguarded against column duplication. The ALTER fails if searchhistory
 * already has a payload column, so this step must run only once per database, as Room does per
 * version step.
 */
package eu.alvilio.data.local

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import android.util.Log

/* Adds the salesforce_inbox_message table and the payload column in searchhistory */
object MigrationV4toV5 : Migration(4, 5) {
    override fun migrate(db: SupportSQLiteDatabase) {
        Log.d("Migration", "Migrate 4 to 5")
        db.apply {
            // deliveryDate starts as TEXT here. The 5-to-6 migration rebuilds the table with it as
            // INTEGER.
            execSQL("CREATE TABLE IF NOT EXISTS `salesforce_inbox_message` (`id` TEXT NOT NULL, `title` TEXT, `body` TEXT, `clickAction` TEXT, `deliveryDate` TEXT, `isMarked` INTEGER NOT NULL, `isInactive` INTEGER NOT NULL, PRIMARY KEY(`id`))")

            execSQL("ALTER TABLE `searchhistory` ADD COLUMN `payload` TEXT")
        }
        Log.d("Migration", "Migration 4 to 5 completed")
    }
}
