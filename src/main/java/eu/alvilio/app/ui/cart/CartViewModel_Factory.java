/*
 * Assisted factory for CartViewModel: eleven dependencies come from providers held by this object,
 * while the SavedStateHandle is supplied per call to get(). It does not implement Dagger's
 * Factory, whose get() takes no arguments; CartViewModel_Factory_Impl wraps it to expose
 * CartViewModel.Factory instead. Each get() asks every provider for a value and passes them,
 * followed by the handle, to newInstance(), which calls the CartViewModel constructor. No view
 * model is cached here, so each call yields a new one.
 */
package eu.alvilio.app.ui.cart;

import androidx.lifecycle.SavedStateHandle;

import eu.alvilio.domain.interactor.article.GetArticlesUseCase;
import eu.alvilio.domain.interactor.cart.LoadCartUseCase;
import eu.alvilio.domain.interactor.cart.ObserveCartUseCase;
import eu.alvilio.domain.interactor.cart.RemoveArticleFromCartUseCase;
import eu.alvilio.domain.interactor.cart.UpdateArticleCountInCartUseCase;
import eu.alvilio.domain.interactor.wishlist.WishlistInteractor;
import eu.alvilio.domain.repository.UserPreferences;
import eu.alvilio.domain.tracking.TrackingFacade;
import eu.alvilio.ui.articleslider.ArticleSliderStateHolderFactory;
import eu.alvilio.ui.articleslider.ArticleSliderWishlistStrategy;

import javax.inject.Provider;

public final class CartViewModel_Factory {
  private final Provider<ObserveCartUseCase> observeCartUseCaseProvider;

  private final Provider<LoadCartUseCase> loadCartUseCaseProvider;

  private final Provider<UpdateArticleCountInCartUseCase> updateArticleCountInCartUseCaseProvider;

  private final Provider<RemoveArticleFromCartUseCase> removeArticleFromCartUseCaseProvider;

  /**
   * WishlistInteractor is also a constructor argument of CartViewStateMapper (see
   * CartViewStateMapper_Factory), so the view model and its mapper get one shared instance or two
   * separate ones depending on how this provider is scoped.
   */
  private final Provider<WishlistInteractor> wishlistInteractorProvider;

  private final Provider<GetArticlesUseCase> getArticlesUseCaseProvider;

  private final Provider<TrackingFacade> trackingFacadeProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<ArticleSliderWishlistStrategy> wishlistStrategyProvider;

  private final Provider<ArticleSliderStateHolderFactory> articleSliderStateHolderFactoryProvider;

  private final Provider<CartViewStateMapper> cartViewStateMapperProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until the first get().
   */
  public CartViewModel_Factory(Provider<ObserveCartUseCase> observeCartUseCaseProvider,
      Provider<LoadCartUseCase> loadCartUseCaseProvider,
      Provider<UpdateArticleCountInCartUseCase> updateArticleCountInCartUseCaseProvider,
      Provider<RemoveArticleFromCartUseCase> removeArticleFromCartUseCaseProvider,
      Provider<WishlistInteractor> wishlistInteractorProvider,
      Provider<GetArticlesUseCase> getArticlesUseCaseProvider,
      Provider<TrackingFacade> trackingFacadeProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<ArticleSliderWishlistStrategy> wishlistStrategyProvider,
      Provider<ArticleSliderStateHolderFactory> articleSliderStateHolderFactoryProvider,
      Provider<CartViewStateMapper> cartViewStateMapperProvider) {
    this.observeCartUseCaseProvider = observeCartUseCaseProvider;
    this.loadCartUseCaseProvider = loadCartUseCaseProvider;
    this.updateArticleCountInCartUseCaseProvider = updateArticleCountInCartUseCaseProvider;
    this.removeArticleFromCartUseCaseProvider = removeArticleFromCartUseCaseProvider;
    this.wishlistInteractorProvider = wishlistInteractorProvider;
    this.getArticlesUseCaseProvider = getArticlesUseCaseProvider;
    this.trackingFacadeProvider = trackingFacadeProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.wishlistStrategyProvider = wishlistStrategyProvider;
    this.articleSliderStateHolderFactoryProvider = articleSliderStateHolderFactoryProvider;
    this.cartViewStateMapperProvider = cartViewStateMapperProvider;
  }

  /**
   * Static equivalent of the constructor; parameters are listed in the same order as the fields
   * they fill.
   */
  public static CartViewModel_Factory create(
      Provider<ObserveCartUseCase> observeCartUseCaseProvider,
      Provider<LoadCartUseCase> loadCartUseCaseProvider,
      Provider<UpdateArticleCountInCartUseCase> updateArticleCountInCartUseCaseProvider,
      Provider<RemoveArticleFromCartUseCase> removeArticleFromCartUseCaseProvider,
      Provider<WishlistInteractor> wishlistInteractorProvider,
      Provider<GetArticlesUseCase> getArticlesUseCaseProvider,
      Provider<TrackingFacade> trackingFacadeProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<ArticleSliderWishlistStrategy> wishlistStrategyProvider,
      Provider<ArticleSliderStateHolderFactory> articleSliderStateHolderFactoryProvider,
      Provider<CartViewStateMapper> cartViewStateMapperProvider) {
    return new CartViewModel_Factory(observeCartUseCaseProvider, loadCartUseCaseProvider, updateArticleCountInCartUseCaseProvider, removeArticleFromCartUseCaseProvider, wishlistInteractorProvider, getArticlesUseCaseProvider, trackingFacadeProvider, userPreferencesProvider, wishlistStrategyProvider, articleSliderStateHolderFactoryProvider, cartViewStateMapperProvider);
  }

  /**
   * The SavedStateHandle comes last, after the eleven provided values, matching the CartViewModel
   * constructor; callers that already hold all twelve values can build a view model here without
   * any provider.
   */
  public static CartViewModel newInstance(ObserveCartUseCase observeCartUseCase,
      LoadCartUseCase loadCartUseCase, UpdateArticleCountInCartUseCase updateArticleCountInCartUseCase,
      RemoveArticleFromCartUseCase removeArticleFromCartUseCase,
      WishlistInteractor wishlistInteractor, GetArticlesUseCase getArticlesUseCase,
      TrackingFacade trackingFacade, UserPreferences userPreferences,
      ArticleSliderWishlistStrategy wishlistStrategy,
      ArticleSliderStateHolderFactory articleSliderStateHolderFactory,
      CartViewStateMapper cartViewStateMapper, SavedStateHandle savedStateHandle) {
    return new CartViewModel(observeCartUseCase, loadCartUseCase, updateArticleCountInCartUseCase, removeArticleFromCartUseCase, wishlistInteractor, getArticlesUseCase, trackingFacade, userPreferences, wishlistStrategy, articleSliderStateHolderFactory, cartViewStateMapper, savedStateHandle);
  }

  /**
   * Reads each provider exactly once per call, in constructor order; if one throws, the values
   * already read are dropped and no view model is returned. Example: two calls with two different
   * handles give two separate view models, each holding its own handle.
   */
  public CartViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(observeCartUseCaseProvider.get(), loadCartUseCaseProvider.get(), updateArticleCountInCartUseCaseProvider.get(), removeArticleFromCartUseCaseProvider.get(), wishlistInteractorProvider.get(), getArticlesUseCaseProvider.get(), trackingFacadeProvider.get(), userPreferencesProvider.get(), wishlistStrategyProvider.get(), articleSliderStateHolderFactoryProvider.get(), cartViewStateMapperProvider.get(), savedStateHandle);
  }
}
