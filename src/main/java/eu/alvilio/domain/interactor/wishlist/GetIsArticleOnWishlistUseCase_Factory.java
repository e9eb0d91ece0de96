/*
 * Supplies GetIsArticleOnWishlistUseCase objects to a Dagger graph, each built around a
 * WishlistRepository resolved from the stored provider.
 */
package eu.alvilio.domain.interactor.wishlist;

import eu.alvilio.domain.repository.WishlistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetIsArticleOnWishlistUseCase_Factory implements Factory<GetIsArticleOnWishlistUseCase> {
  private final Provider<WishlistRepository> wishlistRepositoryProvider;

  public GetIsArticleOnWishlistUseCase_Factory(
      Provider<WishlistRepository> wishlistRepositoryProvider) {
    this.wishlistRepositoryProvider = wishlistRepositoryProvider;
  }

  @Override
  public GetIsArticleOnWishlistUseCase get() {
    // The repository is fetched here rather than at construction, so the factory can be created
    // before the repository binding is ready.
    return newInstance(wishlistRepositoryProvider.get());
  }

  public static GetIsArticleOnWishlistUseCase_Factory create(
      Provider<WishlistRepository> wishlistRepositoryProvider) {
    return new GetIsArticleOnWishlistUseCase_Factory(wishlistRepositoryProvider);
  }

  /**
   * Builds the use case straight from a repository, without going through a provider.
   */
  public static GetIsArticleOnWishlistUseCase newInstance(WishlistRepository wishlistRepository) {
    return new GetIsArticleOnWishlistUseCase(wishlistRepository);
  }
}
