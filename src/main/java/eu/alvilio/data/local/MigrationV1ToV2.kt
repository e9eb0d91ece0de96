/*
 * Room migration from 1 to 2 that creates favorite_bookseller keyed by id. Only name and bildUrl
 * may be NULL; anzahlBewertungen and lastUpdateTimestamp must always be set.
 */
package eu.alvilio.data.local

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import android.util.Log

object MigrationV1ToV2 : Migration(1, 2) {
    override fun migrate(db: SupportSQLiteDatabase) {
        Log.d("Migration", "Migrate 1 to 2")
        db.apply {
            execSQL("CREATE TABLE IF NOT EXISTS `favorite_bookseller` (" +
                    "`name` TEXT, " +
                    "`bildUrl` TEXT, " +
                    "`anzahlBewertungen` INTEGER NOT NULL, " +
                    "`id` INTEGER NOT NULL, " +
                    "`lastUpdateTimestamp` INTEGER NOT NULL," +
                    " PRIMARY KEY(`id`))")
        }
        Log.d("Migration", "Migrate 1 to 2 completed")
    }
}
