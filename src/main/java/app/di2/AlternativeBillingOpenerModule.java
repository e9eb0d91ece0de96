/*
 * Builds the alternative billing information opener for injection:
 * NavigationModule.provideAlternativeBillingInformationOpener receives the activity, the
 * billing-client use case and the crash-reporting wrapper in that order.
 */
package app.di2;

import android.app.Activity;

import eu.alvilio.domain.interactor.GetBillingClientUseCase;
import eu.alvilio.domain.wrapper.CrashlyticsWrapper;
import eu.alvilio.ui.navigation.AlternativeBillingInformationOpenerInterface;

public abstract class AlternativeBillingOpenerModule implements dagger.internal.Factory<AlternativeBillingInformationOpenerInterface> {

    public static AlternativeBillingInformationOpenerInterface provideAlternativeBillingInformationOpener(
            NavigationModule navigationModule,
            Activity activity,
            GetBillingClientUseCase billingClientUseCase,
            CrashlyticsWrapper crashlyticsWrapper) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null, so
        // callers cannot receive a null opener.
        return dagger.internal.Preconditions.checkNotNullFromProvides(
                navigationModule.provideAlternativeBillingInformationOpener(
                        activity,
                        billingClientUseCase,
                        crashlyticsWrapper));
    }
}
