/*
 * Plain holder of a nullable id, a matNr string and a created Long value.
 */
package eu.alvilio.data.model

class WishlistItemDatabaseEntity(
    val id: Long?,
    val matNr: String,
    val created: Long
)
