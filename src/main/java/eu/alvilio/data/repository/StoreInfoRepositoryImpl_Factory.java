package eu.alvilio.data.repository;

import eu.alvilio.data.mapper.pos.RegionMapper;
import eu.alvilio.data.mapper.pos.StoreInfoMapper;
import eu.alvilio.data.remote.store.StoreInfoAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds StoreInfoRepositoryImpl from the store API and two mappers of distinct types.
 */
public final class StoreInfoRepositoryImpl_Factory implements Factory<StoreInfoRepositoryImpl> {
  private final Provider<StoreInfoAPI> storeInfoAPIProvider;

  private final Provider<StoreInfoMapper> storeInfoMapperProvider;

  private final Provider<RegionMapper> regionMapperProvider;

  public StoreInfoRepositoryImpl_Factory(Provider<StoreInfoAPI> storeInfoAPIProvider,
      Provider<StoreInfoMapper> storeInfoMapperProvider,
      Provider<RegionMapper> regionMapperProvider) {
    this.storeInfoAPIProvider = storeInfoAPIProvider;
    this.storeInfoMapperProvider = storeInfoMapperProvider;
    this.regionMapperProvider = regionMapperProvider;
  }

  @Override
  public StoreInfoRepositoryImpl get() {
    // The providers are called in constructor order. Because each type differs, a misordered
    // argument is a compile error rather than a silent swap.
    return newInstance(storeInfoAPIProvider.get(), storeInfoMapperProvider.get(), regionMapperProvider.get());
  }

  public static StoreInfoRepositoryImpl_Factory create(
      Provider<StoreInfoAPI> storeInfoAPIProvider,
      Provider<StoreInfoMapper> storeInfoMapperProvider,
      Provider<RegionMapper> regionMapperProvider) {
    return new StoreInfoRepositoryImpl_Factory(storeInfoAPIProvider, storeInfoMapperProvider, regionMapperProvider);
  }

  /**
   * Direct construction path.
   */
  public static StoreInfoRepositoryImpl newInstance(StoreInfoAPI storeInfoAPI,
      StoreInfoMapper storeInfoMapper, RegionMapper regionMapper) {
    return new StoreInfoRepositoryImpl(storeInfoAPI, storeInfoMapper, regionMapper);
  }
}
