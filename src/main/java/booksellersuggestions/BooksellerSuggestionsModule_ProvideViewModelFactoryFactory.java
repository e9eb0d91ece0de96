/*
 * Supplies the DaggerViewModelFactory for the suggestion screen by handing the suggestions view
 * model to the module's provideViewModelFactory; no instance is kept here, so each call asks the
 * module again.
 */
package booksellersuggestions;

import bookseller.suggestion.BooksellerSuggestionsModule;
import bookseller.suggestion.BooksellerSuggestionsViewModel;

import eu.alvilio.ui.viewmodels.DaggerViewModelFactory;

import dagger.internal.Preconditions;

/**
 * Provision of BooksellerSuggestionsModule.provideViewModelFactory: the factory that hands out the given view model.
 */
public final class BooksellerSuggestionsModule_ProvideViewModelFactoryFactory {
  private BooksellerSuggestionsModule_ProvideViewModelFactoryFactory() {
  }

  public static DaggerViewModelFactory provideViewModelFactory(BooksellerSuggestionsModule module, BooksellerSuggestionsViewModel viewModel) {
    // A null result from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideViewModelFactory(viewModel));
  }
}
