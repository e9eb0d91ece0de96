package app.di2;

import bookseller.BooksellerProfileOpener;

import eu.alvilio.ui.navigation.BooksellerProfileOpenerInterface;

public abstract class BooksellerProfileOpenerModule implements f5.c_2<BooksellerProfileOpenerInterface> {

    /**
     * Takes a ready BooksellerProfileOpener rather than a fragment and hands it to
     * NavigationModule unchanged.
     */
    public static BooksellerProfileOpenerInterface provideBooksellerProfileOpener(
            NavigationModule navigationModule, BooksellerProfileOpener booksellerProfileOpener) {
        return f5.f_2.e(
                navigationModule.provideBooksellerProfileOpener(booksellerProfileOpener));
    }
}
