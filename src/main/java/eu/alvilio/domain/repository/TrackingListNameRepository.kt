package eu.alvilio.domain.repository

import eu.alvilio.domain.model.tracking.TrackingListName

/**
 * getListName returns a nullable name, so callers must handle null for any matNr.
 */
interface TrackingListNameRepository {

    /**
     * Returns a list of all Tracking List names
     */
    suspend fun getListNames(): List<TrackingListName>

    /**
     * Returns the Tracking List name of a given MatNr
     */
    suspend fun getListName(matNr: String): String?

    /**
     * Stores a new MatNr plus a ListName
     */
    suspend fun addListName(matNr: String, listName: String)

    /**
     * Clears all table caches
     */
    suspend fun clearAllListNames()
}
