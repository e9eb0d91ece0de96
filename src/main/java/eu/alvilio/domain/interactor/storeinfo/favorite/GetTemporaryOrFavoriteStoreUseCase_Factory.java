/*
 * Produces GetTemporaryOrFavoriteStoreUseCase instances, each of which needs both a favorite-store
 * and a temporary-store repository. The factory holds one provider per repository. get() resolves
 * both providers and passes them positionally to newInstance, which calls the use case constructor
 * in the same order. create wraps the two providers in a new factory.
 */
package eu.alvilio.domain.interactor.storeinfo.favorite;

import eu.alvilio.domain.repository.FavoriteStoreRepository;
import eu.alvilio.domain.repository.TemporaryStoreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTemporaryOrFavoriteStoreUseCase_Factory implements Factory<GetTemporaryOrFavoriteStoreUseCase> {
  private final Provider<FavoriteStoreRepository> favoriteStoreRepositoryProvider;

  /**
   * Kept next to the favorite-store provider and resolved second in get(), which matches its
   * position as the second constructor argument.
   */
  private final Provider<TemporaryStoreRepository> temporaryStoreRepositoryProvider;

  public GetTemporaryOrFavoriteStoreUseCase_Factory(
      Provider<FavoriteStoreRepository> favoriteStoreRepositoryProvider,
      Provider<TemporaryStoreRepository> temporaryStoreRepositoryProvider) {
    this.favoriteStoreRepositoryProvider = favoriteStoreRepositoryProvider;
    this.temporaryStoreRepositoryProvider = temporaryStoreRepositoryProvider;
  }

  @Override
  public GetTemporaryOrFavoriteStoreUseCase get() {
    // Java evaluates arguments left to right, so the favorite repository is obtained before the
    // temporary one; each get() call yields a fresh use case.
    return newInstance(favoriteStoreRepositoryProvider.get(), temporaryStoreRepositoryProvider.get());
  }

  public static GetTemporaryOrFavoriteStoreUseCase_Factory create(
      Provider<FavoriteStoreRepository> favoriteStoreRepositoryProvider,
      Provider<TemporaryStoreRepository> temporaryStoreRepositoryProvider) {
    return new GetTemporaryOrFavoriteStoreUseCase_Factory(favoriteStoreRepositoryProvider, temporaryStoreRepositoryProvider);
  }

  public static GetTemporaryOrFavoriteStoreUseCase newInstance(
      FavoriteStoreRepository favoriteStoreRepository, TemporaryStoreRepository temporaryStoreRepository) {
    return new GetTemporaryOrFavoriteStoreUseCase(favoriteStoreRepository, temporaryStoreRepository);
  }
}
