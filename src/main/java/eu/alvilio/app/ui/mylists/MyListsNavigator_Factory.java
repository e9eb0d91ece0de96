/*
 * Creates MyListsNavigator instances for Dagger from an AdpOpenerInterface, a
 * WebViewOpenerInterface and a LoginOpenerInterface. Each is resolved from its provider on every
 * get() call and passed to the navigator's constructor in that order. The providers are only
 * stored at construction time.
 */
package eu.alvilio.app.ui.mylists;

import dagger.internal.Factory;

import eu.alvilio.ui.navigation.AdpOpenerInterface;
import eu.alvilio.ui.navigation.LoginOpenerInterface;
import eu.alvilio.ui.navigation.WebViewOpenerInterface;

import javax.inject.Provider;

public final class MyListsNavigator_Factory implements Factory<MyListsNavigator> {
  private final Provider<AdpOpenerInterface> adpOpenerProvider;

  private final Provider<WebViewOpenerInterface> webViewOpenerProvider;

  private final Provider<LoginOpenerInterface> loginOpenerProvider;

  public MyListsNavigator_Factory(Provider<AdpOpenerInterface> adpOpenerProvider,
      Provider<WebViewOpenerInterface> webViewOpenerProvider,
      Provider<LoginOpenerInterface> loginOpenerProvider) {
    this.adpOpenerProvider = adpOpenerProvider;
    this.webViewOpenerProvider = webViewOpenerProvider;
    this.loginOpenerProvider = loginOpenerProvider;
  }

  /**
   * Resolves all three providers afresh and constructs a new navigator per call; swapping argument
   * order would mis-wire the openers.
   */
  @Override
  public MyListsNavigator get() {
    return newInstance(adpOpenerProvider.get(), webViewOpenerProvider.get(), loginOpenerProvider.get());
  }

  /**
   * Static entry point for graph wiring, equivalent to calling the constructor with the same three
   * providers.
   */
  public static MyListsNavigator_Factory create(Provider<AdpOpenerInterface> adpOpenerProvider,
      Provider<WebViewOpenerInterface> webViewOpenerProvider,
      Provider<LoginOpenerInterface> loginOpenerProvider) {
    return new MyListsNavigator_Factory(adpOpenerProvider, webViewOpenerProvider, loginOpenerProvider);
  }

  /**
   * Builds the navigator directly from resolved openers, bypassing providers.
   */
  public static MyListsNavigator newInstance(AdpOpenerInterface adpOpener,
      WebViewOpenerInterface webViewOpener, LoginOpenerInterface loginOpener) {
    return new MyListsNavigator(adpOpener, webViewOpener, loginOpener);
  }
}
