/*
 * Builds TemporaryStoreRepositoryImpl from a StoreInfoAPI, a StoreInfoMapper and a TimeProvider.
 * Each is held as a Provider and resolved only in get(), which hands the three values through
 * newInstance to the repository constructor.
 */
package eu.alvilio.data.repository;

import eu.alvilio.data.mapper.pos.StoreInfoMapper;
import eu.alvilio.data.remote.store.StoreInfoAPI;
import eu.alvilio.domain.util.TimeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TemporaryStoreRepositoryImpl_Factory implements Factory<TemporaryStoreRepositoryImpl> {
  private final Provider<StoreInfoAPI> storeInfoAPIProvider;

  private final Provider<StoreInfoMapper> storeInfoMapperProvider;

  /**
   * Unlike the other fields, this one's name has no Provider suffix, yet it is a Provider that
   * yields a TimeProvider; calling get() on it returns that object, not a time value.
   */
  private final Provider<TimeProvider> timeProvider;

  public TemporaryStoreRepositoryImpl_Factory(Provider<StoreInfoAPI> storeInfoAPIProvider,
      Provider<StoreInfoMapper> storeInfoMapperProvider,
      Provider<TimeProvider> timeProvider) {
    this.storeInfoAPIProvider = storeInfoAPIProvider;
    this.storeInfoMapperProvider = storeInfoMapperProvider;
    this.timeProvider = timeProvider;
  }

  @Override
  public TemporaryStoreRepositoryImpl get() {
    // Returns a new repository per call, with the API, mapper and TimeProvider resolved in that
    // order.
    return newInstance(storeInfoAPIProvider.get(), storeInfoMapperProvider.get(), timeProvider.get());
  }

  public static TemporaryStoreRepositoryImpl_Factory create(
      Provider<StoreInfoAPI> storeInfoAPIProvider, Provider<StoreInfoMapper> storeInfoMapperProvider,
      Provider<TimeProvider> timeProvider) {
    return new TemporaryStoreRepositoryImpl_Factory(storeInfoAPIProvider, storeInfoMapperProvider, timeProvider);
  }

  public static TemporaryStoreRepositoryImpl newInstance(StoreInfoAPI storeInfoAPI,
      StoreInfoMapper storeInfoMapper, TimeProvider timeProvider) {
    return new TemporaryStoreRepositoryImpl(storeInfoAPI, storeInfoMapper, timeProvider);
  }
}
