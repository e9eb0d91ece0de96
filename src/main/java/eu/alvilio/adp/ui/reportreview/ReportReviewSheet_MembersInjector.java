/*
 * Fills three fields of a ReportReviewSheet that already exists: a web-view opener, a tracking
 * facade and a view-model factory. injectMembers() pulls one value from each Provider and writes
 * it through a static setter that assigns the field directly. Because of that, the fields cannot
 * be private and must be reachable from this package. The sheet should not rely on these fields
 * until injectMembers() has run.
 */
package eu.alvilio.adp.ui.reportreview;

import dagger.MembersInjector;

import eu.alvilio.domain.tracking.TrackingFacade;
import eu.alvilio.ui.navigation.WebViewOpenerInterface;
import eu.alvilio.ui.viewmodels.InjectingSavedStateViewModelFactory;

import javax.inject.Provider;

public final class ReportReviewSheet_MembersInjector implements MembersInjector<ReportReviewSheet> {
  private final Provider<WebViewOpenerInterface> webViewOpenerProvider;

  private final Provider<TrackingFacade> trackingFacadeProvider;

  private final Provider<InjectingSavedStateViewModelFactory> viewModelFactoryProvider;

  public ReportReviewSheet_MembersInjector(
      Provider<WebViewOpenerInterface> webViewOpenerProvider,
      Provider<TrackingFacade> trackingFacadeProvider,
      Provider<InjectingSavedStateViewModelFactory> viewModelFactoryProvider) {
    this.webViewOpenerProvider = webViewOpenerProvider;
    this.trackingFacadeProvider = trackingFacadeProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(ReportReviewSheet instance) {
    // The order of the three writes does not matter, since each setter touches a different field.
    // Every call reads the providers again, so a second injectMembers() call can replace the
    // earlier values.
    injectWebViewOpener(instance, webViewOpenerProvider.get());
    injectTrackingFacade(instance, trackingFacadeProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static MembersInjector<ReportReviewSheet> create(
      Provider<WebViewOpenerInterface> webViewOpenerProvider,
      Provider<TrackingFacade> trackingFacadeProvider,
      Provider<InjectingSavedStateViewModelFactory> viewModelFactoryProvider) {
    // Returns a new injector on each call, bound to the three given providers.
    return new ReportReviewSheet_MembersInjector(webViewOpenerProvider, trackingFacadeProvider, viewModelFactoryProvider);
  }

  /**
   * Public static setters let code that already holds a value inject it directly, without going
   * through a provider.
   */
  public static void injectTrackingFacade(ReportReviewSheet instance,
      TrackingFacade trackingFacade) {
    instance.trackingFacade = trackingFacade;
  }

  public static void injectViewModelFactory(ReportReviewSheet instance,
      InjectingSavedStateViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectWebViewOpener(ReportReviewSheet instance,
      WebViewOpenerInterface webViewOpener) {
    instance.webViewOpener = webViewOpener;
  }
}
