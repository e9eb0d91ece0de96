/*
 * Assembles StoreInfoRepositoryImpl from the store API and five mappers covering stores, regions,
 * event responses, event details and event cities. The constructor and create only keep the six
 * Provider handles. get() resolves them in field order, and newInstance passes the values
 * unchanged to the repository constructor. Because every dependency has its own type, any ordering
 * mismatch with the constructor shows up as a compile error.
 */
package eu.alvilio.data.repository;

import eu.alvilio.data.mapper.pos.EventCitiesMapper;
import eu.alvilio.data.mapper.pos.EventDetailMapper;
import eu.alvilio.data.mapper.pos.EventResponseMapper;
import eu.alvilio.data.mapper.pos.RegionMapper;
import eu.alvilio.data.mapper.pos.StoreInfoMapper;
import eu.alvilio.data.remote.store.StoreInfoAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreInfoRepositoryImpl_Factory implements Factory<StoreInfoRepositoryImpl> {
  /**
   * This is one of six handles, and none is invoked until get(), so building this factory never
   * creates the API or any mapper.
   */
  private final Provider<StoreInfoAPI> storeInfoAPIProvider;

  private final Provider<StoreInfoMapper> storeInfoMapperProvider;

  private final Provider<RegionMapper> regionMapperProvider;

  private final Provider<EventResponseMapper> eventResponseMapperProvider;

  private final Provider<EventDetailMapper> eventDetailMapperProvider;

  private final Provider<EventCitiesMapper> eventCitiesMapperProvider;

  public StoreInfoRepositoryImpl_Factory(Provider<StoreInfoAPI> storeInfoAPIProvider,
      Provider<StoreInfoMapper> storeInfoMapperProvider,
      Provider<RegionMapper> regionMapperProvider,
      Provider<EventResponseMapper> eventResponseMapperProvider,
      Provider<EventDetailMapper> eventDetailMapperProvider,
      Provider<EventCitiesMapper> eventCitiesMapperProvider) {
    this.storeInfoAPIProvider = storeInfoAPIProvider;
    this.storeInfoMapperProvider = storeInfoMapperProvider;
    this.regionMapperProvider = regionMapperProvider;
    this.eventResponseMapperProvider = eventResponseMapperProvider;
    this.eventDetailMapperProvider = eventDetailMapperProvider;
    this.eventCitiesMapperProvider = eventCitiesMapperProvider;
  }

  @Override
  public StoreInfoRepositoryImpl get() {
    // Returns a new repository per call. The six provider calls run left to right, and an
    // exception from any of them ends the call before the constructor is reached.
    return newInstance(storeInfoAPIProvider.get(), storeInfoMapperProvider.get(), regionMapperProvider.get(),
        eventResponseMapperProvider.get(), eventDetailMapperProvider.get(), eventCitiesMapperProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same six providers in the same order.
   */
  public static StoreInfoRepositoryImpl_Factory create(
      Provider<StoreInfoAPI> storeInfoAPIProvider,
      Provider<StoreInfoMapper> storeInfoMapperProvider,
      Provider<RegionMapper> regionMapperProvider,
      Provider<EventResponseMapper> eventResponseMapperProvider,
      Provider<EventDetailMapper> eventDetailMapperProvider,
      Provider<EventCitiesMapper> eventCitiesMapperProvider) {
    return new StoreInfoRepositoryImpl_Factory(storeInfoAPIProvider, storeInfoMapperProvider, regionMapperProvider,
        eventResponseMapperProvider, eventDetailMapperProvider, eventCitiesMapperProvider);
  }

  /**
   * Takes already-built dependencies, so the repository can be constructed directly without any
   * Provider.
   */
  public static StoreInfoRepositoryImpl newInstance(StoreInfoAPI storeInfoAPI,
      StoreInfoMapper storeInfoMapper, RegionMapper regionMapper,
      EventResponseMapper eventResponseMapper, EventDetailMapper eventDetailMapper,
      EventCitiesMapper eventCitiesMapper) {
    return new StoreInfoRepositoryImpl(storeInfoAPI, storeInfoMapper, regionMapper,
        eventResponseMapper, eventDetailMapper, eventCitiesMapper);
  }
}
