/*
 * Builds ClearTemporaryStoreUseCase objects for Dagger. The factory keeps one
 * TemporaryStoreRepository provider. get() resolves that provider and passes the repository to the
 * static newInstance. create is a static way to obtain the same factory.
 */
package eu.alvilio.domain.interactor.storeinfo.favorite;

import eu.alvilio.domain.repository.TemporaryStoreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClearTemporaryStoreUseCase_Factory implements Factory<ClearTemporaryStoreUseCase> {
  private final Provider<TemporaryStoreRepository> temporaryStoreRepositoryProvider;

  public ClearTemporaryStoreUseCase_Factory(
      Provider<TemporaryStoreRepository> temporaryStoreRepositoryProvider) {
    this.temporaryStoreRepositoryProvider = temporaryStoreRepositoryProvider;
  }

  @Override
  public ClearTemporaryStoreUseCase get() {
    // Each call makes a new use case and asks the provider again, so whether the repository is
    // shared depends on how that provider is scoped.
    return newInstance(temporaryStoreRepositoryProvider.get());
  }

  public static ClearTemporaryStoreUseCase_Factory create(
      Provider<TemporaryStoreRepository> temporaryStoreRepositoryProvider) {
    return new ClearTemporaryStoreUseCase_Factory(temporaryStoreRepositoryProvider);
  }

  public static ClearTemporaryStoreUseCase newInstance(
      TemporaryStoreRepository temporaryStoreRepository) {
    return new ClearTemporaryStoreUseCase(temporaryStoreRepository);
  }
}
