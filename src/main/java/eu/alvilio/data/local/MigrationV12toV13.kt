/*
 * Room migration from 12 to 13 that drops article_group, created in the 3-to-4 step, with all its
 * rows. Without IF EXISTS, it fails if the table is absent.
 */
package eu.alvilio.data.local

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import android.util.Log

object MigrationV12toV13 : Migration(12, 13) {
    override fun migrate(db: SupportSQLiteDatabase) {
        Log.d("Migration", "Migrate 12 to 13")
        db.apply {
            execSQL("DROP TABLE `article_group`")
        }
        Log.d("Migration", "Migration 12 to 13 completed")
    }
}
