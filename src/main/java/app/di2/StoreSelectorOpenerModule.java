/*
 * Supplies the store selector dialog opener, which
 * NavigationModule.provideStoreSelectorDialogOpener builds from a FragmentManager;
 * checkNotNullFromProvides rejects a null return with NullPointerException.
 */
package app.di2;

import eu.alvilio.ui.navigation.StoreSelectorDialogOpenerInterface;

public abstract class StoreSelectorOpenerModule implements dagger.internal.Factory<StoreSelectorDialogOpenerInterface> {

    public static StoreSelectorDialogOpenerInterface provideStoreSelectorOpener(
            NavigationModule navigationModule,
            androidx.fragment.app.FragmentManager fragment) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(
                navigationModule.provideStoreSelectorDialogOpener(fragment));
    }
}
