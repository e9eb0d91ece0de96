/*
 * Supplies the WishlistInteractor that MainActivityRetainedModule.createWishlistInteractor
 * assembles from six collaborators: the wishlist repository, use cases for reading the wishlist,
 * adding one article with data, adding several articles and removing, plus the tracking facade.
 * The constructor only stores providers. get() resolves all six on each call and passes them
 * through the static createWishlistInteractor, which rejects a null result.
 */
package eu.alvilio.app.ui;

import eu.alvilio.domain.interactor.wishlist.AddArticleWithDataToWishlist;
import eu.alvilio.domain.interactor.wishlist.AddArticlesToWishlist;
import eu.alvilio.domain.interactor.wishlist.GetWishlist;
import eu.alvilio.domain.interactor.wishlist.RemoveFromWishlistUseCase;
import eu.alvilio.domain.interactor.wishlist.WishlistInteractor;
import eu.alvilio.domain.repository.WishlistRepository;
import eu.alvilio.domain.tracking.TrackingFacade;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityRetainedModule_CreateWishlistInteractorFactory implements Factory<WishlistInteractor> {
  private final MainActivityRetainedModule module;

  /**
   * The six providers are kept unresolved. No repository or use case is created until get() runs.
   */
  private final Provider<WishlistRepository> wishlistRepositoryProvider;

  private final Provider<GetWishlist> getWishListProvider;

  private final Provider<AddArticleWithDataToWishlist> addToWishlistProvider;

  private final Provider<AddArticlesToWishlist> addArticlesToWishlistProvider;

  private final Provider<RemoveFromWishlistUseCase> removeFromWishListProvider;

  private final Provider<TrackingFacade> trackingFacadeProvider;

  public MainActivityRetainedModule_CreateWishlistInteractorFactory(
      MainActivityRetainedModule module,
      Provider<WishlistRepository> wishlistRepositoryProvider,
      Provider<GetWishlist> getWishListProvider,
      Provider<AddArticleWithDataToWishlist> addToWishlistProvider,
      Provider<AddArticlesToWishlist> addArticlesToWishlistProvider,
      Provider<RemoveFromWishlistUseCase> removeFromWishListProvider,
      Provider<TrackingFacade> trackingFacadeProvider) {
    this.module = module;
    this.wishlistRepositoryProvider = wishlistRepositoryProvider;
    this.getWishListProvider = getWishListProvider;
    this.addToWishlistProvider = addToWishlistProvider;
    this.addArticlesToWishlistProvider = addArticlesToWishlistProvider;
    this.removeFromWishListProvider = removeFromWishListProvider;
    this.trackingFacadeProvider = trackingFacadeProvider;
  }

  @Override
  public WishlistInteractor get() {
    // Arguments are evaluated left to right, so the providers are asked in constructor order. If
    // the repository provider throws, for example, none of the five later providers is asked and
    // no interactor is built.
    return createWishlistInteractor(module, wishlistRepositoryProvider.get(), getWishListProvider.get(), addToWishlistProvider.get(), addArticlesToWishlistProvider.get(), removeFromWishListProvider.get(), trackingFacadeProvider.get());
  }

  /**
   * Each of the six provider parameters has its own type, so passing them in the wrong order fails
   * to compile rather than wiring the wrong dependency.
   */
  public static MainActivityRetainedModule_CreateWishlistInteractorFactory create(
      MainActivityRetainedModule module,
      Provider<WishlistRepository> wishlistRepositoryProvider,
      Provider<GetWishlist> getWishListProvider,
      Provider<AddArticleWithDataToWishlist> addToWishlistProvider,
      Provider<AddArticlesToWishlist> addArticlesToWishlistProvider,
      Provider<RemoveFromWishlistUseCase> removeFromWishListProvider,
      Provider<TrackingFacade> trackingFacadeProvider) {
    return new MainActivityRetainedModule_CreateWishlistInteractorFactory(module, wishlistRepositoryProvider, getWishListProvider, addToWishlistProvider, addArticlesToWishlistProvider, removeFromWishListProvider, trackingFacadeProvider);
  }

  /**
   * Usable directly when all six collaborators are already at hand. The module sees them in the
   * same order as get() supplies them.
   */
  public static WishlistInteractor createWishlistInteractor(MainActivityRetainedModule instance,
      WishlistRepository wishlistRepository, GetWishlist getWishList,
      AddArticleWithDataToWishlist addToWishlist, AddArticlesToWishlist addArticlesToWishlist,
      RemoveFromWishlistUseCase removeFromWishList, TrackingFacade trackingFacade) {
    // A null interactor from the module becomes a NullPointerException instead of reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.createWishlistInteractor(wishlistRepository, getWishList, addToWishlist, addArticlesToWishlist, removeFromWishList, trackingFacade));
  }
}
