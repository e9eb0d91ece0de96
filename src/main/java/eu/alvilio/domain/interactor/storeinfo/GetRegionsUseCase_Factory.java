/*
 * Builds GetRegionsUseCase for Dagger from a single StoreInfoRepository provider; the use case
 * receives no Scheduler.
 */
package eu.alvilio.domain.interactor.storeinfo;

import eu.alvilio.domain.repository.StoreInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRegionsUseCase_Factory implements Factory<GetRegionsUseCase> {
  private final Provider<StoreInfoRepository> repositoryProvider;

  public GetRegionsUseCase_Factory(Provider<StoreInfoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetRegionsUseCase get() {
    // The repository is fetched from its provider on each call, and a new use case is constructed
    // around it.
    return newInstance(repositoryProvider.get());
  }

  public static GetRegionsUseCase_Factory create(Provider<StoreInfoRepository> repositoryProvider) {
    return new GetRegionsUseCase_Factory(repositoryProvider);
  }

  public static GetRegionsUseCase newInstance(StoreInfoRepository repository) {
    return new GetRegionsUseCase(repository);
  }
}
