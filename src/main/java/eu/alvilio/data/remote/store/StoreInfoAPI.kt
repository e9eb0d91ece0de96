/*
 * Declares Retrofit calls for store data and events: stores near a coordinate or matching search
 * text, regions and the stores in one, a single store's details, and event cities, details and
 * date-bounded pages of events. Most calls send a filter string as a query parameter; the suspend
 * calls return the entity directly, while the others wrap it in an RxJava Single.
 */
package eu.alvilio.data.remote.store

import eu.alvilio.data.model.NearStoresEntity
import eu.alvilio.data.model.QueryStoresEntity
import eu.alvilio.data.model.RegionList
import eu.alvilio.data.model.RegionsEntity
import eu.alvilio.data.model.pos.EventCitiesEntity
import eu.alvilio.data.model.pos.EventEntity
import eu.alvilio.data.model.pos.EventResponseEntity
import eu.alvilio.data.model.pos.StoreInfoEntity
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface StoreInfoAPI {

    /**
     * A null radiusInMeter leaves maxEntfernung out of the request, because Retrofit omits query
     * parameters whose value is null.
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

    /**
     * regionId is placed in the path, so regionId 5 requests region/5.
     */
    @GET("region/{regionId}")
    fun getStoresInRegion(
        @Path("regionId") regionId: Int,
        @Query("filter") filter: String,
    ): Single<RegionsEntity>

    @GET("sap/{storeId}")
    suspend fun getStoreInfo(@Path("storeId") storeId: Long): StoreInfoEntity

    @GET("veranstaltungen/staedte")
    fun getEventCities(@Query("filter") filter: String): Single<EventCitiesEntity>

    @GET("veranstaltungen/{eventId}")
    fun getEventDetails(@Path("eventId") eventId: Long): Single<EventEntity>

    /**
     * Dates are sent as yyyy-MM-dd. A null city leaves stadt out.
     */
    @GET("veranstaltungen")
    fun getEventsForPeriod(
        @Query("von") startDate: String,
        @Query("bis") endDate: String,
        @Query("stadt") city: String?,
        @Query("seite") page: Int,
        @Query("filter") filter: String,
    ): Single<EventResponseEntity>
}
