/*
 * Builds AdpPagePresenter objects from seventeen Providers, one for each argument of the
 * presenter's constructor. create stores the Providers in a new factory. Each later call to get
 * asks every Provider for one value and passes the values to newInstance, which calls the
 * presenter constructor. newInstance can also be called directly with values that are already
 * resolved, skipping the Providers. The factory keeps no presenter and caches nothing, so each get
 * returns a new presenter.
 */
package eu.alvilio.adp;

import eu.alvilio.adp.domain.interactor.CheckLoginInformationForDigitalArticleUseCase;
import eu.alvilio.adp.domain.interactor.GetThemeWorldTeaserUseCase;
import eu.alvilio.adp.view.action.ArticleActionPresenter;
import eu.alvilio.adp.view.audiosample.ArticleAudioSamplesPresenter;
import eu.alvilio.adp.view.header.ArticleHeaderPresenter;
import eu.alvilio.adp.view.image.ArticleImagePresenter;
import eu.alvilio.adp.view.metablock.MetablockPresenter;
import eu.alvilio.adp.view.pricebox.PriceBoxPresenter;
import eu.alvilio.adp.view.reviews.ArticleReviewsPresenter;
import eu.alvilio.domain.interactor.article.GetArticleUseCase;
import eu.alvilio.domain.interactor.localhistory.AddToLocalHistoryUseCase;
import eu.alvilio.domain.interactor.storeinfo.StoreInfoPreferencesController;
import eu.alvilio.domain.repository.ConfigPreferences;
import eu.alvilio.domain.repository.UserPreferences;
import eu.alvilio.domain.tracking.TrackingFacade;
import eu.alvilio.ui.mapper.UIArticleMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, which extends javax.inject.Provider, so this object can be used
 * wherever a Provider<AdpPagePresenter> is expected.
 */
@SuppressWarnings("javadoc")
public final class AdpPagePresenter_Factory implements Factory<AdpPagePresenter> {
  /**
   * Supplies the AdpPageView that becomes the presenter's first constructor argument; like every
   * field here it is final and is set only in the constructor.
   */
  private final Provider<AdpPageView> viewProvider;

  private final Provider<GetArticleUseCase> getArticleUseCaseProvider;

  private final Provider<GetThemeWorldTeaserUseCase> getThemeWorldTeaserUseCaseProvider;

  private final Provider<AddToLocalHistoryUseCase> addToLocalHistoryUseCaseProvider;

  /**
   * The fields from here through priceBoxPresenterProvider supply the seven presenter
   * dependencies; their order matches the order of the presenter's constructor arguments.
   */
  private final Provider<ArticleHeaderPresenter> headerPresenterProvider;

  private final Provider<ArticleImagePresenter> imagePresenterProvider;

  private final Provider<ArticleActionPresenter> actionPresenterProvider;

  private final Provider<MetablockPresenter> metablockPresenterProvider;

  private final Provider<ArticleReviewsPresenter> reviewsPresenterProvider;

  private final Provider<ArticleAudioSamplesPresenter> audioSamplesPresenterProvider;

  private final Provider<PriceBoxPresenter> priceBoxPresenterProvider;

  /**
   * The providers from here to the end supply preferences, tracking, the login check and the
   * article mapper, in the same order as the constructor arguments.
   */
  private final Provider<UserPreferences> userPrefsProvider;

  private final Provider<ConfigPreferences> configPreferencesProvider;

  private final Provider<StoreInfoPreferencesController> storeInfoPreferencesControllerProvider;

  private final Provider<TrackingFacade> trackingFacadeProvider;

  private final Provider<CheckLoginInformationForDigitalArticleUseCase> checkLoginInformationForDigitalArticleUseCaseProvider;

  private final Provider<UIArticleMapper> uiArticleMapperProvider;

  public AdpPagePresenter_Factory(Provider<AdpPageView> viewProvider,
      Provider<GetArticleUseCase> getArticleUseCaseProvider,
      Provider<GetThemeWorldTeaserUseCase> getThemeWorldTeaserUseCaseProvider,
      Provider<AddToLocalHistoryUseCase> addToLocalHistoryUseCaseProvider,
      Provider<ArticleHeaderPresenter> headerPresenterProvider,
      Provider<ArticleImagePresenter> imagePresenterProvider,
      Provider<ArticleActionPresenter> actionPresenterProvider,
      Provider<MetablockPresenter> metablockPresenterProvider,
      Provider<ArticleReviewsPresenter> reviewsPresenterProvider,
      Provider<ArticleAudioSamplesPresenter> audioSamplesPresenterProvider,
      Provider<PriceBoxPresenter> priceBoxPresenterProvider,
      Provider<UserPreferences> userPrefsProvider,
      Provider<ConfigPreferences> configPreferencesProvider,
      Provider<StoreInfoPreferencesController> storeInfoPreferencesControllerProvider,
      Provider<TrackingFacade> trackingFacadeProvider,
      Provider<CheckLoginInformationForDigitalArticleUseCase> checkLoginInformationForDigitalArticleUseCaseProvider,
      Provider<UIArticleMapper> uiArticleMapperProvider) {
    // Only stores the Providers and calls none of them, so no dependency is created until get
    // runs.
    this.viewProvider = viewProvider;
    this.getArticleUseCaseProvider = getArticleUseCaseProvider;
    this.getThemeWorldTeaserUseCaseProvider = getThemeWorldTeaserUseCaseProvider;
    this.addToLocalHistoryUseCaseProvider = addToLocalHistoryUseCaseProvider;
    this.headerPresenterProvider = headerPresenterProvider;
    this.imagePresenterProvider = imagePresenterProvider;
    this.actionPresenterProvider = actionPresenterProvider;
    this.metablockPresenterProvider = metablockPresenterProvider;
    this.reviewsPresenterProvider = reviewsPresenterProvider;
    this.audioSamplesPresenterProvider = audioSamplesPresenterProvider;
    this.priceBoxPresenterProvider = priceBoxPresenterProvider;
    this.userPrefsProvider = userPrefsProvider;
    this.configPreferencesProvider = configPreferencesProvider;
    this.storeInfoPreferencesControllerProvider = storeInfoPreferencesControllerProvider;
    this.trackingFacadeProvider = trackingFacadeProvider;
    this.checkLoginInformationForDigitalArticleUseCaseProvider = checkLoginInformationForDigitalArticleUseCaseProvider;
    this.uiArticleMapperProvider = uiArticleMapperProvider;
  }

  /**
   * Resolves all seventeen dependencies on every call, in Java's left-to-right argument order, so
   * an exception from one Provider stops construction before any later Provider is asked. Whether
   * two presenters share a dependency instance is decided by that Provider, not here.
   */
  @Override
  public AdpPagePresenter get() {
    return newInstance(viewProvider.get(), getArticleUseCaseProvider.get(), getThemeWorldTeaserUseCaseProvider.get(), addToLocalHistoryUseCaseProvider.get(), headerPresenterProvider.get(), imagePresenterProvider.get(), actionPresenterProvider.get(), metablockPresenterProvider.get(), reviewsPresenterProvider.get(), audioSamplesPresenterProvider.get(), priceBoxPresenterProvider.get(), userPrefsProvider.get(), configPreferencesProvider.get(), storeInfoPreferencesControllerProvider.get(), trackingFacadeProvider.get(), checkLoginInformationForDigitalArticleUseCaseProvider.get(), uiArticleMapperProvider.get());
  }

  /**
   * Static entry point that forwards the seventeen Providers in the same order. Adding a presenter
   * dependency means changing the fields, the constructor, create, get and newInstance together,
   * or the arguments will shift.
   */
  public static AdpPagePresenter_Factory create(Provider<AdpPageView> viewProvider,
      Provider<GetArticleUseCase> getArticleUseCaseProvider,
      Provider<GetThemeWorldTeaserUseCase> getThemeWorldTeaserUseCaseProvider,
      Provider<AddToLocalHistoryUseCase> addToLocalHistoryUseCaseProvider,
      Provider<ArticleHeaderPresenter> headerPresenterProvider,
      Provider<ArticleImagePresenter> imagePresenterProvider,
      Provider<ArticleActionPresenter> actionPresenterProvider,
      Provider<MetablockPresenter> metablockPresenterProvider,
      Provider<ArticleReviewsPresenter> reviewsPresenterProvider,
      Provider<ArticleAudioSamplesPresenter> audioSamplesPresenterProvider,
      Provider<PriceBoxPresenter> priceBoxPresenterProvider,
      Provider<UserPreferences> userPrefsProvider,
      Provider<ConfigPreferences> configPreferencesProvider,
      Provider<StoreInfoPreferencesController> storeInfoPreferencesControllerProvider,
      Provider<TrackingFacade> trackingFacadeProvider,
      Provider<CheckLoginInformationForDigitalArticleUseCase> checkLoginInformationForDigitalArticleUseCaseProvider,
      Provider<UIArticleMapper> uiArticleMapperProvider) {
    return new AdpPagePresenter_Factory(viewProvider, getArticleUseCaseProvider, getThemeWorldTeaserUseCaseProvider, addToLocalHistoryUseCaseProvider, headerPresenterProvider, imagePresenterProvider, actionPresenterProvider, metablockPresenterProvider, reviewsPresenterProvider, audioSamplesPresenterProvider, priceBoxPresenterProvider, userPrefsProvider, configPreferencesProvider, storeInfoPreferencesControllerProvider, trackingFacadeProvider, checkLoginInformationForDigitalArticleUseCaseProvider, uiArticleMapperProvider);
  }

  /**
   * The one place that calls the AdpPagePresenter constructor, shared by get and by any direct
   * caller. It checks no argument for null and passes each one through unchanged.
   */
  public static AdpPagePresenter newInstance(AdpPageView view,
      GetArticleUseCase getArticleUseCase,
      GetThemeWorldTeaserUseCase getThemeWorldTeaserUseCase,
      AddToLocalHistoryUseCase addToLocalHistoryUseCase, ArticleHeaderPresenter headerPresenter,
      ArticleImagePresenter imagePresenter, ArticleActionPresenter actionPresenter,
      MetablockPresenter metablockPresenter, ArticleReviewsPresenter reviewsPresenter,
      ArticleAudioSamplesPresenter audioSamplesPresenter, PriceBoxPresenter priceBoxPresenter,
      UserPreferences userPrefs, ConfigPreferences configPreferences,
      StoreInfoPreferencesController storeInfoPreferencesController, TrackingFacade trackingFacade,
      CheckLoginInformationForDigitalArticleUseCase checkLoginInformationForDigitalArticleUseCase,
      UIArticleMapper uiArticleMapper) {
    return new AdpPagePresenter(view, getArticleUseCase, getThemeWorldTeaserUseCase, addToLocalHistoryUseCase, headerPresenter, imagePresenter, actionPresenter, metablockPresenter, reviewsPresenter, audioSamplesPresenter, priceBoxPresenter, userPrefs, configPreferences, storeInfoPreferencesController, trackingFacade, checkLoginInformationForDigitalArticleUseCase, uiArticleMapper);
  }
}
