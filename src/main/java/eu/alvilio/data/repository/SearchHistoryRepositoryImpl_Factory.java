/*
 * Creates SearchHistoryRepositoryImpl from a SearchHistoryDAO provider and a SearchHistoryMapper
 * provider. Both are resolved only when get() is called and are then passed to newInstance, which
 * runs the constructor.
 */
package eu.alvilio.data.repository;

import eu.alvilio.data.local.search.SearchHistoryDAO;
import eu.alvilio.data.mapper.SearchHistoryMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchHistoryRepositoryImpl_Factory implements Factory<SearchHistoryRepositoryImpl> {
  private final Provider<SearchHistoryDAO> searchDaoProvider;

  private final Provider<SearchHistoryMapper> searchHistoryMapperProvider;

  public SearchHistoryRepositoryImpl_Factory(Provider<SearchHistoryDAO> searchDaoProvider,
      Provider<SearchHistoryMapper> searchHistoryMapperProvider) {
    this.searchDaoProvider = searchDaoProvider;
    this.searchHistoryMapperProvider = searchHistoryMapperProvider;
  }

  @Override
  public SearchHistoryRepositoryImpl get() {
    // The DAO is requested before the mapper, and each call produces a new repository.
    return newInstance(searchDaoProvider.get(), searchHistoryMapperProvider.get());
  }

  public static SearchHistoryRepositoryImpl_Factory create(
      Provider<SearchHistoryDAO> searchDaoProvider,
      Provider<SearchHistoryMapper> searchHistoryMapperProvider) {
    return new SearchHistoryRepositoryImpl_Factory(searchDaoProvider, searchHistoryMapperProvider);
  }

  /**
   * Can be called directly with a DAO and a mapper, bypassing the providers entirely.
   */
  public static SearchHistoryRepositoryImpl newInstance(SearchHistoryDAO searchDao,
      SearchHistoryMapper searchHistoryMapper) {
    return new SearchHistoryRepositoryImpl(searchDao, searchHistoryMapper);
  }
}
