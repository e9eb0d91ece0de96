/*
 * Builds InAppReadingViewModel instances that need both injected dependencies and a
 * SavedStateHandle that is only known when the view model is requested. Nine providers are kept.
 * get(SavedStateHandle) resolves each of them and passes the results, together with the handle, to
 * newInstance, which calls the view model's constructor. Since get takes an argument, this class
 * has no plain no-argument factory method. InAppReadingViewModel_Factory_Impl wraps it so callers
 * can use the InAppReadingViewModel.Factory interface.
 */
package eu.alvilio.app.ui.inappreading;

import android.webkit.CookieManager;

import androidx.lifecycle.SavedStateHandle;

import eu.alvilio.app.ui.activities.web.callback.WebCallbackTracking;
import eu.alvilio.domain.interactor.auth.TokenInfoUseCase;
import eu.alvilio.domain.interactor.flags.IsMandantFeatureFlagEnabledUseCase;
import eu.alvilio.domain.model.Mandant;
import eu.alvilio.domain.repository.UserPreferences;
import eu.alvilio.domain.tracking.TrackingFacade;
import eu.alvilio.ui.infobanner.InAppReadingConsumerAppSmallBannerController;
import eu.alvilio.ui.web.WebViewViewModel;

import javax.inject.Provider;

public final class InAppReadingViewModel_Factory {
  private final Provider<WebViewViewModel> webViewViewModelProvider;

  private final Provider<Mandant> mandantProvider;

  private final Provider<TrackingFacade> trackingFacadeProvider;

  private final Provider<WebCallbackTracking> webCallbackTrackingProvider;

  private final Provider<TokenInfoUseCase> getTokenInfoProvider;

  private final Provider<CookieManager> cookieManagerProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<InAppReadingConsumerAppSmallBannerController> inAppReadingConsumerAppSmallBannerControllerProvider;

  private final Provider<IsMandantFeatureFlagEnabledUseCase> isMandantFeatureFlagEnabledUseCaseProvider;

  /**
   * Stores the providers without resolving them. Resolution is deferred to get, so each view model
   * request asks every provider again.
   */
  public InAppReadingViewModel_Factory(Provider<WebViewViewModel> webViewViewModelProvider,
      Provider<Mandant> mandantProvider, Provider<TrackingFacade> trackingFacadeProvider,
      Provider<WebCallbackTracking> webCallbackTrackingProvider,
      Provider<TokenInfoUseCase> getTokenInfoProvider, Provider<CookieManager> cookieManagerProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<InAppReadingConsumerAppSmallBannerController> inAppReadingConsumerAppSmallBannerControllerProvider,
      Provider<IsMandantFeatureFlagEnabledUseCase> isMandantFeatureFlagEnabledUseCaseProvider) {
    this.webViewViewModelProvider = webViewViewModelProvider;
    this.mandantProvider = mandantProvider;
    this.trackingFacadeProvider = trackingFacadeProvider;
    this.webCallbackTrackingProvider = webCallbackTrackingProvider;
    this.getTokenInfoProvider = getTokenInfoProvider;
    this.cookieManagerProvider = cookieManagerProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.inAppReadingConsumerAppSmallBannerControllerProvider = inAppReadingConsumerAppSmallBannerControllerProvider;
    this.isMandantFeatureFlagEnabledUseCaseProvider = isMandantFeatureFlagEnabledUseCaseProvider;
  }

  /**
   * Static counterpart of the constructor with the same parameter order, used where a factory
   * instance is wired up from providers.
   */
  public static InAppReadingViewModel_Factory create(
      Provider<WebViewViewModel> webViewViewModelProvider, Provider<Mandant> mandantProvider,
      Provider<TrackingFacade> trackingFacadeProvider,
      Provider<WebCallbackTracking> webCallbackTrackingProvider,
      Provider<TokenInfoUseCase> getTokenInfoProvider, Provider<CookieManager> cookieManagerProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<InAppReadingConsumerAppSmallBannerController> inAppReadingConsumerAppSmallBannerControllerProvider,
      Provider<IsMandantFeatureFlagEnabledUseCase> isMandantFeatureFlagEnabledUseCaseProvider) {
    return new InAppReadingViewModel_Factory(webViewViewModelProvider, mandantProvider, trackingFacadeProvider, webCallbackTrackingProvider, getTokenInfoProvider, cookieManagerProvider, userPreferencesProvider, inAppReadingConsumerAppSmallBannerControllerProvider, isMandantFeatureFlagEnabledUseCaseProvider);
  }

  /**
   * Works on already-resolved values, so a view model can be built without any providers. The
   * savedStateHandle comes last, matching its last position in the InAppReadingViewModel
   * constructor call below.
   */
  public static InAppReadingViewModel newInstance(WebViewViewModel webViewViewModel,
      Mandant mandant, TrackingFacade trackingFacade, WebCallbackTracking webCallbackTracking,
      TokenInfoUseCase getTokenInfo, CookieManager cookieManager, UserPreferences userPreferences,
      InAppReadingConsumerAppSmallBannerController inAppReadingConsumerAppSmallBannerController,
      IsMandantFeatureFlagEnabledUseCase isMandantFeatureFlagEnabledUseCase, SavedStateHandle savedStateHandle) {
    return new InAppReadingViewModel(webViewViewModel, mandant, trackingFacade, webCallbackTracking, getTokenInfo, cookieManager, userPreferences, inAppReadingConsumerAppSmallBannerController, isMandantFeatureFlagEnabledUseCase, savedStateHandle);
  }

  /**
   * The handle is passed through untouched and never comes from a provider, so two calls can bind
   * their view models to different saved states. The nine providers are resolved left to right,
   * and if any of them throws, no view model is created.
   */
  public InAppReadingViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(webViewViewModelProvider.get(), mandantProvider.get(), trackingFacadeProvider.get(), webCallbackTrackingProvider.get(), getTokenInfoProvider.get(), cookieManagerProvider.get(), userPreferencesProvider.get(), inAppReadingConsumerAppSmallBannerControllerProvider.get(), isMandantFeatureFlagEnabledUseCaseProvider.get(), savedStateHandle);
  }
}
