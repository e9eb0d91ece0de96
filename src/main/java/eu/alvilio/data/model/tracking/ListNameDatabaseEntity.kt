/*
 * Pairs a matNr with a listName as an immutable value with data-class equality.
 */
package eu.alvilio.data.model.tracking

data class ListNameDatabaseEntity(
    val matNr: String,
    val listName: String,
)
