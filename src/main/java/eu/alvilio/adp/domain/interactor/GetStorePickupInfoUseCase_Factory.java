/*
 * Builds GetStorePickupInfoUseCase instances from a StorePickupInfoRepository supplied through a
 * Provider each time get is invoked.
 */
package eu.alvilio.adp.domain.interactor;

import eu.alvilio.adp.domain.repository.StorePickupInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetStorePickupInfoUseCase_Factory implements Factory<GetStorePickupInfoUseCase> {
  /**
   * Held as a Provider rather than as a resolved repository, so the dependency is fetched only
   * when a use case is requested.
   */
  private final Provider<StorePickupInfoRepository> repositoryProvider;

  public GetStorePickupInfoUseCase_Factory(
      Provider<StorePickupInfoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetStorePickupInfoUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetStorePickupInfoUseCase_Factory create(
      Provider<StorePickupInfoRepository> repositoryProvider) {
    return new GetStorePickupInfoUseCase_Factory(repositoryProvider);
  }

  public static GetStorePickupInfoUseCase newInstance(StorePickupInfoRepository repository) {
    return new GetStorePickupInfoUseCase(repository);
  }
}
