/*
 * Creates GetTemporaryStoreUseCase objects for Dagger. The factory wraps a single
 * TemporaryStoreRepository provider. get() resolves that provider on every call and forwards the
 * result to newInstance, which invokes the constructor. create is the static counterpart of the
 * public constructor.
 */
package eu.alvilio.domain.interactor.storeinfo.favorite;

import eu.alvilio.domain.repository.TemporaryStoreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTemporaryStoreUseCase_Factory implements Factory<GetTemporaryStoreUseCase> {
  private final Provider<TemporaryStoreRepository> temporaryStoreRepositoryProvider;

  public GetTemporaryStoreUseCase_Factory(
      Provider<TemporaryStoreRepository> temporaryStoreRepositoryProvider) {
    this.temporaryStoreRepositoryProvider = temporaryStoreRepositoryProvider;
  }

  @Override
  public GetTemporaryStoreUseCase get() {
    // No caching happens here, so two get() calls give two separate use case objects.
    return newInstance(temporaryStoreRepositoryProvider.get());
  }

  public static GetTemporaryStoreUseCase_Factory create(
      Provider<TemporaryStoreRepository> temporaryStoreRepositoryProvider) {
    return new GetTemporaryStoreUseCase_Factory(temporaryStoreRepositoryProvider);
  }

  public static GetTemporaryStoreUseCase newInstance(
      TemporaryStoreRepository temporaryStoreRepository) {
    return new GetTemporaryStoreUseCase(temporaryStoreRepository);
  }
}
