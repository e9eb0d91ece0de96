/*
 * Builds GiftCardScannerViewModel instances from a Bootstrap: get() fetches a Bootstrap from its
 * provider and passes it to the static newInstance, which calls the constructor. Each get()
 * returns a new view model.
 */
package eu.alvilio.app.ui.activities.web.giftcardscanner;

import dagger.internal.Factory;

import eu.alvilio.domain.model.Bootstrap;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GiftCardScannerViewModel_Factory implements Factory<GiftCardScannerViewModel> {
  private final Provider<Bootstrap> bootstrapProvider;

  public GiftCardScannerViewModel_Factory(Provider<Bootstrap> bootstrapProvider) {
    this.bootstrapProvider = bootstrapProvider;
  }

  @Override
  public GiftCardScannerViewModel get() {
    return newInstance(bootstrapProvider.get());
  }

  public static GiftCardScannerViewModel_Factory create(Provider<Bootstrap> bootstrapProvider) {
    return new GiftCardScannerViewModel_Factory(bootstrapProvider);
  }

  // Lets a caller that already holds a Bootstrap build the view model without a provider.
  public static GiftCardScannerViewModel newInstance(Bootstrap bootstrap) {
    return new GiftCardScannerViewModel(bootstrap);
  }
}
