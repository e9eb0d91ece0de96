/*
 * Calls the module's provideController with the favourite presenter and returns the result.
 * Dagger's checkNotNullFromProvides throws a NullPointerException on null, so callers never get a
 * null BooksellerFavoriteActions.
 */
package app.bookseller.overview;

import app.bookseller.BooksellerFavoriteActions;
import app.bookseller.BooksellerFavoritePresenter;

import dagger.internal.Preconditions;

/**
 * Provision of BooksellerOverviewModule.provideController: the favourite presenter as the actions.
 */
public final class BooksellerSearchActionsFactory {
  private BooksellerSearchActionsFactory() {
  }

  public static BooksellerFavoriteActions create(BooksellerOverviewModule module, BooksellerFavoritePresenter presenter) {
    return Preconditions.checkNotNullFromProvides(module.provideController(presenter));
  }
}
