package eu.alvilio.app.ui.storepayment.paymentselector;

import androidx.lifecycle.J;

import f5.d_2;
import f5.g_2;

import javax.inject.Provider;

/**
 * Adapts the delegate factory to StorePaymentPaymentSelectorViewModel.Factory. create(J) forwards
 * the handle unchanged to delegateFactory.get.
 */
public final class StorePaymentPaymentSelectorViewModel_Factory_Impl implements StorePaymentPaymentSelectorViewModel.Factory {
  private final StorePaymentPaymentSelectorViewModel_Factory delegateFactory;

  StorePaymentPaymentSelectorViewModel_Factory_Impl(
      StorePaymentPaymentSelectorViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public StorePaymentPaymentSelectorViewModel create(J handle) {
    return delegateFactory.get(handle);
  }

  /**
   * Both static builders wrap a new Impl around the same delegate and pass it to d_2.a. They
   * differ only in declared return type.
   */
  public static Provider<StorePaymentPaymentSelectorViewModel.Factory> create(
      StorePaymentPaymentSelectorViewModel_Factory delegateFactory) {
    return d_2.a(new StorePaymentPaymentSelectorViewModel_Factory_Impl(delegateFactory));
  }

  public static g_2 createFactoryProvider(
      StorePaymentPaymentSelectorViewModel_Factory delegateFactory) {
    return d_2.a(new StorePaymentPaymentSelectorViewModel_Factory_Impl(delegateFactory));
  }
}
