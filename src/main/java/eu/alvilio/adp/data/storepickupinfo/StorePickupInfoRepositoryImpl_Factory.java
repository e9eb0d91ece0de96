/*
 * Builds StorePickupInfoRepositoryImpl through Dagger's Factory interface from two providers, one
 * for StorePickupInfoAPI and one for StorePickupInfoMapper. Each get call pulls a fresh value from
 * both providers and passes them to newInstance, which calls the constructor.
 */
package eu.alvilio.adp.data.storepickupinfo;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({"javadoc", "checkstyle:all"})
public final class StorePickupInfoRepositoryImpl_Factory implements Factory<StorePickupInfoRepositoryImpl> {
  private final Provider<StorePickupInfoAPI> apiProvider;

  private final Provider<StorePickupInfoMapper> mapperProvider;

  public StorePickupInfoRepositoryImpl_Factory(Provider<StorePickupInfoAPI> apiProvider,
      Provider<StorePickupInfoMapper> mapperProvider) {
    this.apiProvider = apiProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public StorePickupInfoRepositoryImpl get() {
    // The API provider is read before the mapper provider, which matches the constructor's
    // argument order.
    return newInstance(apiProvider.get(), mapperProvider.get());
  }

  public static StorePickupInfoRepositoryImpl_Factory create(
      Provider<StorePickupInfoAPI> apiProvider, Provider<StorePickupInfoMapper> mapperProvider) {
    return new StorePickupInfoRepositoryImpl_Factory(apiProvider, mapperProvider);
  }

  public static StorePickupInfoRepositoryImpl newInstance(StorePickupInfoAPI api,
      StorePickupInfoMapper mapper) {
    return new StorePickupInfoRepositoryImpl(api, mapper);
  }
}
