/*
 * Hands out the SuggestionsAdapter for a suggestion fragment by asking
 * BooksellerSuggestionsModule; nothing is cached, so each call asks the module again.
 */
package booksellersuggestions;

import bookseller.suggestion.BooksellerSuggestionFragment;
import bookseller.suggestion.BooksellerSuggestionsModule;
import bookseller.suggestion.SuggestionsAdapter;

import dagger.internal.Preconditions;

/**
 * Provision of BooksellerSuggestionsModule.provideSuggestionsAdapter: the list adapter for the fragment.
 */
public final class BooksellerSuggestionsModule_ProvideAdapterFactory {
  private BooksellerSuggestionsModule_ProvideAdapterFactory() {
  }

  public static SuggestionsAdapter provideAdapter(BooksellerSuggestionsModule module, BooksellerSuggestionFragment fragment) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null adapter.
    return Preconditions.checkNotNullFromProvides(module.provideSuggestionsAdapter(fragment));
  }
}
