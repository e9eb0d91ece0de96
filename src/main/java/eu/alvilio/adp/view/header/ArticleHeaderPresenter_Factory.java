/*
 * Builds ArticleHeaderPresenter instances for Dagger from four providers: the in-app-reading small
 * banner controller, the digital-article small banner controller, the ADP navigator and the
 * tracking facade. The providers are stored once at construction and read only inside get(). Each
 * get() asks every provider for its value and hands the four results, in a fixed order, to
 * newInstance, which calls the presenter constructor directly. The static create is how a
 * component obtains the factory, and newInstance lets code that already holds the dependencies
 * bypass the providers.
 */
package eu.alvilio.adp.view.header;

import eu.alvilio.adp.AdpNavigatorImpl;
import eu.alvilio.domain.tracking.TrackingFacade;
import eu.alvilio.ui.infobanner.DigitalArticleSmallBannerController;
import eu.alvilio.ui.infobanner.InAppReadingSmallBannerController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleHeaderPresenter_Factory   implements Factory<ArticleHeaderPresenter> {
  private final Provider<InAppReadingSmallBannerController> inAppReadingSmallBannerControllerProvider;

  private final Provider<DigitalArticleSmallBannerController> digitalArticleSmallBannerControllerProvider;

  private final Provider<AdpNavigatorImpl> adpNavigatorProvider;

  private final Provider<TrackingFacade> trackingFacadeProvider;

  public ArticleHeaderPresenter_Factory(
      Provider<InAppReadingSmallBannerController> inAppReadingSmallBannerControllerProvider, Provider<DigitalArticleSmallBannerController> digitalArticleSmallBannerControllerProvider,
      Provider<eu.alvilio.adp.AdpNavigatorImpl> adpNavigatorProvider, Provider<TrackingFacade> trackingFacadeProvider) {
    this.inAppReadingSmallBannerControllerProvider = inAppReadingSmallBannerControllerProvider;
    this.digitalArticleSmallBannerControllerProvider = digitalArticleSmallBannerControllerProvider;
    this.adpNavigatorProvider = adpNavigatorProvider;
    this.trackingFacadeProvider = trackingFacadeProvider;
  }

  /**
   * Every call resolves all four providers again and the factory keeps no presenter, so whether
   * two calls share controllers, navigator or tracking facade depends only on how those providers
   * are scoped.
   */
  @Override public ArticleHeaderPresenter get() {
    return newInstance(
        inAppReadingSmallBannerControllerProvider.get(), digitalArticleSmallBannerControllerProvider.get(), adpNavigatorProvider.get(),
        trackingFacadeProvider.get());
  }

  public static ArticleHeaderPresenter_Factory create(
      Provider<InAppReadingSmallBannerController> inAppReadingSmallBannerControllerProvider, Provider<DigitalArticleSmallBannerController> digitalArticleSmallBannerControllerProvider,
      Provider<eu.alvilio.adp.AdpNavigatorImpl> adpNavigatorProvider, Provider<TrackingFacade> trackingFacadeProvider) {
    return new ArticleHeaderPresenter_Factory(
        inAppReadingSmallBannerControllerProvider, digitalArticleSmallBannerControllerProvider, adpNavigatorProvider, trackingFacadeProvider);
  }

  /** Proxies {@link ArticleHeaderPresenter#ArticleHeaderPresenter} */
  public static ArticleHeaderPresenter newInstance(
      InAppReadingSmallBannerController inAppReadingSmallBannerController, DigitalArticleSmallBannerController digitalArticleSmallBannerController,
      AdpNavigatorImpl adpNavigator, TrackingFacade trackingFacade) {
    // The arguments must stay in the same order as the presenter constructor's parameters, because
    // newInstance is a plain pass-through with no checks or defaults.
    return new ArticleHeaderPresenter(
        inAppReadingSmallBannerController, digitalArticleSmallBannerController, adpNavigator,
        trackingFacade);
  }
}
