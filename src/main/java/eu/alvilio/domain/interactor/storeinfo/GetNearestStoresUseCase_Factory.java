/*
 * Lets Dagger build GetNearestStoresUseCase from a StoreInfoRepository and a LocationRepository,
 * each obtained through a provider. No Scheduler is passed in, so the constructor receives only
 * the two repositories.
 */
package eu.alvilio.domain.interactor.storeinfo;

import eu.alvilio.domain.repository.LocationRepository;
import eu.alvilio.domain.repository.StoreInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetNearestStoresUseCase_Factory implements Factory<GetNearestStoresUseCase> {
  private final Provider<StoreInfoRepository> repositoryProvider;

  /**
   * Kept separate from repositoryProvider because the use case takes both a store source and a
   * location source. Their types differ, so a swap would fail to compile.
   */
  private final Provider<LocationRepository> locationRepositoryProvider;

  public GetNearestStoresUseCase_Factory(Provider<StoreInfoRepository> repositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  @Override
  public GetNearestStoresUseCase get() {
    // Both providers are queried on every call, in constructor order, and a new use case is
    // returned.
    return newInstance(repositoryProvider.get(), locationRepositoryProvider.get());
  }

  public static GetNearestStoresUseCase_Factory create(
      Provider<StoreInfoRepository> repositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    return new GetNearestStoresUseCase_Factory(repositoryProvider, locationRepositoryProvider);
  }

  public static GetNearestStoresUseCase newInstance(StoreInfoRepository repository,
      LocationRepository locationRepository) {
    return new GetNearestStoresUseCase(repository, locationRepository);
  }
}
