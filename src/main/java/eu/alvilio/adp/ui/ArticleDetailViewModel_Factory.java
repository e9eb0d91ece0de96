/*
 * Builds ArticleDetailViewModel instances for Dagger by holding one Provider per constructor
 * dependency and resolving them only when an instance is requested. The static create method wraps
 * twenty-four providers into a factory. get then calls each provider's get in declaration order
 * and passes the results to newInstance, which calls the view model constructor directly. Nothing
 * is shared between calls except the stored providers, so each get call asks every provider again
 * and returns a new view model.
 */
package eu.alvilio.adp.ui;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import eu.alvilio.adp.domain.interactor.GetArticleDetailPageDataUseCase;
import eu.alvilio.adp.domain.interactor.GetSeriesArticlesUseCase;
import eu.alvilio.adp.ui.audioplayer.AudioPlayerStateHolder;
import eu.alvilio.adp.ui.bonusprogram.BonusProgramsStateHolder;
import eu.alvilio.adp.ui.booksellerreview.BooksellerReviewStateHolder;
import eu.alvilio.adp.ui.customerreview.reviewsteaser.CustomerReviewTeaserStateHolder;
import eu.alvilio.adp.ui.description.DescriptionStateHolder;
import eu.alvilio.adp.ui.formatselection.FormatSelectionStateHolder;
import eu.alvilio.adp.ui.gallery.GalleryStateHolder;
import eu.alvilio.adp.ui.meta.MetaStateHolder;
import eu.alvilio.adp.ui.oldvariantselection.colorselection.ColorSelectionStateHolder;
import eu.alvilio.adp.ui.price.PriceStateHolder;
import eu.alvilio.adp.ui.purchaseBox.PurchaseBoxStateHolder;
import eu.alvilio.adp.ui.stars.StarRatingStateHolder;
import eu.alvilio.adp.ui.titlesection.TitleStateHolder;
import eu.alvilio.adp.ui.toolbar.ArticleDetailToolbarStateHolder;
import eu.alvilio.domain.interactor.localhistory.AddToLocalHistoryUseCase;
import eu.alvilio.domain.interactor.recommendation.GetArticleRecommendations;
import eu.alvilio.domain.interactor.wishlist.GetIsArticleOnWishlistUseCase;
import eu.alvilio.domain.tracking.TrackingFacade;
import eu.alvilio.ui.articleslider.ArticleSliderStateHolderFactory;
import eu.alvilio.ui.mapper.RecoUIArticleMapper;
import eu.alvilio.ui.mapper.UIArticleMapper;

import javax.inject.Provider;

/**
 * The Factory contract exposes only get(). A caller that already holds concrete dependencies can
 * skip the providers and call newInstance instead.
 */
public final class ArticleDetailViewModel_Factory implements Factory<ArticleDetailViewModel> {
  /**
   * Each field holds a Provider rather than a resolved dependency, so building this factory
   * creates none of the gallery, purchase box or other objects. They are resolved only when get
   * runs.
   */
  private final Provider<GalleryStateHolder.GalleryStateHolderFactory> galleryStateHolderFactoryProvider;

  private final Provider<PurchaseBoxStateHolder.PurchaseBoxStateHolderFactory> purchaseBoxStateHolderFactoryProvider;

  private final Provider<ArticleSliderStateHolderFactory> articleSliderStateHolderFactoryProvider;

  /**
   * The field name differs from its GetArticleRecommendations type. It is still passed in the
   * fourth position, which matches the view model's fourth parameter.
   */
  private final Provider<GetArticleRecommendations> getAdpPageRecommendationsProvider;

  private final Provider<RecoUIArticleMapper> recoUIArticleMapperProvider;

  private final Provider<GetSeriesArticlesUseCase> getSeriesArticlesUseCaseProvider;

  private final Provider<UIArticleMapper> uiArticleMapperProvider;

  private final Provider<GetIsArticleOnWishlistUseCase> getIsArticleOnWishlistUseCaseProvider;

  /**
   * The handle is supplied through a Provider like every other dependency, so the view model
   * receives whatever that provider returns at the moment get is called.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetArticleDetailPageDataUseCase> getArticleDetailPageDataUseCaseProvider;

  private final Provider<AddToLocalHistoryUseCase> addToLocalHistoryUseCaseProvider;

  /**
   * From here to the audio player field, the providers yield state holder instances. The first
   * three fields instead yield factory types.
   */
  private final Provider<ArticleDetailToolbarStateHolder> articleDetailToolbarStateHolderProvider;

  private final Provider<ColorSelectionStateHolder> colorSelectionStateHolderProvider;

  private final Provider<FormatSelectionStateHolder> formatSelectionStateHolderProvider;

  private final Provider<MetaStateHolder> metaStateHolderProvider;

  private final Provider<CustomerReviewTeaserStateHolder> customerReviewTeaserStateHolderProvider;

  private final Provider<BooksellerReviewStateHolder> booksellerReviewStateHolderProvider;

  private final Provider<DescriptionStateHolder> descriptionStateHolderProvider;

  private final Provider<TitleStateHolder> titleStateHolderProvider;

  private final Provider<BonusProgramsStateHolder> bonusProgramsStateHolderProvider;

  private final Provider<PriceStateHolder> priceStateHolderProvider;

  private final Provider<StarRatingStateHolder> starRatingStateHolderProvider;

  private final Provider<AudioPlayerStateHolder> audioPlayerStateHolderProvider;

  private final Provider<TrackingFacade> trackingFacadeProvider;

  /**
   * Only stores the providers and calls none of them. Any failure while building a dependency
   * therefore appears at get time, not when the factory is built. A null provider is stored as is
   * and throws NullPointerException on the first get call.
   */
  public ArticleDetailViewModel_Factory(
      Provider<GalleryStateHolder.GalleryStateHolderFactory> galleryStateHolderFactoryProvider,
      Provider<PurchaseBoxStateHolder.PurchaseBoxStateHolderFactory> purchaseBoxStateHolderFactoryProvider,
      Provider<ArticleSliderStateHolderFactory> articleSliderStateHolderFactoryProvider,
      Provider<GetArticleRecommendations> getAdpPageRecommendationsProvider,
      Provider<RecoUIArticleMapper> recoUIArticleMapperProvider,
      Provider<GetSeriesArticlesUseCase> getSeriesArticlesUseCaseProvider,
      Provider<UIArticleMapper> uiArticleMapperProvider,
      Provider<GetIsArticleOnWishlistUseCase> getIsArticleOnWishlistUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetArticleDetailPageDataUseCase> getArticleDetailPageDataUseCaseProvider,
      Provider<AddToLocalHistoryUseCase> addToLocalHistoryUseCaseProvider,
      Provider<ArticleDetailToolbarStateHolder> articleDetailToolbarStateHolderProvider,
      Provider<ColorSelectionStateHolder> colorSelectionStateHolderProvider,
      Provider<FormatSelectionStateHolder> formatSelectionStateHolderProvider,
      Provider<MetaStateHolder> metaStateHolderProvider,
      Provider<CustomerReviewTeaserStateHolder> customerReviewTeaserStateHolderProvider,
      Provider<BooksellerReviewStateHolder> booksellerReviewStateHolderProvider,
      Provider<DescriptionStateHolder> descriptionStateHolderProvider,
      Provider<TitleStateHolder> titleStateHolderProvider,
      Provider<BonusProgramsStateHolder> bonusProgramsStateHolderProvider,
      Provider<PriceStateHolder> priceStateHolderProvider,
      Provider<StarRatingStateHolder> starRatingStateHolderProvider,
      Provider<AudioPlayerStateHolder> audioPlayerStateHolderProvider,
      Provider<TrackingFacade> trackingFacadeProvider) {
    // Assignment order matches the parameter order, which is also the order used by get, create
    // and newInstance. Adding a dependency means extending the fields, constructor, create and
    // newInstance at the same position.
    this.galleryStateHolderFactoryProvider = galleryStateHolderFactoryProvider;
    this.purchaseBoxStateHolderFactoryProvider = purchaseBoxStateHolderFactoryProvider;
    this.articleSliderStateHolderFactoryProvider = articleSliderStateHolderFactoryProvider;
    this.getAdpPageRecommendationsProvider = getAdpPageRecommendationsProvider;
    this.recoUIArticleMapperProvider = recoUIArticleMapperProvider;
    this.getSeriesArticlesUseCaseProvider = getSeriesArticlesUseCaseProvider;
    this.uiArticleMapperProvider = uiArticleMapperProvider;
    this.getIsArticleOnWishlistUseCaseProvider = getIsArticleOnWishlistUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getArticleDetailPageDataUseCaseProvider = getArticleDetailPageDataUseCaseProvider;
    this.addToLocalHistoryUseCaseProvider = addToLocalHistoryUseCaseProvider;
    this.articleDetailToolbarStateHolderProvider = articleDetailToolbarStateHolderProvider;
    this.colorSelectionStateHolderProvider = colorSelectionStateHolderProvider;
    this.formatSelectionStateHolderProvider = formatSelectionStateHolderProvider;
    this.metaStateHolderProvider = metaStateHolderProvider;
    this.customerReviewTeaserStateHolderProvider = customerReviewTeaserStateHolderProvider;
    this.booksellerReviewStateHolderProvider = booksellerReviewStateHolderProvider;
    this.descriptionStateHolderProvider = descriptionStateHolderProvider;
    this.titleStateHolderProvider = titleStateHolderProvider;
    this.bonusProgramsStateHolderProvider = bonusProgramsStateHolderProvider;
    this.priceStateHolderProvider = priceStateHolderProvider;
    this.starRatingStateHolderProvider = starRatingStateHolderProvider;
    this.audioPlayerStateHolderProvider = audioPlayerStateHolderProvider;
    this.trackingFacadeProvider = trackingFacadeProvider;
  }

  /**
   * Each call resolves all twenty-four providers afresh, from the gallery factory to the tracking
   * facade, left to right as Java evaluates arguments. It then delegates to newInstance.
   */
  @Override
  public ArticleDetailViewModel get() {
    // If any provider throws, evaluation stops there: the providers to its right are never called
    // and no view model is built.
    return newInstance(galleryStateHolderFactoryProvider.get(), purchaseBoxStateHolderFactoryProvider.get(), articleSliderStateHolderFactoryProvider.get(), getAdpPageRecommendationsProvider.get(), recoUIArticleMapperProvider.get(), getSeriesArticlesUseCaseProvider.get(), uiArticleMapperProvider.get(), getIsArticleOnWishlistUseCaseProvider.get(), savedStateHandleProvider.get(), getArticleDetailPageDataUseCaseProvider.get(), addToLocalHistoryUseCaseProvider.get(), articleDetailToolbarStateHolderProvider.get(), colorSelectionStateHolderProvider.get(), formatSelectionStateHolderProvider.get(), metaStateHolderProvider.get(), customerReviewTeaserStateHolderProvider.get(), booksellerReviewStateHolderProvider.get(), descriptionStateHolderProvider.get(), titleStateHolderProvider.get(), bonusProgramsStateHolderProvider.get(), priceStateHolderProvider.get(), starRatingStateHolderProvider.get(), audioPlayerStateHolderProvider.get(), trackingFacadeProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, with no caching. Two calls give two
   * independent factories that share the same provider objects.
   */
  public static ArticleDetailViewModel_Factory create(
      Provider<GalleryStateHolder.GalleryStateHolderFactory> galleryStateHolderFactoryProvider,
      Provider<PurchaseBoxStateHolder.PurchaseBoxStateHolderFactory> purchaseBoxStateHolderFactoryProvider,
      Provider<ArticleSliderStateHolderFactory> articleSliderStateHolderFactoryProvider,
      Provider<GetArticleRecommendations> getAdpPageRecommendationsProvider,
      Provider<RecoUIArticleMapper> recoUIArticleMapperProvider,
      Provider<GetSeriesArticlesUseCase> getSeriesArticlesUseCaseProvider,
      Provider<UIArticleMapper> uiArticleMapperProvider,
      Provider<GetIsArticleOnWishlistUseCase> getIsArticleOnWishlistUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetArticleDetailPageDataUseCase> getArticleDetailPageDataUseCaseProvider,
      Provider<AddToLocalHistoryUseCase> addToLocalHistoryUseCaseProvider,
      Provider<ArticleDetailToolbarStateHolder> articleDetailToolbarStateHolderProvider,
      Provider<ColorSelectionStateHolder> colorSelectionStateHolderProvider,
      Provider<FormatSelectionStateHolder> formatSelectionStateHolderProvider,
      Provider<MetaStateHolder> metaStateHolderProvider,
      Provider<CustomerReviewTeaserStateHolder> customerReviewTeaserStateHolderProvider,
      Provider<BooksellerReviewStateHolder> booksellerReviewStateHolderProvider,
      Provider<DescriptionStateHolder> descriptionStateHolderProvider,
      Provider<TitleStateHolder> titleStateHolderProvider,
      Provider<BonusProgramsStateHolder> bonusProgramsStateHolderProvider,
      Provider<PriceStateHolder> priceStateHolderProvider,
      Provider<StarRatingStateHolder> starRatingStateHolderProvider,
      Provider<AudioPlayerStateHolder> audioPlayerStateHolderProvider,
      Provider<TrackingFacade> trackingFacadeProvider) {
    // Arguments are forwarded unchanged and in the same order. Every parameter has a distinct
    // type, so a misordered argument here fails to compile rather than wiring the wrong
    // dependency.
    return new ArticleDetailViewModel_Factory(galleryStateHolderFactoryProvider, purchaseBoxStateHolderFactoryProvider, articleSliderStateHolderFactoryProvider, getAdpPageRecommendationsProvider, recoUIArticleMapperProvider, getSeriesArticlesUseCaseProvider, uiArticleMapperProvider, getIsArticleOnWishlistUseCaseProvider, savedStateHandleProvider, getArticleDetailPageDataUseCaseProvider, addToLocalHistoryUseCaseProvider, articleDetailToolbarStateHolderProvider, colorSelectionStateHolderProvider, formatSelectionStateHolderProvider, metaStateHolderProvider, customerReviewTeaserStateHolderProvider, booksellerReviewStateHolderProvider, descriptionStateHolderProvider, titleStateHolderProvider, bonusProgramsStateHolderProvider, priceStateHolderProvider, starRatingStateHolderProvider, audioPlayerStateHolderProvider, trackingFacadeProvider);
  }

  /**
   * Takes already resolved dependencies and bypasses the providers entirely. This lets a caller
   * build the view model with collaborators it created itself.
   */
  public static ArticleDetailViewModel newInstance(
      GalleryStateHolder.GalleryStateHolderFactory galleryStateHolderFactory,
      PurchaseBoxStateHolder.PurchaseBoxStateHolderFactory purchaseBoxStateHolderFactory,
      ArticleSliderStateHolderFactory articleSliderStateHolderFactory,
      GetArticleRecommendations getAdpPageRecommendations, RecoUIArticleMapper recoUIArticleMapper,
      GetSeriesArticlesUseCase getSeriesArticlesUseCase, UIArticleMapper uiArticleMapper,
      GetIsArticleOnWishlistUseCase getIsArticleOnWishlistUseCase, SavedStateHandle savedStateHandle,
      GetArticleDetailPageDataUseCase getArticleDetailPageDataUseCase,
      AddToLocalHistoryUseCase addToLocalHistoryUseCase,
      ArticleDetailToolbarStateHolder articleDetailToolbarStateHolder,
      ColorSelectionStateHolder colorSelectionStateHolder,
      FormatSelectionStateHolder formatSelectionStateHolder, MetaStateHolder metaStateHolder,
      CustomerReviewTeaserStateHolder customerReviewTeaserStateHolder,
      BooksellerReviewStateHolder booksellerReviewStateHolder,
      DescriptionStateHolder descriptionStateHolder, TitleStateHolder titleStateHolder,
      BonusProgramsStateHolder bonusProgramsStateHolder, PriceStateHolder priceStateHolder,
      StarRatingStateHolder starRatingStateHolder, AudioPlayerStateHolder audioPlayerStateHolder,
      TrackingFacade trackingFacade) {
    // The argument order here must equal the order of the ArticleDetailViewModel constructor.
    // Nothing else happens before delegating, such as null checks.
    return new ArticleDetailViewModel(galleryStateHolderFactory, purchaseBoxStateHolderFactory, articleSliderStateHolderFactory, getAdpPageRecommendations, recoUIArticleMapper, getSeriesArticlesUseCase, uiArticleMapper, getIsArticleOnWishlistUseCase, savedStateHandle, getArticleDetailPageDataUseCase, addToLocalHistoryUseCase, articleDetailToolbarStateHolder, colorSelectionStateHolder, formatSelectionStateHolder, metaStateHolder, customerReviewTeaserStateHolder, booksellerReviewStateHolder, descriptionStateHolder, titleStateHolder, bonusProgramsStateHolder, priceStateHolder, starRatingStateHolder, audioPlayerStateHolder, trackingFacade);
  }
}
