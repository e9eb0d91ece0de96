/*
 * Provides the bookseller tips opener, which NavigationModule builds around the given
 * FragmentManager; the returned instance is checked for null before it is handed out.
 */
package app.di2;

import eu.alvilio.ui.navigation.BooksellerTipsOpenerInterface;

public abstract class BooksellerTipsOpenerModule implements dagger.internal.Factory<BooksellerTipsOpenerInterface> {

    public static BooksellerTipsOpenerInterface provideBooksellerTipsOpener(
            NavigationModule navigationModule, androidx.fragment.app.FragmentManager fragment) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(
                navigationModule.provideBooksellerTipsOpener(fragment));
    }
}
