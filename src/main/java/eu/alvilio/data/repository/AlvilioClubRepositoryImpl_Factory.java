/*
 * Builds AlvilioClubRepositoryImpl objects for Dagger dependency injection from two providers, one
 * for the club API and one for the club status mapper. get() resolves both providers on each call
 * and hands the results to newInstance, which calls the constructor, so every call yields a new
 * repository.
 */
package eu.alvilio.data.repository;

import dagger.internal.Factory;

import eu.alvilio.data.mapper.club.AlvilioClubStatusMapper;
import eu.alvilio.data.remote.club.AlvilioClubAPI;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AlvilioClubRepositoryImpl_Factory implements Factory<AlvilioClubRepositoryImpl> {
  private final Provider<AlvilioClubAPI> apiProvider;

  private final Provider<AlvilioClubStatusMapper> alvilioClubStatusMapperProvider;

  public AlvilioClubRepositoryImpl_Factory(Provider<AlvilioClubAPI> apiProvider,
      Provider<AlvilioClubStatusMapper> alvilioClubStatusMapperProvider) {
    this.apiProvider = apiProvider;
    this.alvilioClubStatusMapperProvider = alvilioClubStatusMapperProvider;
  }

  @Override
  public AlvilioClubRepositoryImpl get() {
    // The providers are resolved left to right, API first and then the mapper, which matches the
    // constructor's parameter order.
    return newInstance(apiProvider.get(), alvilioClubStatusMapperProvider.get());
  }

  public static AlvilioClubRepositoryImpl_Factory create(Provider<AlvilioClubAPI> apiProvider,
      Provider<AlvilioClubStatusMapper> alvilioClubStatusMapperProvider) {
    return new AlvilioClubRepositoryImpl_Factory(apiProvider, alvilioClubStatusMapperProvider);
  }

  public static AlvilioClubRepositoryImpl newInstance(AlvilioClubAPI api,
      AlvilioClubStatusMapper alvilioClubStatusMapper) {
    return new AlvilioClubRepositoryImpl(api, alvilioClubStatusMapper);
  }
}
