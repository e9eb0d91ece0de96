/*
 * Supplies ArticleSliderStateHolderFactory objects to the Dagger graph through its Factory
 * interface. Seven providers, one for each constructor argument of the target, are kept in fields.
 * get() asks each provider for a value and passes the seven results to newInstance, which calls
 * the constructor. create is the static way to build this factory from the providers, and
 * newInstance lets a caller build the target from objects it already holds. The parameter order is
 * the same everywhere, and since every parameter type differs, a mismatch with the target
 * constructor fails to compile.
 */
package eu.alvilio.ui.articleslider;

import eu.alvilio.domain.interactor.cart.AddArticleListToCartUseCase;
import eu.alvilio.domain.interactor.wishlist.AddToWishlistUseCase;
import eu.alvilio.domain.interactor.wishlist.GetIsArticleOnWishlistUseCase;
import eu.alvilio.domain.interactor.wishlist.ObserveAreArticlesOnWishlistUseCase;
import eu.alvilio.domain.interactor.wishlist.RemoveFromWishlistUseCase;
import eu.alvilio.domain.tracking.TrackingFacade;
import eu.alvilio.ui.utils.ArticleListImpressionTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleSliderStateHolderFactory_Factory implements Factory<ArticleSliderStateHolderFactory> {
  /**
   * The providers are stored unresolved, and none is asked for a value until get() runs, so this
   * factory can exist before its dependencies do.
   */
  private final Provider<TrackingFacade> trackingFacadeProvider;

  private final Provider<AddArticleListToCartUseCase> addArticleListToCartUseCaseProvider;

  private final Provider<AddToWishlistUseCase> addToWishlistUseCaseProvider;

  private final Provider<RemoveFromWishlistUseCase> removeFromWishlistProvider;

  private final Provider<ObserveAreArticlesOnWishlistUseCase> observeAreArticlesOnWishlistUseCaseProvider;

  private final Provider<GetIsArticleOnWishlistUseCase> getIsArticleOnWishlistUseCaseProvider;

  private final Provider<ArticleListImpressionTracker> impressionTrackerProvider;

  /**
   * Only stores the providers and checks none of them, so a null provider is not noticed until
   * get() dereferences it.
   */
  public ArticleSliderStateHolderFactory_Factory(
      Provider<TrackingFacade> trackingFacadeProvider,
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
   * Each call resolves every provider once and returns a fresh ArticleSliderStateHolderFactory.
   * Whether the seven dependencies are shared between calls depends on how each provider is bound.
   */
  @Override
  public ArticleSliderStateHolderFactory get() {
    return newInstance(trackingFacadeProvider.get(), addArticleListToCartUseCaseProvider.get(), addToWishlistUseCaseProvider.get(), removeFromWishlistProvider.get(), observeAreArticlesOnWishlistUseCaseProvider.get(), getIsArticleOnWishlistUseCaseProvider.get(), impressionTrackerProvider.get());
  }

  /**
   * Wraps the given providers without calling them, exactly as the public constructor does.
   */
  public static ArticleSliderStateHolderFactory_Factory create(
      Provider<TrackingFacade> trackingFacadeProvider,
      Provider<AddArticleListToCartUseCase> addArticleListToCartUseCaseProvider,
      Provider<AddToWishlistUseCase> addToWishlistUseCaseProvider,
      Provider<RemoveFromWishlistUseCase> removeFromWishlistProvider,
      Provider<ObserveAreArticlesOnWishlistUseCase> observeAreArticlesOnWishlistUseCaseProvider,
      Provider<GetIsArticleOnWishlistUseCase> getIsArticleOnWishlistUseCaseProvider,
      Provider<ArticleListImpressionTracker> impressionTrackerProvider) {
    return new ArticleSliderStateHolderFactory_Factory(trackingFacadeProvider, addArticleListToCartUseCaseProvider, addToWishlistUseCaseProvider, removeFromWishlistProvider, observeAreArticlesOnWishlistUseCaseProvider, getIsArticleOnWishlistUseCaseProvider, impressionTrackerProvider);
  }

  /**
   * Builds the target directly with its constructor, passing the arguments through in the same
   * order, so a caller can supply the dependencies without any provider.
   */
  public static ArticleSliderStateHolderFactory newInstance(TrackingFacade trackingFacade,
      AddArticleListToCartUseCase addArticleListToCartUseCase,
      AddToWishlistUseCase addToWishlistUseCase, RemoveFromWishlistUseCase removeFromWishlistUseCase,
      ObserveAreArticlesOnWishlistUseCase observeAreArticlesOnWishlistUseCase,
      GetIsArticleOnWishlistUseCase getIsArticleOnWishlistUseCase,
      ArticleListImpressionTracker impressionTracker) {
    return new ArticleSliderStateHolderFactory(trackingFacade, addArticleListToCartUseCase, addToWishlistUseCase, removeFromWishlistUseCase, observeAreArticlesOnWishlistUseCase, getIsArticleOnWishlistUseCase, impressionTracker);
  }
}
