/*
 * Hands the fragment and the login opener to the module's provideOverviewPresenter and passes the
 * result on. checkNotNullFromProvides throws a NullPointerException instead of returning null, so
 * the favourite view binding is never null.
 */
package app.bookseller.overview;

import app.bookseller.BooksellerFavoriteView;

import eu.alvilio.ui.navigation.LoginOpenerInterface;

import dagger.internal.Preconditions;

/**
 * Provision of BooksellerOverviewModule.provideOverviewPresenter: the prompt handler that serves as the favourite view.
 */
public final class BooksellerSearchFavoriteViewFactory {
  private BooksellerSearchFavoriteViewFactory() {
  }

  public static BooksellerFavoriteView create(BooksellerOverviewModule module, BooksellerOverviewFragment fragment, LoginOpenerInterface loginOpener) {
    return Preconditions.checkNotNullFromProvides(module.provideOverviewPresenter(fragment, loginOpener));
  }
}
