/*
 * Supplies SetFavoriteStoreUseCase instances for Dagger. The factory holds one
 * FavoriteStoreRepository provider. get() resolves it on each call and builds the use case through
 * newInstance. create is a static alternative to the constructor.
 */
package eu.alvilio.domain.interactor.storeinfo.favorite;

import eu.alvilio.domain.repository.FavoriteStoreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetFavoriteStoreUseCase_Factory implements Factory<SetFavoriteStoreUseCase> {
  private final Provider<FavoriteStoreRepository> favoriteStoreRepositoryProvider;

  public SetFavoriteStoreUseCase_Factory(
      Provider<FavoriteStoreRepository> favoriteStoreRepositoryProvider) {
    this.favoriteStoreRepositoryProvider = favoriteStoreRepositoryProvider;
  }

  @Override
  public SetFavoriteStoreUseCase get() {
    // A fresh use case comes back on every call; whether the repository is shared depends on the
    // scoping of the provider.
    return newInstance(favoriteStoreRepositoryProvider.get());
  }

  public static SetFavoriteStoreUseCase_Factory create(
      Provider<FavoriteStoreRepository> favoriteStoreRepositoryProvider) {
    return new SetFavoriteStoreUseCase_Factory(favoriteStoreRepositoryProvider);
  }

  public static SetFavoriteStoreUseCase newInstance(
      FavoriteStoreRepository favoriteStoreRepository) {
    return new SetFavoriteStoreUseCase(favoriteStoreRepository);
  }
}
