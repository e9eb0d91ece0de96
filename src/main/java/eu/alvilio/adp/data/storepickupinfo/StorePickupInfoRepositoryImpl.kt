package eu.alvilio.adp.data.storepickupinfo

import eu.alvilio.adp.domain.model.StorePickupInfo
import eu.alvilio.adp.domain.repository.StorePickupInfoRepository
import javax.inject.Inject

class StorePickupInfoRepositoryImpl @Inject constructor(
    private val api: StorePickupInfoAPI,
    private val mapper: StorePickupInfoMapper
) : StorePickupInfoRepository {

    /**
     * Throws both when the API yields no entity and when the mapper rejects it, as the result is
     * non-null; GetStorePickupInfoUseCase reports that as a failure.
     */
    override suspend fun getStorePickup(matNr: String, storeId: Long): StorePickupInfo =
        api.getStorePickupInfo(matNr, storeId)?.map(mapper)!!
}
