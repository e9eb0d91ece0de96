/*
 * Room migration from 14 to 15 that creates tracking_list_name. Its primary key maps each matNr to
 * at most one listName.
 */
package eu.alvilio.data.local

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import android.util.Log

object MigrationV14toV15 : Migration(14, 15) {
    override fun migrate(db: SupportSQLiteDatabase) {
        Log.d("Migration", "Migrate 14 to 15")
        db.apply {
            execSQL("CREATE TABLE IF NOT EXISTS `tracking_list_name` (`matNr` TEXT NOT NULL, `listName` TEXT NOT NULL, PRIMARY KEY(`matNr`))")
        }
        Log.d("Migration", "Migration 14 to 15 completed")
    }
}
