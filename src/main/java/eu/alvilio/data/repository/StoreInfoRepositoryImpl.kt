package eu.alvilio.data.repository

import eu.alvilio.data.mapper.pos.RegionMapper
import eu.alvilio.data.mapper.pos.StoreInfoMapper
import eu.alvilio.data.remote.store.StoreInfoAPI
import eu.alvilio.domain.model.pos.Region
import eu.alvilio.domain.model.pos.StoreInfo
import eu.alvilio.domain.repository.StoreInfoRepository
import io.reactivex.Single
import javax.inject.Inject

class StoreInfoRepositoryImpl @Inject constructor(
        private val storeInfoAPI: StoreInfoAPI,
        private val storeInfoMapper: StoreInfoMapper,
        private val regionMapper: RegionMapper) : StoreInfoRepository{

    override suspend fun getRegions(): List<Region> = storeInfoAPI.getRegions(QUERY_PARAM_FILTER_BY_MANDANT)
            .collectionValue.map { regionMapper.mapFromEntity(it) }

    override suspend fun getStoreInfo(storeId: Long): StoreInfo = storeInfoMapper.mapFromEntity(storeInfoAPI.getStoreInfo(storeId))

    override fun getStoresInRegion(regionId: Int): Single<List<StoreInfo>> =
        storeInfoAPI.getStoresInRegion(regionId, QUERY_PARAM_FILTER_BY_MANDANT)
            .map { it.filialen.map { entity -> storeInfoMapper.mapFromEntity(entity) } }

    override suspend fun getStoresByLocation(latitude: Double, longitude:Double, maxItemsPerPage: Int, radius: Int?) : List<StoreInfo> =
        storeInfoAPI?.getStoresByLocation(latitude, longitude, radius, maxItemsPerPage, "mandant")?.seite
                ?.map { storeInfoMapper.mapFromEntity(it) } ?: emptyList()

    override fun getStoresByQuery(query: String, count: Int): Single<List<StoreInfo>> =
            storeInfoAPI.getStoresByQuery(query, count, QUERY_PARAM_FILTER_BY_MANDANT)
                    .map { it.seite.map { entity -> storeInfoMapper.mapFromEntity(entity) } }

    // Zips all singles and collects their non-null results into one list
    override fun getStoreInfos(singles: List<Single<StoreInfo>>): Single<List<StoreInfo>> {
        val list: MutableList<StoreInfo> = mutableListOf()

        return Single.zip(singles) {
            if (it.isNotEmpty()) {
                it.forEach {

                    // The zip function receives an untyped array, so each element is cast back to
                    // StoreInfo.
                    it?.let { list.add(it as StoreInfo) }
                }
            }
            list
        }
    }

    companion object {
        /**
         * Filter value sent with the region, region-store and query lookups.
         */
        const val QUERY_PARAM_FILTER_BY_MANDANT = "mandant"
    }
}
