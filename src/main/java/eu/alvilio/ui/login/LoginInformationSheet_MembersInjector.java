/*
 * Sets the four injected fields of a LoginInformationSheet from providers given when this injector
 * is built. The constructor or create stores the providers. Each injectMembers call asks every
 * provider for a value once. It then hands that value to a static setter that assigns the matching
 * field directly. The fields are set in a fixed order: login opener, web view opener, tracking
 * facade, then view model factory. The static setters can also be called on their own to set a
 * single field with a value already in hand.
 */
package eu.alvilio.ui.login;

import dagger.MembersInjector;

import eu.alvilio.domain.tracking.TrackingFacade;
import eu.alvilio.ui.navigation.LoginOpenerInterface;
import eu.alvilio.ui.navigation.WebViewOpenerInterface;
import eu.alvilio.ui.viewmodels.InjectingSavedStateViewModelFactory;

import javax.inject.Provider;

public final class LoginInformationSheet_MembersInjector implements MembersInjector<LoginInformationSheet> {
  private final Provider<LoginOpenerInterface> loginOpenerProvider;

  private final Provider<WebViewOpenerInterface> webViewOpenerProvider;

  private final Provider<TrackingFacade> trackingFacadeProvider;

  private final Provider<InjectingSavedStateViewModelFactory> viewModelFactoryProvider;

  public LoginInformationSheet_MembersInjector(
      Provider<LoginOpenerInterface> loginOpenerProvider,
      Provider<WebViewOpenerInterface> webViewOpenerProvider,
      Provider<TrackingFacade> trackingFacadeProvider,
      Provider<InjectingSavedStateViewModelFactory> viewModelFactoryProvider) {
    this.loginOpenerProvider = loginOpenerProvider;
    this.webViewOpenerProvider = webViewOpenerProvider;
    this.trackingFacadeProvider = trackingFacadeProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LoginInformationSheet> create(
      Provider<LoginOpenerInterface> loginOpenerProvider,
      Provider<WebViewOpenerInterface> webViewOpenerProvider,
      Provider<TrackingFacade> trackingFacadeProvider,
      Provider<InjectingSavedStateViewModelFactory> viewModelFactoryProvider) {
    return new LoginInformationSheet_MembersInjector(loginOpenerProvider, webViewOpenerProvider, trackingFacadeProvider, viewModelFactoryProvider);
  }

  /**
   * Every call fetches fresh values from all four providers, so injecting the same sheet twice
   * replaces each field with whatever the providers return at that moment. No null check is made,
   * so a null from a provider is stored as is.
   */
  @Override
  public void injectMembers(LoginInformationSheet instance) {
    injectLoginOpener(instance, loginOpenerProvider.get());
    injectWebViewOpener(instance, webViewOpenerProvider.get());
    injectTrackingFacade(instance, trackingFacadeProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The field is assigned directly from this class, so the field on LoginInformationSheet must not
   * be private; the language requires at least package visibility here.
   */
  public static void injectLoginOpener(LoginInformationSheet instance,
      LoginOpenerInterface loginOpener) {
    instance.loginOpener = loginOpener;
  }

  public static void injectWebViewOpener(LoginInformationSheet instance,
      WebViewOpenerInterface webViewOpener) {
    instance.webViewOpener = webViewOpener;
  }

  public static void injectTrackingFacade(LoginInformationSheet instance,
      TrackingFacade trackingFacade) {
    instance.trackingFacade = trackingFacade;
  }

  public static void injectViewModelFactory(LoginInformationSheet instance,
      InjectingSavedStateViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
