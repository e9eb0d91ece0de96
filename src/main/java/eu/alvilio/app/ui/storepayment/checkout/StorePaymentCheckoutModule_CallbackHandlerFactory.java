/*
 * Produces a CallbackHandler by giving the StorePaymentCheckoutFragment from its provider to
 * StorePaymentCheckoutModule.callbackHandler and rejecting a null result.
 */
package eu.alvilio.app.ui.storepayment.checkout;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StorePaymentCheckoutModule_CallbackHandlerFactory implements Factory<CallbackHandler> {
  private final StorePaymentCheckoutModule module;

  // The handler is built from the fragment instance itself, so the graph must be able to supply
  // the fragment whenever get runs.
  private final Provider<StorePaymentCheckoutFragment> checkoutFragmentProvider;

  public StorePaymentCheckoutModule_CallbackHandlerFactory(StorePaymentCheckoutModule module,
      Provider<StorePaymentCheckoutFragment> checkoutFragmentProvider) {
    this.module = module;
    this.checkoutFragmentProvider = checkoutFragmentProvider;
  }

  // Resolves the fragment on every call and asks the module again, so this factory caches no
  // handler.
  @Override
  public CallbackHandler get() {
    return callbackHandler(module, checkoutFragmentProvider.get());
  }

  // checkNotNullFromProvides throws a NullPointerException when the module returns null; the
  // fragment argument is not checked.
  public static CallbackHandler callbackHandler(StorePaymentCheckoutModule instance,
      StorePaymentCheckoutFragment checkoutFragment) {
    return Preconditions.checkNotNullFromProvides(instance.callbackHandler(checkoutFragment));
  }

  public static StorePaymentCheckoutModule_CallbackHandlerFactory create(
      StorePaymentCheckoutModule module,
      Provider<StorePaymentCheckoutFragment> checkoutFragmentProvider) {
    return new StorePaymentCheckoutModule_CallbackHandlerFactory(module, checkoutFragmentProvider);
  }
}
