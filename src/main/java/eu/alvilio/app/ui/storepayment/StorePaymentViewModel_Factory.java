/*
 * Builds StorePaymentViewModel instances from six dependencies: an article-loading interactor,
 * tracking, two WLAN-banner use cases, feature configuration and a Mandant. get pulls one value
 * from each provider and passes them in a fixed order to newInstance, which calls the view-model
 * constructor, and nothing is cached here. create and the constructor only store providers, so no
 * dependency is resolved until get runs.
 */
package eu.alvilio.app.ui.storepayment;

import dagger.internal.Factory;

import eu.alvilio.domain.interactor.storepayment.GetStorePaymentArticles;
import eu.alvilio.domain.interactor.storepayment.StorePaymentWlanBannerClosedUseCase;
import eu.alvilio.domain.interactor.storepayment.StorePaymentWlanBannerIsShownUseCase;
import eu.alvilio.domain.model.Mandant;
import eu.alvilio.domain.repository.FeatureConfig;
import eu.alvilio.domain.tracking.TrackingFacade;

import javax.inject.Provider;

public final class StorePaymentViewModel_Factory implements Factory<StorePaymentViewModel> {
  private final Provider<GetStorePaymentArticles> getStorePaymentArticlesProvider;

  private final Provider<TrackingFacade> trackingFacadeProvider;

  private final Provider<StorePaymentWlanBannerClosedUseCase> storePaymentWlanBannerClosedUseCaseProvider;

  /**
   * Holds the provider for StorePaymentWlanBannerIsShownUseCase, which is passed to the
   * constructor as the fourth argument.
   */
  private final Provider<StorePaymentWlanBannerIsShownUseCase> storePaymentWlanBannerInfoUseCaseProvider;

  private final Provider<FeatureConfig> featureConfigProvider;

  /**
   * Mandant is injected like any other dependency, so the view model receives whichever Mandant
   * the graph binds when get is called.
   */
  private final Provider<Mandant> mandantProvider;

  /**
   * Stores the six providers without calling any of them.
   */
  public StorePaymentViewModel_Factory(
      Provider<GetStorePaymentArticles> getStorePaymentArticlesProvider,
      Provider<TrackingFacade> trackingFacadeProvider,
      Provider<StorePaymentWlanBannerClosedUseCase> storePaymentWlanBannerClosedUseCaseProvider,
      Provider<StorePaymentWlanBannerIsShownUseCase> storePaymentWlanBannerInfoUseCaseProvider,
      Provider<FeatureConfig> featureConfigProvider, Provider<Mandant> mandantProvider) {
    this.getStorePaymentArticlesProvider = getStorePaymentArticlesProvider;
    this.trackingFacadeProvider = trackingFacadeProvider;
    this.storePaymentWlanBannerClosedUseCaseProvider = storePaymentWlanBannerClosedUseCaseProvider;
    this.storePaymentWlanBannerInfoUseCaseProvider = storePaymentWlanBannerInfoUseCaseProvider;
    this.featureConfigProvider = featureConfigProvider;
    this.mandantProvider = mandantProvider;
  }

  /**
   * Calls each provider once per view model, in constructor order; a provider that throws stops
   * creation before the constructor runs.
   */
  @Override
  public StorePaymentViewModel get() {
    return newInstance(getStorePaymentArticlesProvider.get(), trackingFacadeProvider.get(), storePaymentWlanBannerClosedUseCaseProvider.get(), storePaymentWlanBannerInfoUseCaseProvider.get(), featureConfigProvider.get(), mandantProvider.get());
  }

  public static StorePaymentViewModel_Factory create(
      Provider<GetStorePaymentArticles> getStorePaymentArticlesProvider,
      Provider<TrackingFacade> trackingFacadeProvider,
      Provider<StorePaymentWlanBannerClosedUseCase> storePaymentWlanBannerClosedUseCaseProvider,
      Provider<StorePaymentWlanBannerIsShownUseCase> storePaymentWlanBannerInfoUseCaseProvider,
      Provider<FeatureConfig> featureConfigProvider, Provider<Mandant> mandantProvider) {
    return new StorePaymentViewModel_Factory(getStorePaymentArticlesProvider, trackingFacadeProvider, storePaymentWlanBannerClosedUseCaseProvider, storePaymentWlanBannerInfoUseCaseProvider, featureConfigProvider, mandantProvider);
  }

  /**
   * Static so a view model can be built directly from values already in hand, bypassing the
   * providers; the argument order must match the StorePaymentViewModel constructor.
   */
  public static StorePaymentViewModel newInstance(GetStorePaymentArticles getStorePaymentArticles,
      TrackingFacade trackingFacade,
      StorePaymentWlanBannerClosedUseCase storePaymentWlanBannerClosedUseCase,
      StorePaymentWlanBannerIsShownUseCase storePaymentWlanBannerIsShownUseCase,
      FeatureConfig featureConfig, Mandant mandant) {
    return new StorePaymentViewModel(getStorePaymentArticles, trackingFacade, storePaymentWlanBannerClosedUseCase, storePaymentWlanBannerIsShownUseCase, featureConfig, mandant);
  }
}
