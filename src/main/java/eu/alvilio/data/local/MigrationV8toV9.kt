/*
 * Schema 8→9 migration that drops the favorite table and its rows, then adds isDeleted to
 * store_payment_article, where existing rows take 0.
 */
package eu.alvilio.data.local

import android.util.Log
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object MigrationV8toV9 : Migration(8, 9) {
    override fun migrate(db: SupportSQLiteDatabase) {
        Log.d("Migration", "Migrate 8 to 9")

        // Without IF EXISTS this throws if favorite is missing, which aborts the whole migration.
        db.execSQL("DROP TABLE `favorite`")
        db.execSQL(
            "ALTER TABLE `store_payment_article` " +
                "ADD COLUMN " +
                "`isDeleted` INTEGER NOT NULL " +
                "DEFAULT '0'",
        )

        Log.d("Migration", "Migration 8 to 9 completed")
    }
}
