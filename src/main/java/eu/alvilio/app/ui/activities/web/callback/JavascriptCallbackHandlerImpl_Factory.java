/*
 * Builds JavascriptCallbackHandlerImpl for Dagger from a DefaultCallbackHandler, a
 * CrashlyticsWrapper, a WebCallbackTracking and a Moshi instance. The providers are stored at
 * construction and read only in get(), which forwards their values in order to newInstance, the
 * one place that calls the constructor.
 */
package eu.alvilio.app.ui.activities.web.callback;

import com.squareup.moshi.Moshi;

import eu.alvilio.domain.wrapper.CrashlyticsWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JavascriptCallbackHandlerImpl_Factory implements Factory<JavascriptCallbackHandlerImpl> {
  /**
   * Each get() here asks this provider for a handler. If the provider is a
   * DefaultCallbackHandler_Factory, every such call builds a new handler from that factory's
   * eighteen dependencies.
   */
  private final Provider<DefaultCallbackHandler> callbackHandlerProvider;

  private final Provider<CrashlyticsWrapper> crashlyticsRepositoryProvider;

  private final Provider<WebCallbackTracking> webCallbackTrackingProvider;

  private final Provider<Moshi> moshiProvider;

  public JavascriptCallbackHandlerImpl_Factory(
      Provider<DefaultCallbackHandler> callbackHandlerProvider,
      Provider<CrashlyticsWrapper> crashlyticsRepositoryProvider,
      Provider<WebCallbackTracking> webCallbackTrackingProvider, Provider<Moshi> moshiProvider) {
    this.callbackHandlerProvider = callbackHandlerProvider;
    this.crashlyticsRepositoryProvider = crashlyticsRepositoryProvider;
    this.webCallbackTrackingProvider = webCallbackTrackingProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public JavascriptCallbackHandlerImpl get() {
    // Arguments are evaluated left to right, so the callback handler is resolved first, and an
    // exception there stops the remaining providers from being called.
    return newInstance(callbackHandlerProvider.get(), crashlyticsRepositoryProvider.get(), webCallbackTrackingProvider.get(), moshiProvider.get());
  }

  public static JavascriptCallbackHandlerImpl_Factory create(
      Provider<DefaultCallbackHandler> callbackHandlerProvider,
      Provider<CrashlyticsWrapper> crashlyticsRepositoryProvider,
      Provider<WebCallbackTracking> webCallbackTrackingProvider, Provider<Moshi> moshiProvider) {
    return new JavascriptCallbackHandlerImpl_Factory(callbackHandlerProvider, crashlyticsRepositoryProvider, webCallbackTrackingProvider, moshiProvider);
  }

  public static JavascriptCallbackHandlerImpl newInstance(DefaultCallbackHandler callbackHandler,
      CrashlyticsWrapper crashlyticsRepository, WebCallbackTracking webCallbackTracking,
      Moshi moshi) {
    return new JavascriptCallbackHandlerImpl(callbackHandler, crashlyticsRepository, webCallbackTracking, moshi);
  }
}
