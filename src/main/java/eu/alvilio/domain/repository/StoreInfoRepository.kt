package eu.alvilio.domain.repository

import eu.alvilio.domain.model.EventsArgument
import eu.alvilio.domain.model.pos.Event
import eu.alvilio.domain.model.pos.EventCities
import eu.alvilio.domain.model.pos.EventResponse
import eu.alvilio.domain.model.pos.Region
import eu.alvilio.domain.model.pos.StoreInfo
import io.reactivex.Single

/**
 * getStoreInfos takes Single requests built by the caller and combines their results into one
 * list. In getStoresByLocation, radius is optional and defaults to null.
 */
interface StoreInfoRepository {

    /**
     * Returns a list of StoreInfos from a list of Single<StoreInfo> requests
     */
    fun getStoreInfos(singles: List<Single<StoreInfo>>): Single<List<StoreInfo>>

    /**
     * Returns a list of StoreInfos for the given query String
     */
    fun getStoresByQuery(query: String, count: Int): Single<List<StoreInfo>>

    /**
     * Returns a list of StoreInfos for a given region
     */
    fun getStoresInRegion(regionId: Int): Single<List<StoreInfo>>

    /**
     * Returns a list of List<Regions>
     */
    suspend fun getRegions(): List<Region>

    /**
     * Returns a StoreInfo by Store ID
     */
    suspend fun getStoreInfo(storeId: Long): StoreInfo

    /**
     * Returns a list of closest stores by search radius
     * @param latitude The current user location latitude.
     * @param longitude The current user location longitude.
     * @param maxItemsPerPage Limits the response to [maxItemsPerPage] stores.
     */
    suspend fun getStoresByLocation(
        latitude: Double,
        longitude: Double,
        maxItemsPerPage: Int,
        radius: Int? = null,
    ): List<StoreInfo>

    /**
     * Returns the cities that have store events, for the event calendar's city filter
     */
    fun getEventCities(): Single<EventCities>

    /**
     * Returns one store event by its id
     */
    fun getEventDetails(eventId: Long): Single<Event>

    /**
     * Returns one page of the store events between the argument's dates, in its city if one is
     * given
     */
    fun getEventsForPeriod(eventsArgument: EventsArgument): Single<EventResponse>
}
