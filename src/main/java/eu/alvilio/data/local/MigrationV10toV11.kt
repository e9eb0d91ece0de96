/*
 * Room migration from schema 10 to 11 that adds four basic-price columns to store_payment_article.
 * The first three are nullable, so existing rows simply get NULL.
 */
package eu.alvilio.data.local

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import android.util.Log

object MigrationV10toV11 : Migration(10, 11) {
    override fun migrate(db: SupportSQLiteDatabase) {
        Log.d("Migration", "Migrate 10 to 11")
        db.apply {
            execSQL("ALTER TABLE `store_payment_article` ADD COLUMN `basicAmount` INTEGER")
            execSQL("ALTER TABLE `store_payment_article` ADD COLUMN `basicCurrency` TEXT")
            execSQL("ALTER TABLE `store_payment_article` ADD COLUMN `basicPriceQuantity` TEXT")
            // SQLite rejects adding a NOT NULL column without a default. DEFAULT 0 fills existing
            // rows.
            execSQL("ALTER TABLE `store_payment_article` ADD COLUMN `basicPriceLiable` INTEGER NOT NULL DEFAULT 0")
        }
        Log.d("Migration", "Migration 10 to 11 completed")
    }
}
