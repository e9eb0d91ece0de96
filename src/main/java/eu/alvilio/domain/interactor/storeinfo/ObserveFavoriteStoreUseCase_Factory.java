package eu.alvilio.domain.interactor.storeinfo;

import dagger.internal.Factory;

import eu.alvilio.domain.repository.FavoriteStoreRepository;

import javax.inject.Provider;

/**
 * Creates an ObserveFavoriteStoreUseCase from the FavoriteStoreRepository alone. Unlike the other
 * use cases here, it takes no Scheduler.
 */
public final class ObserveFavoriteStoreUseCase_Factory implements Factory<ObserveFavoriteStoreUseCase> {
  private final Provider<FavoriteStoreRepository> favoriteStoreRepositoryProvider;

  public ObserveFavoriteStoreUseCase_Factory(
      Provider<FavoriteStoreRepository> favoriteStoreRepositoryProvider) {
    this.favoriteStoreRepositoryProvider = favoriteStoreRepositoryProvider;
  }

  @Override
  public ObserveFavoriteStoreUseCase get() {
    // Resolves the repository and builds a new use case on every call.
    return newInstance(favoriteStoreRepositoryProvider.get());
  }

  public static ObserveFavoriteStoreUseCase_Factory create(
      Provider<FavoriteStoreRepository> favoriteStoreRepositoryProvider) {
    return new ObserveFavoriteStoreUseCase_Factory(favoriteStoreRepositoryProvider);
  }

  public static ObserveFavoriteStoreUseCase newInstance(
      FavoriteStoreRepository favoriteStoreRepository) {
    return new ObserveFavoriteStoreUseCase(favoriteStoreRepository);
  }
}
