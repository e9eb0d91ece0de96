/*
 * Builds WishlistViewModel from nine dependencies: user preferences, tracking, the wishlist
 * interactor and the item view-state mapper. It also takes use cases for adding articles to the
 * cart, removing several articles from the wishlist and adding articles to it. The last two are
 * the shared-articles link helper and a Mandant value. The factory stores only providers, so get
 * resolves all nine at call time and forwards them to newInstance in constructor order. Because
 * each get builds a new ViewModel, keeping a single instance is left to the store that calls it.
 */
package eu.alvilio.app.ui.wishlist;

import dagger.internal.Factory;

import app.deeplink.SharedArticlesLinkHelper;

import eu.alvilio.app.ui.wishlist.item.WishlistItemViewStateMapper;
import eu.alvilio.domain.interactor.cart.AddArticleListToCartUseCase;
import eu.alvilio.domain.interactor.wishlist.AddArticlesToWishlist;
import eu.alvilio.domain.interactor.wishlist.RemoveMultipleArticlesFromWishlistUseCase;
import eu.alvilio.domain.interactor.wishlist.WishlistInteractor;
import eu.alvilio.domain.model.Mandant;
import eu.alvilio.domain.repository.UserPreferences;
import eu.alvilio.domain.tracking.TrackingFacade;

import javax.inject.Provider;

public final class WishlistViewModel_Factory implements Factory<WishlistViewModel> {
  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<TrackingFacade> trackingFacadeProvider;

  private final Provider<WishlistInteractor> wishlistInteractorProvider;

  private final Provider<AddArticleListToCartUseCase> addArticleListToCartUseCaseProvider;

  private final Provider<WishlistItemViewStateMapper> wishlistItemViewStateMapperProvider;

  private final Provider<RemoveMultipleArticlesFromWishlistUseCase> removeMultipleArticlesFromWishlistUseCaseProvider;

  private final Provider<AddArticlesToWishlist> addArticlesToWishlistProvider;

  private final Provider<SharedArticlesLinkHelper> httpSharedArticlesLinkHelperProvider;

  /**
   * Mandant is resolved like the other dependencies; its value comes from its binding, not from
   * this factory.
   */
  private final Provider<Mandant> mandantProvider;

  /**
   * Providers are stored, not resolved, so creating the factory builds none of the nine
   * dependencies.
   */
  public WishlistViewModel_Factory(Provider<UserPreferences> userPreferencesProvider,
      Provider<TrackingFacade> trackingFacadeProvider,
      Provider<WishlistInteractor> wishlistInteractorProvider,
      Provider<AddArticleListToCartUseCase> addArticleListToCartUseCaseProvider,
      Provider<WishlistItemViewStateMapper> wishlistItemViewStateMapperProvider,
      Provider<RemoveMultipleArticlesFromWishlistUseCase> removeMultipleArticlesFromWishlistUseCaseProvider,
      Provider<AddArticlesToWishlist> addArticlesToWishlistProvider,
      Provider<SharedArticlesLinkHelper> httpSharedArticlesLinkHelperProvider,
      Provider<Mandant> mandantProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
    this.trackingFacadeProvider = trackingFacadeProvider;
    this.wishlistInteractorProvider = wishlistInteractorProvider;
    this.addArticleListToCartUseCaseProvider = addArticleListToCartUseCaseProvider;
    this.wishlistItemViewStateMapperProvider = wishlistItemViewStateMapperProvider;
    this.removeMultipleArticlesFromWishlistUseCaseProvider = removeMultipleArticlesFromWishlistUseCaseProvider;
    this.addArticlesToWishlistProvider = addArticlesToWishlistProvider;
    this.httpSharedArticlesLinkHelperProvider = httpSharedArticlesLinkHelperProvider;
    this.mandantProvider = mandantProvider;
  }

  @Override
  public WishlistViewModel get() {
    // All nine providers are called in constructor order. If one throws, the providers after it
    // are not called and no ViewModel is built.
    return newInstance(userPreferencesProvider.get(), trackingFacadeProvider.get(), wishlistInteractorProvider.get(), addArticleListToCartUseCaseProvider.get(), wishlistItemViewStateMapperProvider.get(), removeMultipleArticlesFromWishlistUseCaseProvider.get(), addArticlesToWishlistProvider.get(), httpSharedArticlesLinkHelperProvider.get(), mandantProvider.get());
  }

  public static WishlistViewModel_Factory create(Provider<UserPreferences> userPreferencesProvider,
      Provider<TrackingFacade> trackingFacadeProvider,
      Provider<WishlistInteractor> wishlistInteractorProvider,
      Provider<AddArticleListToCartUseCase> addArticleListToCartUseCaseProvider,
      Provider<WishlistItemViewStateMapper> wishlistItemViewStateMapperProvider,
      Provider<RemoveMultipleArticlesFromWishlistUseCase> removeMultipleArticlesFromWishlistUseCaseProvider,
      Provider<AddArticlesToWishlist> addArticlesToWishlistProvider,
      Provider<SharedArticlesLinkHelper> httpSharedArticlesLinkHelperProvider,
      Provider<Mandant> mandantProvider) {
    // Same arguments as the constructor, in the same order; create offers a static entry point for
    // callers.
    return new WishlistViewModel_Factory(userPreferencesProvider, trackingFacadeProvider, wishlistInteractorProvider, addArticleListToCartUseCaseProvider, wishlistItemViewStateMapperProvider, removeMultipleArticlesFromWishlistUseCaseProvider, addArticlesToWishlistProvider, httpSharedArticlesLinkHelperProvider, mandantProvider);
  }

  /**
   * Every parameter has a distinct type, so passing arguments in the wrong order fails to compile
   * rather than wiring the wrong dependency.
   */
  public static WishlistViewModel newInstance(UserPreferences userPreferences,
      TrackingFacade trackingFacade, WishlistInteractor wishlistInteractor,
      AddArticleListToCartUseCase addArticleListToCartUseCase,
      WishlistItemViewStateMapper wishlistItemViewStateMapper,
      RemoveMultipleArticlesFromWishlistUseCase removeMultipleArticlesFromWishlistUseCase,
      AddArticlesToWishlist addArticlesToWishlist,
      SharedArticlesLinkHelper httpSharedArticlesLinkHelper, Mandant mandant) {
    return new WishlistViewModel(userPreferences, trackingFacade, wishlistInteractor, addArticleListToCartUseCase, wishlistItemViewStateMapper, removeMultipleArticlesFromWishlistUseCase, addArticlesToWishlist, httpSharedArticlesLinkHelper, mandant);
  }
}
