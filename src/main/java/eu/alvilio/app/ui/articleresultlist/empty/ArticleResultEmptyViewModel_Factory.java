/*
 * Builds ArticleResultEmptyViewModel by combining six injected dependencies with a
 * SavedStateHandle supplied at creation time. Unlike the other factories here it does not
 * implement Dagger's Factory, because get takes the handle as an argument that the graph cannot
 * provide. ArticleResultEmptyViewModel_Factory_Impl adapts it to the view model's own Factory
 * interface. Each get call reads all six providers and passes the handle last in the constructor
 * call. create only stores the providers, and newInstance is the direct path when every argument
 * is already at hand.
 */
package eu.alvilio.app.ui.articleresultlist.empty;

import androidx.lifecycle.SavedStateHandle;

import eu.alvilio.app.ui.articleresultlist.common.ArticleResultItemViewStateMapper;
import eu.alvilio.domain.interactor.search.EmptyArticleResultListUseCase;
import eu.alvilio.domain.interactor.wishlist.AddToWishlistUseCase;
import eu.alvilio.domain.interactor.wishlist.RemoveFromWishlistUseCase;
import eu.alvilio.domain.tracking.TrackingFacade;
import eu.alvilio.ui.utils.ArticleListImpressionTracker;

import javax.inject.Provider;

public final class ArticleResultEmptyViewModel_Factory {
  private final Provider<EmptyArticleResultListUseCase> emptyArticleResultListUseCaseProvider;

  private final Provider<ArticleResultItemViewStateMapper> articleResultItemViewStateMapperProvider;

  private final Provider<ArticleListImpressionTracker> impressionTrackerProvider;

  private final Provider<AddToWishlistUseCase> addToWishlistUseCaseProvider;

  private final Provider<RemoveFromWishlistUseCase> removeFromWishlistUseCaseProvider;

  private final Provider<TrackingFacade> trackingFacadeProvider;

  public ArticleResultEmptyViewModel_Factory(
      Provider<EmptyArticleResultListUseCase> emptyArticleResultListUseCaseProvider,
      Provider<ArticleResultItemViewStateMapper> articleResultItemViewStateMapperProvider,
      Provider<ArticleListImpressionTracker> impressionTrackerProvider,
      Provider<AddToWishlistUseCase> addToWishlistUseCaseProvider,
      Provider<RemoveFromWishlistUseCase> removeFromWishlistUseCaseProvider,
      Provider<TrackingFacade> trackingFacadeProvider) {
    this.emptyArticleResultListUseCaseProvider = emptyArticleResultListUseCaseProvider;
    this.articleResultItemViewStateMapperProvider = articleResultItemViewStateMapperProvider;
    this.impressionTrackerProvider = impressionTrackerProvider;
    this.addToWishlistUseCaseProvider = addToWishlistUseCaseProvider;
    this.removeFromWishlistUseCaseProvider = removeFromWishlistUseCaseProvider;
    this.trackingFacadeProvider = trackingFacadeProvider;
  }

  /**
   * The handle is passed straight through and never stored, so each view model gets the handle it
   * was created with, while the other dependencies come fresh from the providers.
   */
  public ArticleResultEmptyViewModel get(SavedStateHandle handle) {
    return newInstance(emptyArticleResultListUseCaseProvider.get(), articleResultItemViewStateMapperProvider.get(), impressionTrackerProvider.get(), addToWishlistUseCaseProvider.get(), removeFromWishlistUseCaseProvider.get(), trackingFacadeProvider.get(), handle);
  }

  public static ArticleResultEmptyViewModel_Factory create(
      Provider<EmptyArticleResultListUseCase> emptyArticleResultListUseCaseProvider,
      Provider<ArticleResultItemViewStateMapper> articleResultItemViewStateMapperProvider,
      Provider<ArticleListImpressionTracker> impressionTrackerProvider,
      Provider<AddToWishlistUseCase> addToWishlistUseCaseProvider,
      Provider<RemoveFromWishlistUseCase> removeFromWishlistUseCaseProvider,
      Provider<TrackingFacade> trackingFacadeProvider) {
    return new ArticleResultEmptyViewModel_Factory(emptyArticleResultListUseCaseProvider, articleResultItemViewStateMapperProvider, impressionTrackerProvider, addToWishlistUseCaseProvider, removeFromWishlistUseCaseProvider, trackingFacadeProvider);
  }

  public static ArticleResultEmptyViewModel newInstance(
      EmptyArticleResultListUseCase emptyArticleResultListUseCase,
      ArticleResultItemViewStateMapper articleResultItemViewStateMapper,
      ArticleListImpressionTracker impressionTracker, AddToWishlistUseCase addToWishlistUseCase,
      RemoveFromWishlistUseCase removeFromWishlistUseCase, TrackingFacade trackingFacade,
      SavedStateHandle handle) {
    // Handle goes last, after the six injected arguments, matching the view model constructor.
    return new ArticleResultEmptyViewModel(emptyArticleResultListUseCase, articleResultItemViewStateMapper, impressionTracker, addToWishlistUseCase, removeFromWishlistUseCase, trackingFacade, handle);
  }
}
