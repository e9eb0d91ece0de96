/*
 * Schema 6→7 migration that adds the NOT NULL integer column cent to article_group. SQLite needs a
 * DEFAULT to add such a column, so existing rows get -1.
 */
package eu.alvilio.data.local

import android.util.Log
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object MigrationV6toV7 : Migration(6, 7) {
    override fun migrate(database: SupportSQLiteDatabase) {
        Log.d("Migration", "Migrate 6 to 7")
        database.execSQL(
            "ALTER TABLE `article_group` " +
                "ADD COLUMN `cent` INTEGER NOT NULL " +
                "DEFAULT '-1'",
        )

        Log.d("Migration", "Migration 6 to 7 completed")
    }
}
