/*
 * Creates DebugNavigator objects from four Providers: a FragmentManager, a web view opener, a
 * cookie consent opener and a used book opener. get() resolves all four and hands them to
 * newInstance. Callers that already hold the four values can call newInstance directly.
 */
package eu.alvilio.app.ui.settings.debug;

import androidx.fragment.app.FragmentManager;

import eu.alvilio.app.ui.dataprivacy.cookieconsent.CookieConsentOpener;
import eu.alvilio.app.ui.usedbook.UsedBookOpener;
import eu.alvilio.ui.navigation.WebViewOpenerInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DebugNavigator_Factory implements Factory {
  private final Provider<FragmentManager> fragmentManagerProvider;

  private final Provider<WebViewOpenerInterface> webViewOpenerInterfaceProvider;

  private final Provider<CookieConsentOpener> cookieConsentOpenerProvider;

  private final Provider<UsedBookOpener> usedBookOpenerProvider;

  @Override
  public DebugNavigator get() {
    // Each of the four providers is called once per get(), in the order of the constructor
    // parameters, and every call builds a new navigator from those results.
    return newInstance(fragmentManagerProvider.get(), webViewOpenerInterfaceProvider.get(), cookieConsentOpenerProvider.get(), usedBookOpenerProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get() runs, so the factory can be built
   * before any of the four objects exists.
   */
  public DebugNavigator_Factory(Provider<FragmentManager> fragmentManagerProvider,
      Provider<WebViewOpenerInterface> webViewOpenerInterfaceProvider,
      Provider<CookieConsentOpener> cookieConsentOpenerProvider,
      Provider<UsedBookOpener> usedBookOpenerProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.webViewOpenerInterfaceProvider = webViewOpenerInterfaceProvider;
    this.cookieConsentOpenerProvider = cookieConsentOpenerProvider;
    this.usedBookOpenerProvider = usedBookOpenerProvider;
  }

  /**
   * Static counterpart of the constructor that returns a reusable factory holding the same four
   * providers.
   */
  public static DebugNavigator_Factory create(Provider<FragmentManager> fragmentManagerProvider,
      Provider<WebViewOpenerInterface> webViewOpenerInterfaceProvider,
      Provider<CookieConsentOpener> cookieConsentOpenerProvider,
      Provider<UsedBookOpener> usedBookOpenerProvider) {
    return new DebugNavigator_Factory(fragmentManagerProvider, webViewOpenerInterfaceProvider, cookieConsentOpenerProvider, usedBookOpenerProvider);
  }

  /**
   * Skips the providers and calls the DebugNavigator constructor directly, with the arguments in
   * the same order.
   */
  public static DebugNavigator newInstance(FragmentManager fragmentManager,
      WebViewOpenerInterface webViewOpenerInterface, CookieConsentOpener cookieConsentOpener,
      UsedBookOpener usedBookOpener) {
    return new DebugNavigator(fragmentManager, webViewOpenerInterface, cookieConsentOpener, usedBookOpener);
  }
}
