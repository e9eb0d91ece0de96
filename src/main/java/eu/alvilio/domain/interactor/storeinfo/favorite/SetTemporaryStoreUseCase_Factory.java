/*
 * Creates SetTemporaryStoreUseCase objects. The factory wraps a TemporaryStoreRepository provider,
 * get() resolves it and hands the repository to newInstance, and create is a static way to
 * construct the factory.
 */
package eu.alvilio.domain.interactor.storeinfo.favorite;

import eu.alvilio.domain.repository.TemporaryStoreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetTemporaryStoreUseCase_Factory implements Factory<SetTemporaryStoreUseCase> {
  private final Provider<TemporaryStoreRepository> temporaryStoreRepositoryProvider;

  public SetTemporaryStoreUseCase_Factory(
      Provider<TemporaryStoreRepository> temporaryStoreRepositoryProvider) {
    this.temporaryStoreRepositoryProvider = temporaryStoreRepositoryProvider;
  }

  @Override
  public SetTemporaryStoreUseCase get() {
    return newInstance(temporaryStoreRepositoryProvider.get());
  }

  public static SetTemporaryStoreUseCase_Factory create(
      Provider<TemporaryStoreRepository> temporaryStoreRepositoryProvider) {
    return new SetTemporaryStoreUseCase_Factory(temporaryStoreRepositoryProvider);
  }

  public static SetTemporaryStoreUseCase newInstance(
      TemporaryStoreRepository temporaryStoreRepository) {
    // Builds the use case directly from an existing repository, with no provider; every call
    // returns a distinct object.
    return new SetTemporaryStoreUseCase(temporaryStoreRepository);
  }
}
