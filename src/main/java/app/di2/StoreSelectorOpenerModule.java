package app.di2;

import eu.alvilio.ui.navigation.StoreSelectorDialogOpenerInterface;

public abstract class StoreSelectorOpenerModule implements f5.c_2<StoreSelectorDialogOpenerInterface> {

    /**
     * Builds a dialog opener through provideStoreSelectorDialogOpener, forwarding only the
     * fragment.
     */
    public static StoreSelectorDialogOpenerInterface provideStoreSelectorOpener(
            NavigationModule navigationModule,
            androidx.fragment.app.K_2 fragment) {
        return f5.f_2.e(
                navigationModule.provideStoreSelectorDialogOpener(fragment));
    }
}
