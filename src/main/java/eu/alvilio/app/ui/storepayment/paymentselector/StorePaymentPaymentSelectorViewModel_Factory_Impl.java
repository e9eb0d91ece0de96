package eu.alvilio.app.ui.storepayment.paymentselector;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

/**
 * Adapts the delegate factory to StorePaymentPaymentSelectorViewModel.Factory. create(SavedStateHandle) forwards
 * the handle unchanged to delegateFactory.get.
 */
public final class StorePaymentPaymentSelectorViewModel_Factory_Impl implements StorePaymentPaymentSelectorViewModel.Factory {
  private final StorePaymentPaymentSelectorViewModel_Factory delegateFactory;

  StorePaymentPaymentSelectorViewModel_Factory_Impl(
      StorePaymentPaymentSelectorViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public StorePaymentPaymentSelectorViewModel create(SavedStateHandle handle) {
    return delegateFactory.get(handle);
  }

  /**
   * Both static builders wrap a new Impl around the same delegate and pass it to InstanceFactory.create. They
   * differ only in declared return type.
   */
  public static Provider<StorePaymentPaymentSelectorViewModel.Factory> create(
      StorePaymentPaymentSelectorViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new StorePaymentPaymentSelectorViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<StorePaymentPaymentSelectorViewModel.Factory> createFactoryProvider(
      StorePaymentPaymentSelectorViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new StorePaymentPaymentSelectorViewModel_Factory_Impl(delegateFactory));
  }
}
