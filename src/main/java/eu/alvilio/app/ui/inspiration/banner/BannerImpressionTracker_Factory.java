/*
 * A Dagger Factory for BannerImpressionTracker. get reads a TrackingFacade from its provider and
 * hands it to newInstance, which can also be called directly when a facade is already at hand.
 */
package eu.alvilio.app.ui.inspiration.banner;

import eu.alvilio.domain.tracking.TrackingFacade;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BannerImpressionTracker_Factory implements Factory<BannerImpressionTracker> {
  private final Provider<TrackingFacade> trackingFacadeProvider;

  public BannerImpressionTracker_Factory(Provider<TrackingFacade> trackingFacadeProvider) {
    this.trackingFacadeProvider = trackingFacadeProvider;
  }

  @Override
  public BannerImpressionTracker get() {
    // Nothing is cached here, so each get builds a new tracker around whatever facade the provider
    // returns at that moment.
    return newInstance(trackingFacadeProvider.get());
  }

  public static BannerImpressionTracker_Factory create(
      Provider<TrackingFacade> trackingFacadeProvider) {
    return new BannerImpressionTracker_Factory(trackingFacadeProvider);
  }

  public static BannerImpressionTracker newInstance(TrackingFacade trackingFacade) {
    return new BannerImpressionTracker(trackingFacade);
  }
}
