/*
 * Builds StorePaymentQRCodeScannerViewModel from three dependencies: a FeatureConfig, a
 * TrackingFacade and a DynamicLinkHandler. get resolves all three from their providers and passes
 * them to newInstance, which calls the constructor. create only stores the providers.
 */
package eu.alvilio.app.ui.storepayment.qrcodescanner;

import app.navigation.DynamicLinkHandler;

import eu.alvilio.domain.repository.FeatureConfig;
import eu.alvilio.domain.tracking.TrackingFacade;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StorePaymentQRCodeScannerViewModel_Factory implements Factory {
  private final Provider<FeatureConfig> featureConfigProvider;

  private final Provider<TrackingFacade> trackingFacadeProvider;

  private final Provider<DynamicLinkHandler> dynamicLinkHandlerProvider;

  public StorePaymentQRCodeScannerViewModel_Factory(
      Provider<FeatureConfig> featureConfigProvider,
      Provider<TrackingFacade> trackingFacadeProvider,
      Provider<DynamicLinkHandler> dynamicLinkHandlerProvider) {
    this.featureConfigProvider = featureConfigProvider;
    this.trackingFacadeProvider = trackingFacadeProvider;
    this.dynamicLinkHandlerProvider = dynamicLinkHandlerProvider;
  }

  @Override
  public StorePaymentQRCodeScannerViewModel get() {
    // Providers are read left to right in constructor-argument order, and each get results in a
    // new view model.
    return newInstance(featureConfigProvider.get(), trackingFacadeProvider.get(), dynamicLinkHandlerProvider.get());
  }

  public static StorePaymentQRCodeScannerViewModel_Factory create(
      Provider<FeatureConfig> featureConfigProvider,
      Provider<TrackingFacade> trackingFacadeProvider,
      Provider<DynamicLinkHandler> dynamicLinkHandlerProvider) {
    return new StorePaymentQRCodeScannerViewModel_Factory(featureConfigProvider, trackingFacadeProvider, dynamicLinkHandlerProvider);
  }

  /**
   * This skips the providers entirely, so a caller that already holds the three dependencies can
   * build the view model directly; the arguments reach the constructor unchecked.
   */
  public static StorePaymentQRCodeScannerViewModel newInstance(FeatureConfig featureConfig,
      TrackingFacade trackingFacade, DynamicLinkHandler dynamicLinkHandler) {
    return new StorePaymentQRCodeScannerViewModel(featureConfig, trackingFacade, dynamicLinkHandler);
  }
}
