package eu.alvilio.app.ui.storepayment.paymentselector;

import androidx.lifecycle.J;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import dagger.internal.Provider;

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
   * Both static builders wrap a new Impl around the same delegate and pass it to InstanceFactory.a. They
   * differ only in declared return type.
   */
  public static Provider<StorePaymentPaymentSelectorViewModel.Factory> create(
      StorePaymentPaymentSelectorViewModel_Factory delegateFactory) {
    return InstanceFactory.a(new StorePaymentPaymentSelectorViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider createFactoryProvider(
      StorePaymentPaymentSelectorViewModel_Factory delegateFactory) {
    return InstanceFactory.a(new StorePaymentPaymentSelectorViewModel_Factory_Impl(delegateFactory));
  }
}
