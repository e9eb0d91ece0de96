/*
 * Schema 7→8 migration that creates the store_payment_article table, keyed by id. It only adds a
 * table, so existing data is untouched.
 */
package eu.alvilio.data.local

import android.util.Log
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object MigrationV7toV8 : Migration(7, 8) {
    override fun migrate(database: SupportSQLiteDatabase) {
        Log.d("Migration", "Migrate 7 to 8")

        // IF NOT EXISTS lets this step run without failing if the table is already there. Room
        // checks the migrated schema against its entities, so column types and nullability here
        // must match exactly.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `store_payment_article` (" +
                "`id` INTEGER NOT NULL, " +
                "`matnr` TEXT, " +
                "`count` INTEGER NOT NULL, " +
                "`amount` INTEGER NOT NULL, " +
                "`isbn` TEXT NOT NULL, " +
                "`title` TEXT NOT NULL, " +
                "`currency` TEXT NOT NULL, " +
                "`isPlaceholder` INTEGER NOT NULL, " +
                "`urlPrefix` TEXT, " +
                "`imagePrefixId` TEXT, " +
                "`ordering` INTEGER, " +
                "`fileExtension` TEXT, " +
                "PRIMARY KEY(`id`))",
        )

        Log.d("Migration", "Migration 7 to 8 completed")
    }
}
