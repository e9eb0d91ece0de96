/*
 * Declares a suspending fetch of OrderEntryInfo for one article number.
 */
package eu.alvilio.adp.domain.repository

import eu.alvilio.adp.domain.model.OrderEntryInfo

interface OrderEntryInfoRepository {
    suspend fun getOrderEntryInfo(
        matNr: String,
    ): OrderEntryInfo
}
