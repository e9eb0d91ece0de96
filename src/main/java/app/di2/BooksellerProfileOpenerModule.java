/*
 * Exposes an already-built BooksellerProfileOpener as BooksellerProfileOpenerInterface through
 * NavigationModule.provideBooksellerProfileOpener; unlike the fragment-based openers it needs no
 * FragmentManager, and the result is null-checked.
 */
package app.di2;

import bookseller.BooksellerProfileOpener;

import eu.alvilio.ui.navigation.BooksellerProfileOpenerInterface;

public abstract class BooksellerProfileOpenerModule implements dagger.internal.Factory<BooksellerProfileOpenerInterface> {

    public static BooksellerProfileOpenerInterface provideBooksellerProfileOpener(
            NavigationModule navigationModule, BooksellerProfileOpener booksellerProfileOpener) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(
                navigationModule.provideBooksellerProfileOpener(booksellerProfileOpener));
    }
}
