package app.di2;

import eu.alvilio.ui.navigation.SchoolbookOpenerInterface;

public abstract class SchoolbookOpenerModule implements f5.c_2<SchoolbookOpenerInterface> {

    /**
     * Stateless delegation; the fragment goes to NavigationModule.provideSchoolbookOpener
     * unchanged.
     */
    public static SchoolbookOpenerInterface provideSchoolbookOpener(
            NavigationModule navigationModule, androidx.fragment.app.K_2 fragment) {
        return f5.f_2.e(
                navigationModule.provideSchoolbookOpener(fragment));
    }
}
