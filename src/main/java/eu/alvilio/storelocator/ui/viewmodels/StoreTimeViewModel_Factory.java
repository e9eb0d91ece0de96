/*
 * Dagger factory for StoreTimeViewModel that holds providers for a store info helper, an Android
 * Context and a special hours formatter. It resolves one value from each provider on every get
 * before passing them to newInstance.
 */
package eu.alvilio.storelocator.ui.viewmodels;

import dagger.internal.Factory;

import android.content.Context;

import eu.alvilio.storelocator.helper.SpecialHoursFormatter;
import eu.alvilio.storelocator.helper.StoreInfoHelper;

import javax.inject.Provider;

public final class StoreTimeViewModel_Factory implements Factory<StoreTimeViewModel> {

    private final Provider<Context> contextProvider;
    private final Provider<StoreInfoHelper> storeInfoHelperProvider;
    private final Provider<SpecialHoursFormatter> specialHoursFormatterProvider;

    /**
     * Parameters arrive as helper, context, formatter, matching create and newInstance, while the
     * fields are declared in another order; only the parameter order matters to callers.
     */
    public StoreTimeViewModel_Factory(
            Provider<StoreInfoHelper> storeInfoHelperProvider,
            Provider<Context> contextProvider,
            Provider<SpecialHoursFormatter> specialHoursFormatterProvider) {
        this.contextProvider = contextProvider;
        this.storeInfoHelperProvider = storeInfoHelperProvider;
        this.specialHoursFormatterProvider = specialHoursFormatterProvider;
    }

    @Override
    public StoreTimeViewModel get() {
        // Each call yields a new view model built from whatever the providers return at that
        // moment.
        return newInstance(storeInfoHelperProvider.get(), contextProvider.get(), specialHoursFormatterProvider.get());
    }

    public static StoreTimeViewModel_Factory create(Provider<StoreInfoHelper> storeInfoHelperProvider, Provider<Context> contextProvider, Provider<SpecialHoursFormatter> specialHoursFormatterProvider) {
        return new StoreTimeViewModel_Factory(storeInfoHelperProvider, contextProvider, specialHoursFormatterProvider);
    }

    public static StoreTimeViewModel newInstance(
            StoreInfoHelper storeInfoHelper, Context context, SpecialHoursFormatter specialHoursFormatter
    ) {
        return new StoreTimeViewModel(storeInfoHelper, context, specialHoursFormatter);
    }
}
