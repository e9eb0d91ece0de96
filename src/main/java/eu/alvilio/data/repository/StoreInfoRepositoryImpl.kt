/*
 * Fetches store, region and event data through StoreInfoAPI and converts each raw response into
 * domain models with one of the injected mappers. Suspend methods return the mapped value
 * directly, while the Single-returning methods attach the mapping to the stream so it runs only
 * when the Single emits. Most calls send the "mandant" filter value. getStoreInfo and
 * getEventDetails pass only an id.
 */
package eu.alvilio.data.repository

import eu.alvilio.data.mapper.pos.EventCitiesMapper
import eu.alvilio.data.mapper.pos.EventDetailMapper
import eu.alvilio.data.mapper.pos.EventResponseMapper
import eu.alvilio.data.mapper.pos.RegionMapper
import eu.alvilio.data.mapper.pos.StoreInfoMapper
import eu.alvilio.data.remote.store.StoreInfoAPI
import eu.alvilio.domain.model.EventsArgument
import eu.alvilio.domain.model.pos.Event
import eu.alvilio.domain.model.pos.EventCities
import eu.alvilio.domain.model.pos.EventResponse
import eu.alvilio.domain.model.pos.Region
import eu.alvilio.domain.model.pos.StoreInfo
import eu.alvilio.domain.repository.StoreInfoRepository
import io.reactivex.Single
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

class StoreInfoRepositoryImpl @Inject constructor(
        private val storeInfoAPI: StoreInfoAPI,
        private val storeInfoMapper: StoreInfoMapper,
        private val regionMapper: RegionMapper,
        private val eventResponseMapper: EventResponseMapper,
        private val eventDetailMapper: EventDetailMapper,
        private val eventCitiesMapper: EventCitiesMapper) : StoreInfoRepository{

    /**
     * The regions arrive wrapped in a response object, and only its collectionValue list is
     * mapped, one Region per entry in the same order.
     */
    override suspend fun getRegions(): List<Region> = storeInfoAPI.getRegions(QUERY_PARAM_FILTER_BY_MANDANT)
            .collectionValue.map { regionMapper.mapFromEntity(it) }

    override suspend fun getStoreInfo(storeId: Long): StoreInfo = storeInfoMapper.mapFromEntity(storeInfoAPI.getStoreInfo(storeId))

    override fun getStoresInRegion(regionId: Int): Single<List<StoreInfo>> =
        storeInfoAPI.getStoresInRegion(regionId, QUERY_PARAM_FILTER_BY_MANDANT)
            .map { it.filialen.map { entity -> storeInfoMapper.mapFromEntity(entity) } }

    /**
     * If seite is null, the result is an empty list instead of an error. Radius is nullable and is
     * forwarded unchanged.
     */
    override suspend fun getStoresByLocation(latitude: Double, longitude:Double, maxItemsPerPage: Int, radius: Int?) : List<StoreInfo> =
        storeInfoAPI?.getStoresByLocation(latitude, longitude, radius, maxItemsPerPage, "mandant")?.seite
                ?.map { storeInfoMapper.mapFromEntity(it) } ?: emptyList()

    override fun getStoresByQuery(query: String, count: Int): Single<List<StoreInfo>> =
            storeInfoAPI.getStoresByQuery(query, count, QUERY_PARAM_FILTER_BY_MANDANT)
                    .map { it.seite.map { entity -> storeInfoMapper.mapFromEntity(entity) } }

    // Zips all singles and collects their non-null results into one list
    override fun getStoreInfos(singles: List<Single<StoreInfo>>): Single<List<StoreInfo>> {
        // The zipper function fills this one list and returns it as the combined result.
        val list: MutableList<StoreInfo> = mutableListOf()

        // Single.zip emits once, after every source Single has emitted, and fails if any of them
        // fails.
        return Single.zip(singles) {
            if (it.isNotEmpty()) {
                it.forEach {

                    // The zipper receives the results as untyped values, so each is cast back to
                    // StoreInfo. Null entries are skipped, and the rest keep the order of the
                    // singles list.
                    it?.let { list.add(it as StoreInfo) }
                }
            }
            list
        }
    }

    override fun getEventCities(): Single<EventCities> =
        storeInfoAPI.getEventCities(QUERY_PARAM_FILTER_BY_MANDANT)
            .map { eventCitiesMapper.mapFromEntity(it) }

    override fun getEventDetails(eventId: Long): Single<Event> =
        storeInfoAPI.getEventDetails(eventId)
            .map { eventDetailMapper.mapFromEntity(it) }

    override fun getEventsForPeriod(eventsArgument: EventsArgument): Single<EventResponse> {
        // A new formatter is built on each call, so no formatter state is shared between
        // concurrent calls.
        val dateFormat = SimpleDateFormat(EVENT_DATE_FORMAT, Locale.GERMANY)
        return storeInfoAPI.getEventsForPeriod(
            dateFormat.format(eventsArgument.startDate),
            dateFormat.format(eventsArgument.endDate),
            eventsArgument.city,
            eventsArgument.page,
            QUERY_PARAM_FILTER_BY_MANDANT
        ).map { eventResponseMapper.mapFromEntity(it) }
    }

    companion object {
        /**
         * Start and end dates are sent as a zero-padded four-digit year, two-digit month and
         * two-digit day.
         */
        private const val EVENT_DATE_FORMAT = "yyyy-MM-dd"

        /**
         * Public constant sent as the filter query value by most of the API calls here.
         */
        const val QUERY_PARAM_FILTER_BY_MANDANT = "mandant"
    }
}
