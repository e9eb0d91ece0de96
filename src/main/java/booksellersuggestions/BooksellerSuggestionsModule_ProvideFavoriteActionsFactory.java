/*
 * Supplies BooksellerFavoriteActions by passing the favourite presenter to the module's
 * provideFavoriteBooksellerController and returning the result as the actions type; each call goes
 * to the module again.
 */
package booksellersuggestions;

import app.bookseller.BooksellerFavoriteActions;
import app.bookseller.BooksellerFavoritePresenter;

import bookseller.suggestion.BooksellerSuggestionsModule;

import dagger.internal.Preconditions;

/**
 * Provision of BooksellerSuggestionsModule.provideFavoriteBooksellerController: the favourite presenter as the actions.
 */
public final class BooksellerSuggestionsModule_ProvideFavoriteActionsFactory {
  private BooksellerSuggestionsModule_ProvideFavoriteActionsFactory() {
  }

  public static BooksellerFavoriteActions provideFavoriteActions(BooksellerSuggestionsModule module, BooksellerFavoritePresenter presenter) {
    // A null from the module becomes a NullPointerException here instead of a null dependency.
    return Preconditions.checkNotNullFromProvides(module.provideFavoriteBooksellerController(presenter));
  }
}
