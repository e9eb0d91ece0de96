/*
 * Supplies LoadFavoriteStoreUseCase instances. The factory holds one FavoriteStoreRepository
 * provider, get() resolves it and passes the repository to newInstance, and create is a static way
 * to build the factory.
 */
package eu.alvilio.domain.interactor.storeinfo.favorite;

import eu.alvilio.domain.repository.FavoriteStoreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadFavoriteStoreUseCase_Factory implements Factory<LoadFavoriteStoreUseCase> {
  private final Provider<FavoriteStoreRepository> repositoryProvider;

  public LoadFavoriteStoreUseCase_Factory(
      Provider<FavoriteStoreRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoadFavoriteStoreUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static LoadFavoriteStoreUseCase_Factory create(
      Provider<FavoriteStoreRepository> repositoryProvider) {
    return new LoadFavoriteStoreUseCase_Factory(repositoryProvider);
  }

  /**
   * Returns a new LoadFavoriteStoreUseCase on every call; the repository argument goes straight to
   * the constructor unchanged.
   */
  public static LoadFavoriteStoreUseCase newInstance(FavoriteStoreRepository repository) {
    return new LoadFavoriteStoreUseCase(repository);
  }
}
