/*
 * Builds StorePaymentSelfCheckoutViewModel instances by joining a SavedStateHandle given per call
 * with a Context, a FeatureConfig and an IsCartPaidSuccessfullyUseCase taken from providers. get
 * resolves the three providers on every call and passes them, with the handle, to newInstance,
 * which only calls the constructor.
 */
package eu.alvilio.app.ui.storepayment.selfcheckout;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import eu.alvilio.domain.interactor.storepayment.IsCartPaidSuccessfullyUseCase;
import eu.alvilio.domain.repository.FeatureConfig;

import javax.inject.Provider;

public final class StorePaymentSelfCheckoutViewModel_Factory {
    private final Provider<Context> contextProvider;

    private final Provider<FeatureConfig> featureConfigProvider;

    private final Provider<IsCartPaidSuccessfullyUseCase> isCartPaidSuccessfullyUseCaseProvider;

    public StorePaymentSelfCheckoutViewModel_Factory(Provider<Context> contextProvider,
                                                     Provider<FeatureConfig> featureConfigProvider,
                                                     Provider<IsCartPaidSuccessfullyUseCase> isCartPaidSuccessfullyUseCaseProvider) {
        this.contextProvider = contextProvider;
        this.featureConfigProvider = featureConfigProvider;
        this.isCartPaidSuccessfullyUseCaseProvider = isCartPaidSuccessfullyUseCaseProvider;
    }

    public static StorePaymentSelfCheckoutViewModel_Factory create(
            Provider<Context> contextProvider,
            Provider<FeatureConfig> featureConfigProvider,
            Provider<IsCartPaidSuccessfullyUseCase> isCartPaidSuccessfullyUseCaseFactory) {
        return new StorePaymentSelfCheckoutViewModel_Factory(contextProvider, featureConfigProvider, isCartPaidSuccessfullyUseCaseFactory);
    }

    /**
     * Takes every argument explicitly, so it can build the view model without any provider, and
     * the argument order must match the view model's constructor.
     */
    public static StorePaymentSelfCheckoutViewModel newInstance(Context context, SavedStateHandle handle, FeatureConfig featureConfig, IsCartPaidSuccessfullyUseCase isCartPaidSuccessfullyUseCaseFactory) {
        return new StorePaymentSelfCheckoutViewModel(context, handle, featureConfig, isCartPaidSuccessfullyUseCaseFactory);
    }

    /**
     * The handle is the one value no provider holds, so the caller must supply it: get(h) equals
     * newInstance(context, h, featureConfig, useCase), using fresh provider results each time.
     */
    public StorePaymentSelfCheckoutViewModel get(SavedStateHandle handle) {
        return newInstance(contextProvider.get(), handle, featureConfigProvider.get(), isCartPaidSuccessfullyUseCaseProvider.get());
    }
}
