/*
 * Creates ArticleListImpressionTracker objects around a TrackingFacade. create stores the
 * provider, and get reads it once per call and hands the value to newInstance, so every get
 * returns a new tracker. The same TrackingFacade type is also injected into LoginInformationSheet
 * and LoginInformationViewModel.
 */
package eu.alvilio.ui.utils;

import eu.alvilio.domain.tracking.TrackingFacade;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleListImpressionTracker_Factory implements Factory<ArticleListImpressionTracker> {
  private final Provider<TrackingFacade> trackingFacadeProvider;

  public ArticleListImpressionTracker_Factory(Provider<TrackingFacade> trackingFacadeProvider) {
    this.trackingFacadeProvider = trackingFacadeProvider;
  }

  @Override
  public ArticleListImpressionTracker get() {
    return newInstance(trackingFacadeProvider.get());
  }

  public static ArticleListImpressionTracker_Factory create(
      Provider<TrackingFacade> trackingFacadeProvider) {
    return new ArticleListImpressionTracker_Factory(trackingFacadeProvider);
  }

  public static ArticleListImpressionTracker newInstance(TrackingFacade trackingFacade) {
    return new ArticleListImpressionTracker(trackingFacade);
  }
}
