/*
 * Supplies GetFavoriteStoreUseCase instances through Dagger's Factory interface. get() takes a
 * FavoriteStoreRepository from the stored provider and passes it to newInstance. create offers a
 * static way to build the factory.
 */
package eu.alvilio.domain.interactor.storeinfo.favorite;

import eu.alvilio.domain.repository.FavoriteStoreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFavoriteStoreUseCase_Factory implements Factory<GetFavoriteStoreUseCase> {
  private final Provider<FavoriteStoreRepository> favoriteStoreRepositoryProvider;

  public GetFavoriteStoreUseCase_Factory(
      Provider<FavoriteStoreRepository> favoriteStoreRepositoryProvider) {
    this.favoriteStoreRepositoryProvider = favoriteStoreRepositoryProvider;
  }

  @Override
  public GetFavoriteStoreUseCase get() {
    return newInstance(favoriteStoreRepositoryProvider.get());
  }

  public static GetFavoriteStoreUseCase_Factory create(
      Provider<FavoriteStoreRepository> favoriteStoreRepositoryProvider) {
    return new GetFavoriteStoreUseCase_Factory(favoriteStoreRepositoryProvider);
  }

  /**
   * Direct construction with no provider involved: callers that already hold a repository can
   * build the use case here, and every call returns a distinct object.
   */
  public static GetFavoriteStoreUseCase newInstance(
      FavoriteStoreRepository favoriteStoreRepository) {
    return new GetFavoriteStoreUseCase(favoriteStoreRepository);
  }
}
