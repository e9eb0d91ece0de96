/*
 * Declares a suspending StorePickupInfo fetch for one article at one store.
 */
package eu.alvilio.adp.domain.repository

import eu.alvilio.adp.domain.model.StorePickupInfo

interface StorePickupInfoRepository {
    suspend fun getStorePickup(
        matNr: String,
        storeId: Long,
    ): StorePickupInfo
}
