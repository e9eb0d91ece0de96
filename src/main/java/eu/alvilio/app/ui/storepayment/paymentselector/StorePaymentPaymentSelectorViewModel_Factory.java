/*
 * Two paths lead to the same view-model constructor. get looks up the cart-id interactor from the
 * stored provider, while the static newInstance accepts it directly from a caller that already
 * holds one.
 */
package eu.alvilio.app.ui.storepayment.paymentselector;

import androidx.lifecycle.SavedStateHandle;

import eu.alvilio.domain.interactor.storepayment.GetStorePaymentSelfCheckoutCartId;

import javax.inject.Provider;

/**
 * Builds StorePaymentPaymentSelectorViewModel from a provided GetStorePaymentSelfCheckoutCartId
 * plus a SavedStateHandle. The caller passes the handle on each call; it does not come from a provider.
 */
public final class StorePaymentPaymentSelectorViewModel_Factory {
  private final Provider<GetStorePaymentSelfCheckoutCartId> getStorePaymentSelfCheckoutCartIdProvider;

  public StorePaymentPaymentSelectorViewModel_Factory(
      Provider<GetStorePaymentSelfCheckoutCartId> getStorePaymentSelfCheckoutCartIdProvider) {
    this.getStorePaymentSelfCheckoutCartIdProvider = getStorePaymentSelfCheckoutCartIdProvider;
  }

  public StorePaymentPaymentSelectorViewModel get(SavedStateHandle handle) {
    // The provider lookup runs again on every get, and the handle is forwarded as given, including
    // null, with no check here.
    return newInstance(getStorePaymentSelfCheckoutCartIdProvider.get(), handle);
  }

  /**
   * create only wraps the provider; no view model is built until get is called.
   */
  public static StorePaymentPaymentSelectorViewModel_Factory create(
      Provider<GetStorePaymentSelfCheckoutCartId> getStorePaymentSelfCheckoutCartIdProvider) {
    return new StorePaymentPaymentSelectorViewModel_Factory(getStorePaymentSelfCheckoutCartIdProvider);
  }

  public static StorePaymentPaymentSelectorViewModel newInstance(
      GetStorePaymentSelfCheckoutCartId getStorePaymentSelfCheckoutCartId, SavedStateHandle handle) {
    return new StorePaymentPaymentSelectorViewModel(getStorePaymentSelfCheckoutCartId, handle);
  }
}
