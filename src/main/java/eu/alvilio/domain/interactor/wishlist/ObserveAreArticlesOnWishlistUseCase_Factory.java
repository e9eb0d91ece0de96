/*
 * Supplies ObserveAreArticlesOnWishlistUseCase objects to a Dagger graph from a single
 * WishlistRepository provider.
 */
package eu.alvilio.domain.interactor.wishlist;

import eu.alvilio.domain.repository.WishlistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ObserveAreArticlesOnWishlistUseCase_Factory implements Factory<ObserveAreArticlesOnWishlistUseCase> {
  private final Provider<WishlistRepository> wishlistRepositoryProvider;

  public ObserveAreArticlesOnWishlistUseCase_Factory(
      Provider<WishlistRepository> wishlistRepositoryProvider) {
    this.wishlistRepositoryProvider = wishlistRepositoryProvider;
  }

  @Override
  public ObserveAreArticlesOnWishlistUseCase get() {
    // Each call resolves the repository again and returns a new use case; if several observers
    // must share one instance, that has to come from scoping or from the caller keeping the
    // result.
    return newInstance(wishlistRepositoryProvider.get());
  }

  public static ObserveAreArticlesOnWishlistUseCase_Factory create(
      Provider<WishlistRepository> wishlistRepositoryProvider) {
    return new ObserveAreArticlesOnWishlistUseCase_Factory(wishlistRepositoryProvider);
  }

  public static ObserveAreArticlesOnWishlistUseCase newInstance(
      WishlistRepository wishlistRepository) {
    return new ObserveAreArticlesOnWishlistUseCase(wishlistRepository);
  }
}
