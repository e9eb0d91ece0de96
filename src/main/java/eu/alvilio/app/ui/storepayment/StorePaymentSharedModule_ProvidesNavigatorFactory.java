/*
 * Supplies a StorePaymentNavigator by resolving a StorePaymentFragment, a WebViewOpenerInterface
 * and a FeatureConfig from their providers and passing all three to
 * StorePaymentSharedModule.providesNavigator. Because the fragment itself is a dependency, a
 * navigator can only be built where a StorePaymentFragment is available from the graph. The null
 * check in providesNavigator turns a null module result into an exception.
 */
package eu.alvilio.app.ui.storepayment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.alvilio.domain.repository.FeatureConfig;
import eu.alvilio.ui.navigation.WebViewOpenerInterface;

import javax.inject.Provider;

public final class StorePaymentSharedModule_ProvidesNavigatorFactory implements Factory<StorePaymentNavigator> {
  private final StorePaymentSharedModule module;

  private final Provider<StorePaymentFragment> fragmentProvider;

  private final Provider<WebViewOpenerInterface> webViewOpenerProvider;

  private final Provider<FeatureConfig> featureConfigProvider;

  public StorePaymentSharedModule_ProvidesNavigatorFactory(StorePaymentSharedModule module,
      Provider<StorePaymentFragment> fragmentProvider,
      Provider<WebViewOpenerInterface> webViewOpenerProvider,
      Provider<FeatureConfig> featureConfigProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.webViewOpenerProvider = webViewOpenerProvider;
    this.featureConfigProvider = featureConfigProvider;
  }

  /**
   * All three providers are queried on every call, so each navigator is built from the fragment,
   * opener and config current at that moment.
   */
  @Override
  public StorePaymentNavigator get() {
    return providesNavigator(module, fragmentProvider.get(), webViewOpenerProvider.get(), featureConfigProvider.get());
  }

  public static StorePaymentSharedModule_ProvidesNavigatorFactory create(
      StorePaymentSharedModule module, Provider<StorePaymentFragment> fragmentProvider,
      Provider<WebViewOpenerInterface> webViewOpenerProvider,
      Provider<FeatureConfig> featureConfigProvider) {
    return new StorePaymentSharedModule_ProvidesNavigatorFactory(module, fragmentProvider, webViewOpenerProvider, featureConfigProvider);
  }

  /**
   * The argument order follows the module method: fragment first, then the web-view opener, then
   * the feature config.
   */
  public static StorePaymentNavigator providesNavigator(StorePaymentSharedModule module,
      StorePaymentFragment fragment, WebViewOpenerInterface webViewOpener,
      FeatureConfig featureConfig) {
    return Preconditions.checkNotNullFromProvides(module.providesNavigator(fragment, webViewOpener, featureConfig));
  }
}
