/*
 * Writes already built dependencies into a BooksellerSuggestionFragment, one field per static
 * setter; the class keeps no state and cannot be instantiated. Nothing is checked, so a null
 * argument is stored as null and a repeated call overwrites the field.
 */
package booksellersuggestions;

import app.bookseller.BooksellerPagerNavigator;

import bookseller.suggestion.BooksellerSuggestionFragment;
import bookseller.suggestion.SuggestionsAdapter;

import eu.alvilio.domain.interactor.CompletableUseCase;
import eu.alvilio.ui.viewmodels.DaggerViewModelFactory;

/**
 * Fills BooksellerSuggestionFragment's own four fields; the base fragment's members are set by
 * HiltBaseFragment_MembersInjector. Each static setter assigns one field as given.
 */
public final class BooksellerSuggestionFragment_MembersInjector {
  private BooksellerSuggestionFragment_MembersInjector() {
  }

  /**
   * The field is written from another package, so it has to stay public for this to compile.
   */
  public static void injectViewModelFactory(BooksellerSuggestionFragment instance,
      DaggerViewModelFactory daggerViewModelFactory) {
    instance.daggerViewModelFactory = daggerViewModelFactory;
  }

  public static void injectAdapter(BooksellerSuggestionFragment instance,
      SuggestionsAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectNavigator(BooksellerSuggestionFragment instance,
      BooksellerPagerNavigator booksellerNavigator) {
    instance.booksellerNavigator = booksellerNavigator;
  }

  /**
   * The use case is stored as the general CompletableUseCase type; nothing here narrows it to a
   * particular use case.
   */
  public static void injectUpdateProvIdUseCase(BooksellerSuggestionFragment instance,
      CompletableUseCase updateProvIdByBooksellerUseCase) {
    instance.updateProvIdByBooksellerUseCase = updateProvIdByBooksellerUseCase;
  }
}
