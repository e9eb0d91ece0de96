/*
 * Stores and reads list names keyed by a material number through the DAO. On write, each name is
 * wrapped in a ListNameDatabaseEntity, and on read, each row becomes a domain TrackingListName.
 * Adding a name and looking up a single name both switch to the injected IO dispatcher before the
 * DAO call.
 */
package eu.alvilio.data.repository

import eu.alvilio.data.local.tracking.TrackingListNameDAO
import eu.alvilio.data.model.tracking.ListNameDatabaseEntity
import eu.alvilio.domain.injection.IODispatcher
import eu.alvilio.domain.model.tracking.TrackingListName
import eu.alvilio.domain.repository.TrackingListNameRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class TrackingListNameRepositoryImpl @Inject constructor(
    private val trackingListNameDAO: TrackingListNameDAO,
    @IODispatcher private val ioDispatcher: CoroutineDispatcher,
) : TrackingListNameRepository {
    override suspend fun addListName(
        matNr: String,
        listName: String,
    ) {
        withContext(ioDispatcher) {
            trackingListNameDAO.addListName(
                ListNameDatabaseEntity(matNr, listName),
            )
        }
    }

    override suspend fun clearAllListNames() {
        trackingListNameDAO.deleteAll()
    }

    override suspend fun getListName(matNr: String): String? =
        withContext(ioDispatcher) {
            trackingListNameDAO.getListName(matNr)
        }

    override suspend fun getListNames(): List<TrackingListName> =
        trackingListNameDAO.getAllListNames().map {
            // Copies each row's matNr and listName into the domain type, keeping the order the DAO
            // returns.
            TrackingListName(it.matNr, it.listName)
        }
}
