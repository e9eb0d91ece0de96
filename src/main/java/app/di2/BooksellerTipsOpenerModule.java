package app.di2;

import eu.alvilio.ui.navigation.BooksellerTipsOpenerInterface;

public abstract class BooksellerTipsOpenerModule implements f5.c_2<BooksellerTipsOpenerInterface> {

    /**
     * Stateless; each call asks NavigationModule for an opener built from the given fragment.
     */
    public static BooksellerTipsOpenerInterface provideBooksellerTipsOpener(
            NavigationModule navigationModule, androidx.fragment.app.K_2 fragment) {
        return f5.f_2.e(
                navigationModule.provideBooksellerTipsOpener(fragment));
    }
}
