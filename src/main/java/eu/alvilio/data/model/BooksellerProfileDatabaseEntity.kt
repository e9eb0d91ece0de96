/*
 * Plain data holder for a bookseller profile; lastUpdateTimestamp is the only var, so it alone can
 * change after construction.
 */
package eu.alvilio.data.model

data class BooksellerProfileDatabaseEntity(val name: String?,
                                           val bildUrl: String?,
                                           val anzahlBewertungen: Int,
                                           val id: Long,
                                           var lastUpdateTimestamp: Long)
