/*
 * Holds providers for the thirteen injected dependencies of DefaultWebViewModel and builds the
 * view model once a SavedStateHandle is supplied. Unlike the other factories here, it does not
 * implement Factory, because the handle is a runtime argument. get takes the handle as a
 * parameter, resolves every provider in constructor order and forwards all fourteen values to
 * newInstance. DefaultWebViewModel_Factory_Impl wraps this class so that callers see only the view
 * model's own Factory interface with a single create method.
 */
package eu.alvilio.app.ui.activities.web.fragment;

import androidx.lifecycle.SavedStateHandle;

import eu.alvilio.app.ui.activities.web.callback.JavascriptCallbackHandler;
import eu.alvilio.domain.interactor.auth.LogoutUseCase;
import eu.alvilio.domain.interactor.auth.TokenInfoUseCase;
import eu.alvilio.domain.interactor.tracking.GetTrackingListNamesUseCase;
import eu.alvilio.domain.interactor.tracking.GetWebViewInformationUseCase;
import eu.alvilio.domain.interactor.wishlist.WishlistInteractor;
import eu.alvilio.domain.repository.ApplicationPreferencesRepository;
import eu.alvilio.domain.repository.DataPrivacyPreferencesRepository;
import eu.alvilio.domain.repository.UserPreferences;
import eu.alvilio.domain.wrapper.CrashlyticsWrapper;
import eu.alvilio.ui.web.WebViewViewModel;

import javax.inject.Provider;

import app.navigation.LinkHandlerFacade;

public final class DefaultWebViewModel_Factory {
  private final Provider<ApplicationPreferencesRepository> applicationPreferencesProvider;

  /**
   * Its WebViewViewModel type is the one DefaultWebViewModelModule_WebViewViewModelDelegateFactory
   * provides.
   */
  private final Provider<WebViewViewModel> webViewViewModelProvider;

  /**
   * Its JavascriptCallbackHandler type is the one
   * DefaultWebViewModelModule_GetJavascriptCallbackHandlerFactory provides.
   */
  private final Provider<JavascriptCallbackHandler> javascriptCallbackHandlerProvider;

  private final Provider<LinkHandlerFacade> linkHandlerFacadeProvider;

  private final Provider<CrashlyticsWrapper> crashlyticsWrapperProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  /**
   * Supplies a TokenInfoUseCase under the name getTokenInfoProvider. It maps to the getTokenInfo
   * parameter of newInstance and of the view model constructor.
   */
  private final Provider<TokenInfoUseCase> getTokenInfoProvider;

  private final Provider<GetWebViewInformationUseCase> getWebViewInformationUseCaseProvider;

  private final Provider<GetTrackingListNamesUseCase> getTrackingListNamesUseCaseProvider;

  private final Provider<WishlistInteractor> wishlistInteractorProvider;

  private final Provider<DataPrivacyPreferencesRepository> dataPrivacyPreferencesProvider;

  /**
   * TrackingListNameToJavascriptMapper_Factory builds this type from a Moshi instance.
   */
  private final Provider<TrackingListNameToJavascriptMapper> trackingListNameToJavascriptMapperProvider;

  /**
   * The constructor only stores providers; no dependency is resolved until get is called with a
   * handle.
   */
  public DefaultWebViewModel_Factory(
      Provider<ApplicationPreferencesRepository> applicationPreferencesProvider,
      Provider<WebViewViewModel> webViewViewModelProvider,
      Provider<JavascriptCallbackHandler> javascriptCallbackHandlerProvider,
      Provider<LinkHandlerFacade> linkHandlerFacadeProvider,
      Provider<CrashlyticsWrapper> crashlyticsWrapperProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<TokenInfoUseCase> getTokenInfoProvider,
      Provider<GetWebViewInformationUseCase> getWebViewInformationUseCaseProvider,
      Provider<GetTrackingListNamesUseCase> getTrackingListNamesUseCaseProvider,
      Provider<WishlistInteractor> wishlistInteractorProvider,
      Provider<DataPrivacyPreferencesRepository> dataPrivacyPreferencesProvider,
      Provider<TrackingListNameToJavascriptMapper> trackingListNameToJavascriptMapperProvider) {
    this.applicationPreferencesProvider = applicationPreferencesProvider;
    this.webViewViewModelProvider = webViewViewModelProvider;
    this.javascriptCallbackHandlerProvider = javascriptCallbackHandlerProvider;
    this.linkHandlerFacadeProvider = linkHandlerFacadeProvider;
    this.crashlyticsWrapperProvider = crashlyticsWrapperProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.getTokenInfoProvider = getTokenInfoProvider;
    this.getWebViewInformationUseCaseProvider = getWebViewInformationUseCaseProvider;
    this.getTrackingListNamesUseCaseProvider = getTrackingListNamesUseCaseProvider;
    this.wishlistInteractorProvider = wishlistInteractorProvider;
    this.dataPrivacyPreferencesProvider = dataPrivacyPreferencesProvider;
    this.trackingListNameToJavascriptMapperProvider = trackingListNameToJavascriptMapperProvider;
  }

  public static DefaultWebViewModel_Factory create(
      Provider<ApplicationPreferencesRepository> applicationPreferencesProvider,
      Provider<WebViewViewModel> webViewViewModelProvider,
      Provider<JavascriptCallbackHandler> javascriptCallbackHandlerProvider,
      Provider<LinkHandlerFacade> linkHandlerFacadeProvider,
      Provider<CrashlyticsWrapper> crashlyticsWrapperProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<TokenInfoUseCase> getTokenInfoProvider,
      Provider<GetWebViewInformationUseCase> getWebViewInformationUseCaseProvider,
      Provider<GetTrackingListNamesUseCase> getTrackingListNamesUseCaseProvider,
      Provider<WishlistInteractor> wishlistInteractorProvider,
      Provider<DataPrivacyPreferencesRepository> dataPrivacyPreferencesProvider,
      Provider<TrackingListNameToJavascriptMapper> trackingListNameToJavascriptMapperProvider) {
    return new DefaultWebViewModel_Factory(applicationPreferencesProvider, webViewViewModelProvider, javascriptCallbackHandlerProvider, linkHandlerFacadeProvider, crashlyticsWrapperProvider, userPreferencesProvider, logoutUseCaseProvider, getTokenInfoProvider, getWebViewInformationUseCaseProvider, getTrackingListNamesUseCaseProvider, wishlistInteractorProvider, dataPrivacyPreferencesProvider, trackingListNameToJavascriptMapperProvider);
  }

  /**
   * Argument order must match the DefaultWebViewModel constructor exactly. The SavedStateHandle
   * comes last because it is the one value not taken from a provider.
   */
  public static DefaultWebViewModel newInstance(ApplicationPreferencesRepository applicationPreferences,
      WebViewViewModel webViewViewModel, JavascriptCallbackHandler javascriptCallbackHandler,
      LinkHandlerFacade linkHandlerFacade, CrashlyticsWrapper crashlyticsWrapper,
      UserPreferences userPreferences, LogoutUseCase logoutUseCase,
      TokenInfoUseCase getTokenInfo, GetWebViewInformationUseCase getWebViewInformationUseCase,
      GetTrackingListNamesUseCase getTrackingListNamesUseCase,
      WishlistInteractor wishlistInteractor,
      DataPrivacyPreferencesRepository dataPrivacyPreferences,
      TrackingListNameToJavascriptMapper trackingListNameToJavascriptMapper,
      SavedStateHandle savedStateHandle) {
    return new DefaultWebViewModel(applicationPreferences, webViewViewModel, javascriptCallbackHandler, linkHandlerFacade, crashlyticsWrapper, userPreferences, logoutUseCase, getTokenInfo, getWebViewInformationUseCase, getTrackingListNamesUseCase, wishlistInteractor, dataPrivacyPreferences, trackingListNameToJavascriptMapper, savedStateHandle);
  }

  /**
   * Each call resolves all thirteen providers again and builds a new view model bound to the given
   * handle. The handle is passed through unchanged, so a null handle reaches the constructor as
   * null.
   */
  public DefaultWebViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(applicationPreferencesProvider.get(), webViewViewModelProvider.get(), javascriptCallbackHandlerProvider.get(), linkHandlerFacadeProvider.get(), crashlyticsWrapperProvider.get(), userPreferencesProvider.get(), logoutUseCaseProvider.get(), getTokenInfoProvider.get(), getWebViewInformationUseCaseProvider.get(), getTrackingListNamesUseCaseProvider.get(), wishlistInteractorProvider.get(), dataPrivacyPreferencesProvider.get(), trackingListNameToJavascriptMapperProvider.get(), savedStateHandle);
  }
}
