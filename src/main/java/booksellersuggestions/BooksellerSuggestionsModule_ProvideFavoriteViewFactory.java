/*
 * Supplies the BooksellerFavoriteView for the suggestion screen: whatever the module's
 * provideFavoriteActions builds from the fragment and the login opener is returned as that view
 * type. Each call asks the module anew.
 */
package booksellersuggestions;

import app.bookseller.BooksellerFavoriteView;

import bookseller.suggestion.BooksellerSuggestionFragment;
import bookseller.suggestion.BooksellerSuggestionsModule;

import eu.alvilio.ui.navigation.LoginOpenerInterface;

import dagger.internal.Preconditions;

/**
 * Provision of BooksellerSuggestionsModule.provideFavoriteActions: the prompt handler that serves as the favourite view.
 */
public final class BooksellerSuggestionsModule_ProvideFavoriteViewFactory {
  private BooksellerSuggestionsModule_ProvideFavoriteViewFactory() {
  }

  public static BooksellerFavoriteView provideFavoriteView(BooksellerSuggestionsModule module, BooksellerSuggestionFragment fragment, LoginOpenerInterface loginOpener) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideFavoriteActions(fragment, loginOpener));
  }
}
