/*
 * Creates ObserveTemporaryOrFavoriteStoreUseCase objects from two providers, one for
 * favorite-store data and one for temporary-store data. get() resolves both providers and passes
 * the repositories to newInstance. newInstance then calls the constructor with the favorite
 * repository first and the temporary repository second. create builds the factory from the same
 * pair of providers.
 */
package eu.alvilio.domain.interactor.storeinfo.favorite;

import eu.alvilio.domain.repository.FavoriteStoreRepository;
import eu.alvilio.domain.repository.TemporaryStoreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ObserveTemporaryOrFavoriteStoreUseCase_Factory implements Factory<ObserveTemporaryOrFavoriteStoreUseCase> {
  /**
   * Both fields are final and set only in the constructor, so a factory stays bound to the
   * providers it was created with.
   */
  private final Provider<FavoriteStoreRepository> favoriteStoreRepositoryProvider;

  private final Provider<TemporaryStoreRepository> temporaryStoreRepositoryProvider;

  public ObserveTemporaryOrFavoriteStoreUseCase_Factory(
      Provider<FavoriteStoreRepository> favoriteStoreRepositoryProvider,
      Provider<TemporaryStoreRepository> temporaryStoreRepositoryProvider) {
    this.favoriteStoreRepositoryProvider = favoriteStoreRepositoryProvider;
    this.temporaryStoreRepositoryProvider = temporaryStoreRepositoryProvider;
  }

  @Override
  public ObserveTemporaryOrFavoriteStoreUseCase get() {
    // The arguments are resolved left to right, so the favorite-store provider is asked before the
    // temporary-store one; every call produces a new use case.
    return newInstance(favoriteStoreRepositoryProvider.get(), temporaryStoreRepositoryProvider.get());
  }

  public static ObserveTemporaryOrFavoriteStoreUseCase_Factory create(
      Provider<FavoriteStoreRepository> favoriteStoreRepositoryProvider,
      Provider<TemporaryStoreRepository> temporaryStoreRepositoryProvider) {
    return new ObserveTemporaryOrFavoriteStoreUseCase_Factory(favoriteStoreRepositoryProvider, temporaryStoreRepositoryProvider);
  }

  /**
   * Argument order matters here: the two repository types differ, so a swapped call would not
   * compile rather than silently mix them up.
   */
  public static ObserveTemporaryOrFavoriteStoreUseCase newInstance(
      FavoriteStoreRepository favoriteStoreRepository,
      TemporaryStoreRepository temporaryStoreRepository) {
    return new ObserveTemporaryOrFavoriteStoreUseCase(favoriteStoreRepository, temporaryStoreRepository);
  }
}
