package app.di2;

import eu.alvilio.domain.interactor.storepayment.HasActiveSessionUseCase;
import eu.alvilio.ui.navigation.StorePaymentOpenerInterface;

public abstract class StorePaymentOpenerModule implements f5.c_2<StorePaymentOpenerInterface> {

    /**
     * The session use case is only passed along for NavigationModule to build the opener; this
     * method never invokes it.
     */
    public static StorePaymentOpenerInterface provideStorePaymentOpener(
            NavigationModule navigationModule, androidx.fragment.app.K_2 fragment, HasActiveSessionUseCase hasActiveSessionUseCase) {
        return f5.f_2.e(
                navigationModule.provideStorePaymentOpener(fragment, hasActiveSessionUseCase));
    }
}
