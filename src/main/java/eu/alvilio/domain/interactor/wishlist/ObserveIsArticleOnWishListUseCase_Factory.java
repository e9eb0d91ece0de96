/*
 * Supplies ObserveIsArticleOnWishListUseCase objects to a Dagger graph, resolving a
 * WishlistRepository from the stored provider whenever one is requested.
 */
package eu.alvilio.domain.interactor.wishlist;

import eu.alvilio.domain.repository.WishlistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ObserveIsArticleOnWishListUseCase_Factory implements Factory<ObserveIsArticleOnWishListUseCase> {
  private final Provider<WishlistRepository> wishlistRepositoryProvider;

  public ObserveIsArticleOnWishListUseCase_Factory(
      Provider<WishlistRepository> wishlistRepositoryProvider) {
    this.wishlistRepositoryProvider = wishlistRepositoryProvider;
  }

  @Override
  public ObserveIsArticleOnWishListUseCase get() {
    // The provider is consulted only here; a failing or null provider is noticed at this call, not
    // when create() builds the factory.
    return newInstance(wishlistRepositoryProvider.get());
  }

  public static ObserveIsArticleOnWishListUseCase_Factory create(
      Provider<WishlistRepository> wishlistRepositoryProvider) {
    return new ObserveIsArticleOnWishListUseCase_Factory(wishlistRepositoryProvider);
  }

  public static ObserveIsArticleOnWishListUseCase newInstance(
      WishlistRepository wishlistRepository) {
    return new ObserveIsArticleOnWishListUseCase(wishlistRepository);
  }
}
