/*
 * Each call to get() fetches the database from databaseProvider and returns the SearchHistoryDAO
 * that the module method derives from it, rejecting null. No result is retained, so repeated calls
 * repeat both steps.
 */
package eu.alvilio.data.injection;

import eu.alvilio.data.local.AlvilioDatabase;
import eu.alvilio.data.local.search.SearchHistoryDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Obtains the SearchHistoryDAO from the AlvilioDatabase via
 * AppDatabaseModule.provideSearchHistoryDao.
 */
public final class AppDatabaseModule_ProvideSearchHistoryDaoFactory implements Factory<SearchHistoryDAO> {
  private final AppDatabaseModule module;

  /**
   * Provider of the database the search-history DAO is taken from; nothing is fetched from it
   * until get() runs.
   */
  private final Provider<AlvilioDatabase> databaseProvider;

  public AppDatabaseModule_ProvideSearchHistoryDaoFactory(AppDatabaseModule module,
      Provider<AlvilioDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SearchHistoryDAO get() {
    // The database is obtained first, so a failure there stops the call before
    // provideSearchHistoryDao runs.
    return provideSearchHistoryDao(module, databaseProvider.get());
  }

  public static AppDatabaseModule_ProvideSearchHistoryDaoFactory create(AppDatabaseModule module,
      Provider<AlvilioDatabase> databaseProvider) {
    return new AppDatabaseModule_ProvideSearchHistoryDaoFactory(module, databaseProvider);
  }

  /** Proxies {@link AppDatabaseModule#provideSearchHistoryDao(AlvilioDatabase)}. */
  public static SearchHistoryDAO provideSearchHistoryDao(
      AppDatabaseModule instance, AlvilioDatabase database) {
    // Returns the module's DAO unchanged, or throws a NullPointerException via
    // checkNotNullFromProvides if it is null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideSearchHistoryDao(database));
  }
}
