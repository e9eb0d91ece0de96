/*
 * Row of the used-book cart table: a matNr with the time it was added and a Room-generated id.
 */
package eu.alvilio.data.local.usedbook

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = UsedBookShippingCartDao.TABLE_NAME)
data class UsedBookShippingCartEntity (
    @ColumnInfo(index = true) val matNr: String,
    val dateAdded: Long = System.currentTimeMillis(),
    @PrimaryKey(autoGenerate = true) val id: Long? = null
)
