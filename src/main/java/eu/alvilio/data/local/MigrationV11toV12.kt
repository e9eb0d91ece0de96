/*
 * Room migration from 11 to 12 that creates the history table. Its primary key keeps at most one
 * row per matNr. IF NOT EXISTS leaves an existing table untouched.
 */
package eu.alvilio.data.local

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import android.util.Log

object MigrationV11toV12 : Migration(11, 12) {
    override fun migrate(db: SupportSQLiteDatabase) {
        Log.d("Migration", "Migrate 11 to 12")
        db.apply {
            execSQL("CREATE TABLE IF NOT EXISTS `history` (`matNr` TEXT NOT NULL, `created` INTEGER NOT NULL, PRIMARY KEY(`matNr`))")
        }
        Log.d("Migration", "Migration 11 to 12 completed")
    }
}
