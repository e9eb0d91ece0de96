/*
 * Dagger Factory for ShareWishlistViewModel. It holds five providers, and each get call resolves
 * user preferences, the wishlist interactor, the shared-articles link helper, the article mapper
 * and the Mandant, then passes them to newInstance, which calls the view model's constructor.
 * create is a static equivalent of the constructor. Because get queries every provider and
 * constructs a new object each time, two calls return two distinct view models built from whatever
 * the providers supplied then.
 */
package eu.alvilio.app.ui.wishlist.share;

import eu.alvilio.domain.interactor.wishlist.WishlistInteractor;
import eu.alvilio.domain.model.Mandant;
import eu.alvilio.domain.repository.UserPreferences;
import eu.alvilio.ui.mapper.UIArticleMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.deeplink.SharedArticlesLinkHelper;

public final class ShareWishlistViewModel_Factory implements Factory<ShareWishlistViewModel> {
  private final Provider<UserPreferences> userPrefsProvider;

  private final Provider<WishlistInteractor> wishlistInteractorProvider;

  /**
   * Supplies the SharedArticlesLinkHelper that becomes the third constructor argument.
   */
  private final Provider<SharedArticlesLinkHelper> httpSharedArticlesLinkHelperProvider;

  private final Provider<UIArticleMapper> uiArticleMapperProvider;

  private final Provider<Mandant> mandantProvider;

  public ShareWishlistViewModel_Factory(Provider<UserPreferences> userPrefsProvider,
      Provider<WishlistInteractor> wishlistInteractorProvider,
      Provider<SharedArticlesLinkHelper> httpSharedArticlesLinkHelperProvider,
      Provider<UIArticleMapper> uiArticleMapperProvider, Provider<Mandant> mandantProvider) {
    this.userPrefsProvider = userPrefsProvider;
    this.wishlistInteractorProvider = wishlistInteractorProvider;
    this.httpSharedArticlesLinkHelperProvider = httpSharedArticlesLinkHelperProvider;
    this.uiArticleMapperProvider = uiArticleMapperProvider;
    this.mandantProvider = mandantProvider;
  }

  @Override
  public ShareWishlistViewModel get() {
    // Argument order must match ShareWishlistViewModel's constructor: preferences, interactor,
    // link helper, mapper, Mandant. All five have distinct types, so a reorder fails to compile
    // instead of silently swapping values.
    return newInstance(userPrefsProvider.get(), wishlistInteractorProvider.get(), httpSharedArticlesLinkHelperProvider.get(), uiArticleMapperProvider.get(), mandantProvider.get());
  }

  public static ShareWishlistViewModel_Factory create(
      Provider<UserPreferences> userPrefsProvider,
      Provider<WishlistInteractor> wishlistInteractorProvider,
      Provider<SharedArticlesLinkHelper> httpSharedArticlesLinkHelperProvider,
      Provider<UIArticleMapper> uiArticleMapperProvider, Provider<Mandant> mandantProvider) {
    return new ShareWishlistViewModel_Factory(userPrefsProvider, wishlistInteractorProvider, httpSharedArticlesLinkHelperProvider, uiArticleMapperProvider, mandantProvider);
  }

  public static ShareWishlistViewModel newInstance(UserPreferences userPrefs,
      WishlistInteractor wishlistInteractor,
      SharedArticlesLinkHelper httpSharedArticlesLinkHelper, UIArticleMapper uiArticleMapper,
      Mandant mandant) {
    return new ShareWishlistViewModel(userPrefs, wishlistInteractor, httpSharedArticlesLinkHelper, uiArticleMapper, mandant);
  }
}
