/*
 * Provides SearchRepositoryImpl to Dagger from seven Provider handles: the search API, the result
 * mapper, a Mandant, user and data-privacy preferences, and two Schedulers. create and the
 * constructor only store the handles. get() resolves all seven in declaration order and passes
 * them to newInstance, which calls the repository constructor in the same order.
 */
package eu.alvilio.data.repository;

import eu.alvilio.data.mapper.ArticleSearchResultMapper;
import eu.alvilio.data.remote.search.SearchAPI;
import eu.alvilio.domain.model.Mandant;
import eu.alvilio.domain.repository.DataPrivacyPreferencesRepository;
import eu.alvilio.domain.repository.UserPreferences;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class SearchRepositoryImpl_Factory implements Factory<SearchRepositoryImpl> {
  private final Provider<SearchAPI> searchAPIProvider;

  private final Provider<ArticleSearchResultMapper> searchResultMapperProvider;

  private final Provider<Mandant> mandantProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<DataPrivacyPreferencesRepository> dataPrivacyPreferencesProvider;

  /**
   * Both this and schedulerProvider are Provider<Scheduler>, so the compiler cannot tell them
   * apart; they are distinguished only by position in the constructor, get(), create and
   * newInstance.
   */
  private final Provider<Scheduler> executorProvider;

  private final Provider<Scheduler> schedulerProvider;

  public SearchRepositoryImpl_Factory(Provider<SearchAPI> searchAPIProvider,
      Provider<ArticleSearchResultMapper> searchResultMapperProvider,
      Provider<Mandant> mandantProvider, Provider<UserPreferences> userPreferencesProvider,
      Provider<DataPrivacyPreferencesRepository> dataPrivacyPreferencesProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    this.searchAPIProvider = searchAPIProvider;
    this.searchResultMapperProvider = searchResultMapperProvider;
    this.mandantProvider = mandantProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.dataPrivacyPreferencesProvider = dataPrivacyPreferencesProvider;
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SearchRepositoryImpl get() {
    // Argument six is the executor scheduler and argument seven the other scheduler. Swapping them
    // would still compile but would hand the repository the wrong scheduler for each role.
    return newInstance(searchAPIProvider.get(), searchResultMapperProvider.get(), mandantProvider.get(), userPreferencesProvider.get(), dataPrivacyPreferencesProvider.get(), executorProvider.get(), schedulerProvider.get());
  }

  public static SearchRepositoryImpl_Factory create(Provider<SearchAPI> searchAPIProvider,
      Provider<ArticleSearchResultMapper> searchResultMapperProvider,
      Provider<Mandant> mandantProvider, Provider<UserPreferences> userPreferencesProvider,
      Provider<DataPrivacyPreferencesRepository> dataPrivacyPreferencesProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    return new SearchRepositoryImpl_Factory(searchAPIProvider, searchResultMapperProvider, mandantProvider, userPreferencesProvider, dataPrivacyPreferencesProvider, executorProvider, schedulerProvider);
  }

  /**
   * Apart from the two Scheduler parameters, every parameter type is distinct, so misordering the
   * others fails at compile time. The schedulers, however, rely purely on matching positions with
   * the SearchRepositoryImpl constructor.
   */
  public static SearchRepositoryImpl newInstance(SearchAPI searchAPI,
      ArticleSearchResultMapper searchResultMapper, Mandant mandant,
      UserPreferences userPreferences, DataPrivacyPreferencesRepository dataPrivacyPreferences,
      Scheduler executor, Scheduler scheduler) {
    return new SearchRepositoryImpl(searchAPI, searchResultMapper, mandant, userPreferences, dataPrivacyPreferences, executor, scheduler);
  }
}
