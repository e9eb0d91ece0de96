/*
 * Builds ShareWishlistViewModel instances from five providers: user preferences, the wishlist
 * interactor, the shared-articles link helper, the article mapper and the Mandant. get() pulls one
 * value from each provider on every call and passes them to newInstance. create() and
 * newInstance() let callers build the factory or the view model without keeping their own provider
 * wiring.
 */
package eu.alvilio.app.ui.mylists.wishlist.share;

import dagger.internal.Factory;

import Z4.HttpSharedArticlesLinkHelper;

import eu.alvilio.domain.interactor.wishlist.WishlistInteractor;
import eu.alvilio.domain.model.Mandant;
import eu.alvilio.domain.repository.UserPreferences;
import eu.alvilio.ui.mapper.UIArticleMapper;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ShareWishlistViewModel_Factory implements Factory {
  private final Provider<UserPreferences> userPrefsProvider;

  private final Provider<WishlistInteractor> wishlistInteractorProvider;

  private final Provider<HttpSharedArticlesLinkHelper> httpSharedArticlesLinkHelperProvider;

  private final Provider<UIArticleMapper> uiArticleMapperProvider;

  private final Provider<Mandant> mandantProvider;

  public ShareWishlistViewModel_Factory(Provider<UserPreferences> userPrefsProvider,
      Provider<WishlistInteractor> wishlistInteractorProvider,
      Provider<HttpSharedArticlesLinkHelper> httpSharedArticlesLinkHelperProvider,
      Provider<UIArticleMapper> uiArticleMapperProvider, Provider<Mandant> mandantProvider) {
    this.userPrefsProvider = userPrefsProvider;
    this.wishlistInteractorProvider = wishlistInteractorProvider;
    this.httpSharedArticlesLinkHelperProvider = httpSharedArticlesLinkHelperProvider;
    this.uiArticleMapperProvider = uiArticleMapperProvider;
    this.mandantProvider = mandantProvider;
  }

  @Override
  public ShareWishlistViewModel get() {
    // Each call builds a new view model. The arguments are fetched in the order of the
    // constructor's parameters.
    return newInstance(userPrefsProvider.get(), wishlistInteractorProvider.get(), httpSharedArticlesLinkHelperProvider.get(), uiArticleMapperProvider.get(), mandantProvider.get());
  }

  public static ShareWishlistViewModel_Factory create(
      Provider<UserPreferences> userPrefsProvider,
      Provider<WishlistInteractor> wishlistInteractorProvider,
      Provider<HttpSharedArticlesLinkHelper> httpSharedArticlesLinkHelperProvider,
      Provider<UIArticleMapper> uiArticleMapperProvider, Provider<Mandant> mandantProvider) {
    // Only stores the providers. Nothing is fetched until get() is called.
    return new ShareWishlistViewModel_Factory(userPrefsProvider, wishlistInteractorProvider, httpSharedArticlesLinkHelperProvider, uiArticleMapperProvider, mandantProvider);
  }

  public static ShareWishlistViewModel newInstance(UserPreferences userPrefs,
      WishlistInteractor wishlistInteractor, HttpSharedArticlesLinkHelper httpSharedArticlesLinkHelper,
      UIArticleMapper uiArticleMapper, Mandant mandant) {
    // Builds the view model directly from already resolved dependencies, bypassing the providers.
    return new ShareWishlistViewModel(userPrefs, wishlistInteractor, httpSharedArticlesLinkHelper, uiArticleMapper, mandant);
  }
}
