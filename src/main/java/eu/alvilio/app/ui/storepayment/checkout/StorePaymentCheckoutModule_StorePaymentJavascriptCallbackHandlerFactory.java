/*
 * Supplies a StorePaymentJavascriptCallbackHandler by delegating to the provider method on
 * StorePaymentCheckoutModule, so the module decides how the handler is built. The instance keeps
 * the module plus four dependency providers. Each get() pulls one value from every provider and
 * hands them to the static storePaymentJavascriptCallbackHandler, which calls the module and
 * rejects a null result. The constructor and create() only store references, so no dependency is
 * resolved until get() runs.
 */
package eu.alvilio.app.ui.storepayment.checkout;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import eu.alvilio.app.ui.activities.web.callback.WebCallbackTracking;
import eu.alvilio.domain.wrapper.CrashlyticsWrapper;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorePaymentCheckoutModule_StorePaymentJavascriptCallbackHandlerFactory implements Factory<StorePaymentJavascriptCallbackHandler> {
  /**
   * The module whose method builds the handler; it is stored once and reused on every get().
   */
  private final StorePaymentCheckoutModule module;

  private final Provider<CrashlyticsWrapper> crashlyticsRepositoryProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<CallbackHandler> callbackHandlerProvider;

  private final Provider<WebCallbackTracking> webCallbackTrackingProvider;

  public StorePaymentCheckoutModule_StorePaymentJavascriptCallbackHandlerFactory(
      StorePaymentCheckoutModule module,
      Provider<CrashlyticsWrapper> crashlyticsRepositoryProvider,
      Provider<Moshi> moshiProvider,
      Provider<CallbackHandler> callbackHandlerProvider,
      Provider<WebCallbackTracking> webCallbackTrackingProvider) {
    this.module = module;
    this.crashlyticsRepositoryProvider = crashlyticsRepositoryProvider;
    this.moshiProvider = moshiProvider;
    this.callbackHandlerProvider = callbackHandlerProvider;
    this.webCallbackTrackingProvider = webCallbackTrackingProvider;
  }

  @Override
  public StorePaymentJavascriptCallbackHandler get() {
    // The providers are resolved in argument order on every call, so whether a call yields a new
    // or a shared dependency depends on how each provider is scoped.
    return storePaymentJavascriptCallbackHandler(module, crashlyticsRepositoryProvider.get(), moshiProvider.get(), callbackHandlerProvider.get(), webCallbackTrackingProvider.get());
  }

  public static StorePaymentCheckoutModule_StorePaymentJavascriptCallbackHandlerFactory create(
      StorePaymentCheckoutModule module,
      Provider<CrashlyticsWrapper> crashlyticsRepositoryProvider,
      Provider<Moshi> moshiProvider,
      Provider<CallbackHandler> callbackHandlerProvider,
      Provider<WebCallbackTracking> webCallbackTrackingProvider) {
    return new StorePaymentCheckoutModule_StorePaymentJavascriptCallbackHandlerFactory(module, crashlyticsRepositoryProvider, moshiProvider, callbackHandlerProvider, webCallbackTrackingProvider);
  }

  public static StorePaymentJavascriptCallbackHandler storePaymentJavascriptCallbackHandler(
      StorePaymentCheckoutModule instance, CrashlyticsWrapper crashlyticsWrapper, Moshi moshi,
      CallbackHandler callbackHandler, WebCallbackTracking webCallbackTracking) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null handler never reaches the caller.
    return Preconditions.checkNotNullFromProvides(instance.storePaymentJavascriptCallbackHandler(crashlyticsWrapper, moshi, callbackHandler, webCallbackTracking));
  }
}
