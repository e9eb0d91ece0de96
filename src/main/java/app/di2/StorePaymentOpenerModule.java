/*
 * Provides the store payment opener from NavigationModule, which gets a FragmentManager and the
 * HasActiveSessionUseCase in that order; the use case is only passed on, not run here, and a null
 * opener throws NullPointerException.
 */
package app.di2;

import eu.alvilio.domain.interactor.storepayment.HasActiveSessionUseCase;
import eu.alvilio.ui.navigation.StorePaymentOpenerInterface;

public abstract class StorePaymentOpenerModule implements dagger.internal.Factory<StorePaymentOpenerInterface> {

    public static StorePaymentOpenerInterface provideStorePaymentOpener(
            NavigationModule navigationModule, androidx.fragment.app.FragmentManager fragment, HasActiveSessionUseCase hasActiveSessionUseCase) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(
                navigationModule.provideStorePaymentOpener(fragment, hasActiveSessionUseCase));
    }
}
