/*
 * Adapts StorePaymentSelfCheckoutViewModel_Factory to the view model's Factory interface, so
 * create(handle) forwards to the delegate's get(handle).
 */
package eu.alvilio.app.ui.storepayment.selfcheckout;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class StorePaymentSelfCheckoutViewModel_Factory_Impl implements StorePaymentSelfCheckoutViewModel.Factory {
    private final StorePaymentSelfCheckoutViewModel_Factory delegateFactory;

    /**
     * Package-private, so code outside this package gets an instance only through the static
     * create methods.
     */
    StorePaymentSelfCheckoutViewModel_Factory_Impl(
            StorePaymentSelfCheckoutViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public StorePaymentSelfCheckoutViewModel create(SavedStateHandle handle) {
        return delegateFactory.get(handle);
    }

    /**
     * Wraps one new adapter in InstanceFactory, so every get on the returned provider yields that
     * same adapter. createFactoryProvider does the same and differs only in being typed as
     * dagger.internal.Provider.
     */
    public static Provider<StorePaymentSelfCheckoutViewModel.Factory> create(
            StorePaymentSelfCheckoutViewModel_Factory delegateFactory) {
        return InstanceFactory.create(new StorePaymentSelfCheckoutViewModel_Factory_Impl(delegateFactory));
    }

    public static dagger.internal.Provider<StorePaymentSelfCheckoutViewModel.Factory> createFactoryProvider(
            StorePaymentSelfCheckoutViewModel_Factory delegateFactory) {
        return InstanceFactory.create(new StorePaymentSelfCheckoutViewModel_Factory_Impl(delegateFactory));
    }
}
