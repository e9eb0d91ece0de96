package eu.alvilio.data.local

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import android.util.Log

/* Changes deliveryDate from string to long, adds messageType, imageUrl, footerText. Deletes the papego_books table */
object MigrationV5toV6 : Migration(5, 6) {
    override fun migrate(db: SupportSQLiteDatabase) {
        Log.d("Migration", "Migrate 5 to 6")
        // SQLite cannot change a column's type in place, so the table is rebuilt. deliveryDate is
        // not copied, so migrated messages have NULL there, as in messageType, footerText and
        // imageUrl.
        db.apply {
            // Rename old inbox message table
            execSQL("ALTER TABLE `salesforce_inbox_message` RENAME TO `salesforce_inbox_message_old`")

            // Create new inbox message table
            execSQL("CREATE TABLE IF NOT EXISTS `salesforce_inbox_message` (`id` TEXT NOT NULL, `title` TEXT, `body` TEXT, `clickAction` TEXT, `deliveryDate` INTEGER, `messageType` TEXT, `footerText` TEXT,`imageUrl` TEXT , `isMarked` INTEGER NOT NULL, `isInactive` INTEGER NOT NULL, PRIMARY KEY(`id`))")

            // Insert data from the old inbox message table into the new one
            execSQL("INSERT INTO `salesforce_inbox_message`(`id`, `title`, `body`, `clickAction`,`isMarked`, `isInactive`) SELECT id, title, body, clickAction, isMarked, isInactive FROM `salesforce_inbox_message_old`")

            // Remove the old inbox message table and the papego table
            execSQL("DROP TABLE `salesforce_inbox_message_old`")
            // Every stored papego book is deleted, and nothing is carried over.
            execSQL("DROP TABLE `papego_books`")
        }
        Log.d("Migration", "Migration 5 to 6 completed")
    }
}
