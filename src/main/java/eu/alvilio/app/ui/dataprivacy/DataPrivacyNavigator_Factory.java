/*
 * Builds DataPrivacyNavigator instances for Dagger by taking a WebViewOpenerInterface from the
 * stored provider each time get() runs and passing it to the constructor.
 */
package eu.alvilio.app.ui.dataprivacy;

import eu.alvilio.ui.navigation.WebViewOpenerInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataPrivacyNavigator_Factory implements Factory<DataPrivacyNavigator> {
  private final Provider<WebViewOpenerInterface> defaultWebViewFragmentOpenerProvider;

  public DataPrivacyNavigator_Factory(
      Provider<WebViewOpenerInterface> defaultWebViewFragmentOpenerProvider) {
    this.defaultWebViewFragmentOpenerProvider = defaultWebViewFragmentOpenerProvider;
  }

  @Override
  public DataPrivacyNavigator get() {
    // Nothing is cached here, so every call returns a new navigator. The provider is asked again
    // each time, so whether the opener is shared depends on how the provider is bound.
    return newInstance(defaultWebViewFragmentOpenerProvider.get());
  }

  public static DataPrivacyNavigator_Factory create(
      Provider<WebViewOpenerInterface> defaultWebViewFragmentOpenerProvider) {
    return new DataPrivacyNavigator_Factory(defaultWebViewFragmentOpenerProvider);
  }

  public static DataPrivacyNavigator newInstance(
      WebViewOpenerInterface defaultWebViewFragmentOpener) {
    return new DataPrivacyNavigator(defaultWebViewFragmentOpener);
  }
}
