/*
 * Room migration from 13 to 14 that replaces store_payment_article with store_payment_article_v2.
 * The old table is dropped first and no rows are copied, so every stored payment article is lost
 * on upgrade.
 */
package eu.alvilio.data.local

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import android.util.Log

object MigrationV13toV14 : Migration(13, 14) {
    override fun migrate(db: SupportSQLiteDatabase) {
        Log.d("Migration", "Migrate 13 to 14")
        db.apply {
            execSQL("DROP TABLE `store_payment_article`")
            // The new table adds isbn, title, currency, isDeleted and coverUrl, keyed on matnr.
            // basicPriceLiable needs no default because the table starts empty. Room validates the
            // result against the entity, so these definitions must match it exactly.
            execSQL(
                "CREATE TABLE IF NOT EXISTS `store_payment_article_v2` (" +
                        "`matnr` TEXT NOT NULL, " +
                        "`count` INTEGER NOT NULL, " +
                        "`amount` INTEGER NOT NULL, " +
                        "`basicAmount` INTEGER, " +
                        "`basicCurrency` TEXT, " +
                        "`basicPriceQuantity` TEXT, " +
                        "`basicPriceLiable` INTEGER NOT NULL, " +
                        "`isbn` TEXT NOT NULL, " +
                        "`title` TEXT NOT NULL, " +
                        "`currency` TEXT NOT NULL, " +
                        "`isDeleted` INTEGER NOT NULL, " +
                        "`coverUrl` TEXT, " +
                        "PRIMARY KEY(`matnr`))"
            )
        }
        Log.d("Migration", "Migration 13 to 14 completed")
    }
}
