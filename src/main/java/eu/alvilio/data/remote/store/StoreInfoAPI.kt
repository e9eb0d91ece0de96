package eu.alvilio.data.remote.store

import eu.alvilio.data.model.NearStoresEntity
import eu.alvilio.data.model.QueryStoresEntity
import eu.alvilio.data.model.RegionList
import eu.alvilio.data.model.RegionsEntity
import eu.alvilio.data.model.pos.StoreInfoEntity
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface StoreInfoAPI {

    /**
     * Location search and text search share this endpoint and differ only in their query
     * parameters. A null radiusInMeter leaves maxEntfernung out.
     */
    @GET(".")
    suspend fun getStoresByLocation(
        @Query("breitengrad") latitude: Double,
        @Query("laengengrad") longitude: Double,
        @Query("maxEntfernung") radiusInMeter: Int?,
        @Query("anzahlAufSeite") maxItemsPerPage: Int,
        @Query("filter") filter: String,
    ): NearStoresEntity

    @GET(".")
    fun getStoresByQuery(
        @Query("suchtext") query: String,
        @Query("anzahlAufSeite") count: Int,
        @Query("filter") filter: String,
    ): Single<QueryStoresEntity>

    @GET("region")
    suspend fun getRegions(@Query("filter") filter: String): RegionList

    @GET("region/{regionId}")
    fun getStoresInRegion(
        @Path("regionId") regionId: Int,
        @Query("filter") filter: String,
    ): Single<RegionsEntity>

    /**
     * Stores are looked up by a Long id under "sap/", while regions use an Int id.
     */
    @GET("sap/{storeId}")
    suspend fun getStoreInfo(@Path("storeId") storeId: Long): StoreInfoEntity
}
