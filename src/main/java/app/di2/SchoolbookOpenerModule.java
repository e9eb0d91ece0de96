/*
 * Provides the schoolbook opener that NavigationModule builds around a FragmentManager;
 * checkNotNullFromProvides throws NullPointerException if that opener is null.
 */
package app.di2;

import eu.alvilio.ui.navigation.SchoolbookOpenerInterface;

public abstract class SchoolbookOpenerModule implements dagger.internal.Factory<SchoolbookOpenerInterface> {

    public static SchoolbookOpenerInterface provideSchoolbookOpener(
            NavigationModule navigationModule, androidx.fragment.app.FragmentManager fragment) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(
                navigationModule.provideSchoolbookOpener(fragment));
    }
}
