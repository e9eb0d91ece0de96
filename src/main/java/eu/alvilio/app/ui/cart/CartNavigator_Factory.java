/*
 * Dagger Factory for CartNavigator: it holds four providers for the openers the navigator needs
 * and, on each get(), pulls one value from each and passes them to the CartNavigator constructor
 * through newInstance(). create() is a static equivalent of the constructor, and newInstance()
 * lets callers that already hold the four openers build a navigator without any provider.
 */
package eu.alvilio.app.ui.cart;

import eu.alvilio.app.ui.inspiration.InspirationFragmentOpener;
import eu.alvilio.ui.navigation.AdpOpenerInterface;
import eu.alvilio.ui.navigation.AlternativeBillingInformationOpenerInterface;
import eu.alvilio.ui.navigation.WebViewOpenerInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CartNavigator_Factory implements Factory<CartNavigator> {
  private final Provider<AdpOpenerInterface> adpOpenerInterfaceProvider;

  private final Provider<InspirationFragmentOpener> inspirationFragmentOpenerProvider;

  private final Provider<WebViewOpenerInterface> webViewOpenerProvider;

  private final Provider<AlternativeBillingInformationOpenerInterface> alternativeBillingOpenerProvider;

  public CartNavigator_Factory(Provider<AdpOpenerInterface> adpOpenerInterfaceProvider,
      Provider<InspirationFragmentOpener> inspirationFragmentOpenerProvider,
      Provider<WebViewOpenerInterface> webViewOpenerProvider,
      Provider<AlternativeBillingInformationOpenerInterface> alternativeBillingOpenerProvider) {
    this.adpOpenerInterfaceProvider = adpOpenerInterfaceProvider;
    this.inspirationFragmentOpenerProvider = inspirationFragmentOpenerProvider;
    this.webViewOpenerProvider = webViewOpenerProvider;
    this.alternativeBillingOpenerProvider = alternativeBillingOpenerProvider;
  }

  /**
   * Providers are read left to right in the order the constructor expects; no navigator is cached
   * here, so each get() builds a new one unless an outer scope caches the result.
   */
  @Override
  public CartNavigator get() {
    return newInstance(adpOpenerInterfaceProvider.get(), inspirationFragmentOpenerProvider.get(), webViewOpenerProvider.get(), alternativeBillingOpenerProvider.get());
  }

  public static CartNavigator_Factory create(
      Provider<AdpOpenerInterface> adpOpenerInterfaceProvider,
      Provider<InspirationFragmentOpener> inspirationFragmentOpenerProvider,
      Provider<WebViewOpenerInterface> webViewOpenerProvider,
      Provider<AlternativeBillingInformationOpenerInterface> alternativeBillingOpenerProvider) {
    return new CartNavigator_Factory(adpOpenerInterfaceProvider, inspirationFragmentOpenerProvider, webViewOpenerProvider, alternativeBillingOpenerProvider);
  }

  /**
   * Argument order must match the CartNavigator constructor; because the four parameters have
   * distinct interface types, a swapped pair fails to compile instead of passing the wrong opener.
   */
  public static CartNavigator newInstance(AdpOpenerInterface adpOpenerInterface,
      InspirationFragmentOpener inspirationFragmentOpener, WebViewOpenerInterface webViewOpener,
      AlternativeBillingInformationOpenerInterface alternativeBillingOpener) {
    return new CartNavigator(adpOpenerInterface, inspirationFragmentOpener, webViewOpener, alternativeBillingOpener);
  }
}
