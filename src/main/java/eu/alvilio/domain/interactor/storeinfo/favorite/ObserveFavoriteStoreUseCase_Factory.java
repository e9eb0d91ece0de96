/*
 * Builds ObserveFavoriteStoreUseCase objects via Dagger's Factory contract. get() takes a
 * FavoriteStoreRepository from the single stored provider and forwards it to the static
 * newInstance. create returns a factory around a given provider.
 */
package eu.alvilio.domain.interactor.storeinfo.favorite;

import eu.alvilio.domain.repository.FavoriteStoreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ObserveFavoriteStoreUseCase_Factory implements Factory<ObserveFavoriteStoreUseCase> {
  private final Provider<FavoriteStoreRepository> favoriteStoreRepositoryProvider;

  public ObserveFavoriteStoreUseCase_Factory(
      Provider<FavoriteStoreRepository> favoriteStoreRepositoryProvider) {
    this.favoriteStoreRepositoryProvider = favoriteStoreRepositoryProvider;
  }

  @Override
  public ObserveFavoriteStoreUseCase get() {
    // The provider is consulted anew on each call, and each call constructs a separate use case;
    // the factory itself keeps no instance.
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
