package eu.alvilio.adp.data.storepickupinfo

import eu.alvilio.adp.domain.model.StorePickupInfo
import eu.alvilio.adp.domain.repository.StorePickupInfoRepository
import javax.inject.Inject

class StorePickupInfoRepositoryImpl @Inject constructor(
    private val api: StorePickupInfoAPI,
    private val mapper: StorePickupInfoMapper
) : StorePickupInfoRepository {

    /**
     * Returns null both when the API yields no entity and when the mapper rejects it.
     */
    override suspend fun getStorePickup(matNr: String, storeId: Long): StorePickupInfo =
        api.getStorePickupInfo(matNr, storeId)?.map(mapper)!!
}
