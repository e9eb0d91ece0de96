/*
 * Creates StorePaymentJavascriptCallbackHandler directly through its constructor, taking a
 * CrashlyticsWrapper, a Moshi instance, a CallbackHandler and a WebCallbackTracking from
 * providers. StorePaymentCheckoutModule_StorePaymentJavascriptCallbackHandlerFactory routes the
 * same four dependencies through the module. This path has no module and no null check on the
 * result. get() resolves the providers in order and passes them to newInstance.
 */
package eu.alvilio.app.ui.storepayment.checkout;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import eu.alvilio.app.ui.activities.web.callback.WebCallbackTracking;
import eu.alvilio.domain.wrapper.CrashlyticsWrapper;

import javax.inject.Provider;

public final class StorePaymentJavascriptCallbackHandler_Factory implements Factory<StorePaymentJavascriptCallbackHandler> {
  /**
   * Named as a repository provider but it holds a CrashlyticsWrapper. Its value becomes the
   * handler's first constructor argument.
   */
  private final Provider<CrashlyticsWrapper> crashlyticsRepositoryProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<CallbackHandler> callbackHandlerProvider;

  private final Provider<WebCallbackTracking> webCallbackTrackingProvider;

  public StorePaymentJavascriptCallbackHandler_Factory(
      Provider<CrashlyticsWrapper> crashlyticsRepositoryProvider, Provider<Moshi> moshiProvider,
      Provider<CallbackHandler> callbackHandlerProvider,
      Provider<WebCallbackTracking> webCallbackTrackingProvider) {
    this.crashlyticsRepositoryProvider = crashlyticsRepositoryProvider;
    this.moshiProvider = moshiProvider;
    this.callbackHandlerProvider = callbackHandlerProvider;
    this.webCallbackTrackingProvider = webCallbackTrackingProvider;
  }

  @Override
  public StorePaymentJavascriptCallbackHandler get() {
    return newInstance(crashlyticsRepositoryProvider.get(), moshiProvider.get(), callbackHandlerProvider.get(), webCallbackTrackingProvider.get());
  }

  public static StorePaymentJavascriptCallbackHandler_Factory create(
      Provider<CrashlyticsWrapper> crashlyticsRepositoryProvider, Provider<Moshi> moshiProvider,
      Provider<CallbackHandler> callbackHandlerProvider,
      Provider<WebCallbackTracking> webCallbackTrackingProvider) {
    return new StorePaymentJavascriptCallbackHandler_Factory(crashlyticsRepositoryProvider, moshiProvider, callbackHandlerProvider, webCallbackTrackingProvider);
  }

  public static StorePaymentJavascriptCallbackHandler newInstance(
      CrashlyticsWrapper crashlyticsWrapper, Moshi moshi, CallbackHandler callbackHandler,
      WebCallbackTracking webCallbackTracking) {
    // The argument order matches the handler constructor: crash wrapper, Moshi, callback handler,
    // then tracking.
    return new StorePaymentJavascriptCallbackHandler(crashlyticsWrapper, moshi, callbackHandler, webCallbackTracking);
  }
}
