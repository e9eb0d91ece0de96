/*
 * Pairs a matNr with a list name, compared by value.
 */
package eu.alvilio.domain.model.tracking

data class TrackingListName(val matNr: String, val listName: String)
