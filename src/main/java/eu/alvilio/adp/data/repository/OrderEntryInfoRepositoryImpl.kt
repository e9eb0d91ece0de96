/*
 * Loads the order entry information for an article by matNr: the suspend call fetches the API
 * entity, and the mapWith extension converts it with the mapper into the domain OrderEntryInfo.
 */
package eu.alvilio.adp.data.repository

import eu.alvilio.adp.data.mapper.OrderEntryInfoMapper
import eu.alvilio.adp.data.mapper.mapWith
import eu.alvilio.adp.data.remote.bestelleinstieg.OrderEntryInfoAPI
import eu.alvilio.adp.domain.model.OrderEntryInfo
import eu.alvilio.adp.domain.repository.OrderEntryInfoRepository
import javax.inject.Inject

/** Default implementation of the [OrderEntryInfoRepository] interface. */
class OrderEntryInfoRepositoryImpl @Inject constructor(
    private val orderEntryInfoAPI: OrderEntryInfoAPI,
    private val orderEntryInfoMapper: OrderEntryInfoMapper,
) : OrderEntryInfoRepository {
    override suspend fun getOrderEntryInfo(matNr: String): OrderEntryInfo {
        // Exceptions from the API call are not caught here and reach the caller.
        val orderEntryInfo = orderEntryInfoAPI.getOrderEntryInfo(matNr)
        return orderEntryInfo.mapWith(orderEntryInfoMapper)
    }
}
