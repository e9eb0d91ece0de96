/*
 * Supplies a DaggerViewModelFactory for SearchSuggestionViewModel. It resolves a view model from
 * its provider and hands it to the module's viewModelFactory method. The result is checked for
 * null before it is returned.
 */
package eu.alvilio.app.ui.searchsuggestion;

import eu.alvilio.ui.viewmodels.DaggerViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchSuggestionModule_ViewModelFactoryFactory implements Factory<DaggerViewModelFactory<SearchSuggestionViewModel>> {
  private final SearchSuggestionModule module;

  /**
   * The view model is resolved before the factory is built. Each get() resolves it again, so each
   * factory may wrap a different view model.
   */
  private final Provider<SearchSuggestionViewModel> viewModelProvider;

  public SearchSuggestionModule_ViewModelFactoryFactory(SearchSuggestionModule module,
      Provider<SearchSuggestionViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public DaggerViewModelFactory<SearchSuggestionViewModel> get() {
    return viewModelFactory(module, viewModelProvider.get());
  }

  public static SearchSuggestionModule_ViewModelFactoryFactory create(
      SearchSuggestionModule module, Provider<SearchSuggestionViewModel> viewModelProvider) {
    return new SearchSuggestionModule_ViewModelFactoryFactory(module, viewModelProvider);
  }

  public static DaggerViewModelFactory<SearchSuggestionViewModel> viewModelFactory(
      SearchSuggestionModule instance, SearchSuggestionViewModel viewModel) {
    // Throws if the module returns null instead of handing a null factory to the fragment.
    return Preconditions.checkNotNullFromProvides(instance.viewModelFactory(viewModel));
  }
}
