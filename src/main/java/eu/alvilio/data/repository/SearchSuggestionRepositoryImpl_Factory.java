/*
 * Builds SearchSuggestionRepositoryImpl by resolving a SearchAPI provider and a
 * SearchSuggestionMapper provider when get() is called, then passing both values to the repository
 * constructor through newInstance.
 */
package eu.alvilio.data.repository;

import eu.alvilio.data.mapper.search.suggestion.SearchSuggestionMapper;
import eu.alvilio.data.remote.search.SearchAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchSuggestionRepositoryImpl_Factory implements Factory<SearchSuggestionRepositoryImpl> {
  private final Provider<SearchAPI> searchAPIProvider;

  private final Provider<SearchSuggestionMapper> searchSuggestionMapperProvider;

  public SearchSuggestionRepositoryImpl_Factory(Provider<SearchAPI> searchAPIProvider,
      Provider<SearchSuggestionMapper> searchSuggestionMapperProvider) {
    this.searchAPIProvider = searchAPIProvider;
    this.searchSuggestionMapperProvider = searchSuggestionMapperProvider;
  }

  @Override
  public SearchSuggestionRepositoryImpl get() {
    // Returns a fresh repository per call; whether the API instance is shared across repositories
    // depends on the SearchAPI binding.
    return newInstance(searchAPIProvider.get(), searchSuggestionMapperProvider.get());
  }

  public static SearchSuggestionRepositoryImpl_Factory create(
      Provider<SearchAPI> searchAPIProvider,
      Provider<SearchSuggestionMapper> searchSuggestionMapperProvider) {
    return new SearchSuggestionRepositoryImpl_Factory(searchAPIProvider, searchSuggestionMapperProvider);
  }

  /**
   * The two parameters have different types, so a mismatch with the constructor is caught at
   * compile time.
   */
  public static SearchSuggestionRepositoryImpl newInstance(SearchAPI searchAPI,
      SearchSuggestionMapper searchSuggestionMapper) {
    return new SearchSuggestionRepositoryImpl(searchAPI, searchSuggestionMapper);
  }
}
