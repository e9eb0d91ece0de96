/*
 * Builds ArticleSliderStateHolder objects from a mix of per-call values and injected dependencies.
 * A caller first obtains the factory through create or the constructor, which only store the
 * providers. It then calls get with a strategy and a scope for each slider it needs. get resolves
 * the seven providers and forwards everything to newInstance, which puts the strategy and scope
 * first and the injected values after them, in the constructor's order. The strategy's type
 * argument must match the factory's, so the compiler rejects a strategy for a different input
 * type.
 */
package eu.alvilio.ui.articleslider;

import eu.alvilio.domain.interactor.cart.AddArticleListToCartUseCase;
import eu.alvilio.domain.interactor.wishlist.AddToWishlistUseCase;
import eu.alvilio.domain.interactor.wishlist.GetIsArticleOnWishlistUseCase;
import eu.alvilio.domain.interactor.wishlist.ObserveAreArticlesOnWishlistUseCase;
import eu.alvilio.domain.interactor.wishlist.RemoveFromWishlistUseCase;
import eu.alvilio.domain.tracking.TrackingFacade;
import eu.alvilio.ui.utils.ArticleListImpressionTracker;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Unlike the other factories here, this class does not implement Factory and has no no-argument get().
 * The strategy and CoroutineScope scope differ per slider, so the caller passes them in. The seven remaining
 * dependencies come from providers. INPUT is fixed for each factory instance.
 */
public final class ArticleSliderStateHolder_Factory<INPUT> {
  /**
   * Held as providers rather than values, so each get call asks for the dependencies again instead
   * of reusing ones captured when the factory was built.
   */
  private final Provider<TrackingFacade> trackingFacadeProvider;

  private final Provider<AddArticleListToCartUseCase> addArticleListToCartUseCaseProvider;

  private final Provider<AddToWishlistUseCase> addToWishlistUseCaseProvider;

  private final Provider<RemoveFromWishlistUseCase> removeFromWishlistProvider;

  private final Provider<ObserveAreArticlesOnWishlistUseCase> observeAreArticlesOnWishlistUseCaseProvider;

  private final Provider<GetIsArticleOnWishlistUseCase> getIsArticleOnWishlistUseCaseProvider;

  private final Provider<ArticleListImpressionTracker> impressionTrackerProvider;

  /**
   * No provider is called here, so a null provider is only noticed when get dereferences it.
   */
  public ArticleSliderStateHolder_Factory(Provider<TrackingFacade> trackingFacadeProvider,
      Provider<AddArticleListToCartUseCase> addArticleListToCartUseCaseProvider,
      Provider<AddToWishlistUseCase> addToWishlistUseCaseProvider,
      Provider<RemoveFromWishlistUseCase> removeFromWishlistProvider,
      Provider<ObserveAreArticlesOnWishlistUseCase> observeAreArticlesOnWishlistUseCaseProvider,
      Provider<GetIsArticleOnWishlistUseCase> getIsArticleOnWishlistUseCaseProvider,
      Provider<ArticleListImpressionTracker> impressionTrackerProvider) {
    this.trackingFacadeProvider = trackingFacadeProvider;
    this.addArticleListToCartUseCaseProvider = addArticleListToCartUseCaseProvider;
    this.addToWishlistUseCaseProvider = addToWishlistUseCaseProvider;
    this.removeFromWishlistProvider = removeFromWishlistProvider;
    this.observeAreArticlesOnWishlistUseCaseProvider = observeAreArticlesOnWishlistUseCaseProvider;
    this.getIsArticleOnWishlistUseCaseProvider = getIsArticleOnWishlistUseCaseProvider;
    this.impressionTrackerProvider = impressionTrackerProvider;
  }

  /**
   * The type argument comes from the caller's context, not from any argument, because none of the
   * providers mention INPUT.
   */
  public static <INPUT> ArticleSliderStateHolder_Factory<INPUT> create(
      Provider<TrackingFacade> trackingFacadeProvider,
      Provider<AddArticleListToCartUseCase> addArticleListToCartUseCaseProvider,
      Provider<AddToWishlistUseCase> addToWishlistUseCaseProvider,
      Provider<RemoveFromWishlistUseCase> removeFromWishlistProvider,
      Provider<ObserveAreArticlesOnWishlistUseCase> observeAreArticlesOnWishlistUseCaseProvider,
      Provider<GetIsArticleOnWishlistUseCase> getIsArticleOnWishlistUseCaseProvider,
      Provider<ArticleListImpressionTracker> impressionTrackerProvider) {
    return new ArticleSliderStateHolder_Factory<INPUT>(trackingFacadeProvider, addArticleListToCartUseCaseProvider, addToWishlistUseCaseProvider, removeFromWishlistProvider, observeAreArticlesOnWishlistUseCaseProvider, getIsArticleOnWishlistUseCaseProvider, impressionTrackerProvider);
  }

  /**
   * Static, so a caller holding all nine values can build a holder without a factory. The two
   * per-slider values come first, matching the constructor.
   */
  public static <INPUT> ArticleSliderStateHolder<INPUT> newInstance(
      ArticleSliderStateHolder.ArticleSliderStrategy<INPUT> articleSliderStrategy, CoroutineScope scope,
      TrackingFacade trackingFacade, AddArticleListToCartUseCase addArticleListToCartUseCase,
      AddToWishlistUseCase addToWishlistUseCase, RemoveFromWishlistUseCase removeFromWishlistUseCase,
      ObserveAreArticlesOnWishlistUseCase observeAreArticlesOnWishlistUseCase,
      GetIsArticleOnWishlistUseCase getIsArticleOnWishlistUseCase,
      ArticleListImpressionTracker impressionTracker) {
    return new ArticleSliderStateHolder<INPUT>(articleSliderStrategy, scope, trackingFacade, addArticleListToCartUseCase, addToWishlistUseCase, removeFromWishlistUseCase, observeAreArticlesOnWishlistUseCase, getIsArticleOnWishlistUseCase, impressionTracker);
  }

  /**
   * Each call builds a separate holder that receives the strategy and scope exactly as passed, so
   * sliders with different scopes get independent holders even when the providers return shared
   * dependencies.
   */
  public ArticleSliderStateHolder<INPUT> get(
      ArticleSliderStateHolder.ArticleSliderStrategy<INPUT> articleSliderStrategy,
      CoroutineScope scope) {
    return newInstance(articleSliderStrategy, scope, trackingFacadeProvider.get(), addArticleListToCartUseCaseProvider.get(), addToWishlistUseCaseProvider.get(), removeFromWishlistProvider.get(), observeAreArticlesOnWishlistUseCaseProvider.get(), getIsArticleOnWishlistUseCaseProvider.get(), impressionTrackerProvider.get());
  }
}
