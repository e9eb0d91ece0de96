/*
 * Builds WebCallbackTracking for Dagger. The get() method can serve as the
 * Provider<WebCallbackTracking> that JavascriptCallbackHandlerImpl_Factory takes.
 */
package eu.alvilio.app.ui.activities.web.callback;

import android.content.Context;

import com.squareup.moshi.Moshi;

import eu.alvilio.domain.tracking.TrackingFacade;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds WebCallbackTracking from a TrackingFacade, a Context and a Moshi. The providers are read
 * only inside get().
 */
public final class WebCallbackTracking_Factory implements Factory<WebCallbackTracking> {
  private final Provider<TrackingFacade> trackingFacadeProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Moshi> moshiProvider;

  public WebCallbackTracking_Factory(Provider<TrackingFacade> trackingFacadeProvider,
      Provider<Context> contextProvider, Provider<Moshi> moshiProvider) {
    this.trackingFacadeProvider = trackingFacadeProvider;
    this.contextProvider = contextProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public WebCallbackTracking get() {
    // Every call constructs a new WebCallbackTracking through newInstance. The providers are asked
    // in argument order, with the TrackingFacade first.
    return newInstance(trackingFacadeProvider.get(), contextProvider.get(), moshiProvider.get());
  }

  public static WebCallbackTracking_Factory create(Provider<TrackingFacade> trackingFacadeProvider,
      Provider<Context> contextProvider, Provider<Moshi> moshiProvider) {
    return new WebCallbackTracking_Factory(trackingFacadeProvider, contextProvider, moshiProvider);
  }

  /**
   * This method constructs the tracker directly from resolved values for callers that bypass the
   * providers. Its argument order matches that of create() and get().
   */
  public static WebCallbackTracking newInstance(TrackingFacade trackingFacade, Context context,
      Moshi moshi) {
    return new WebCallbackTracking(trackingFacade, context, moshi);
  }
}
