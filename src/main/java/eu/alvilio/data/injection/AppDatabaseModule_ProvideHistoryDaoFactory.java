/*
 * On each get(), fetches the database from databaseProvider, passes it with the stored module to
 * the static proxy and returns the module's DAO after a null check, holding nothing between calls.
 */
package eu.alvilio.data.injection;

import eu.alvilio.data.local.AlvilioDatabase;
import eu.alvilio.data.local.wishlist.HistoryDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Obtains the HistoryDAO from the AlvilioDatabase via AppDatabaseModule.provideHistoryDao.
 */
public final class AppDatabaseModule_ProvideHistoryDaoFactory implements Factory<HistoryDAO> {
  private final AppDatabaseModule module;

  private final Provider<AlvilioDatabase> databaseProvider;

  public AppDatabaseModule_ProvideHistoryDaoFactory(AppDatabaseModule module,
      Provider<AlvilioDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public HistoryDAO get() {
    // The database is resolved before the module method runs, so a failure creating it prevents
    // provideHistoryDao from being called at all.
    return provideHistoryDao(module, databaseProvider.get());
  }

  public static AppDatabaseModule_ProvideHistoryDaoFactory create(AppDatabaseModule module,
      Provider<AlvilioDatabase> databaseProvider) {
    return new AppDatabaseModule_ProvideHistoryDaoFactory(module, databaseProvider);
  }

  /** Proxies {@link AppDatabaseModule#provideHistoryDao(AlvilioDatabase)}. */
  public static HistoryDAO provideHistoryDao(
      AppDatabaseModule instance, AlvilioDatabase database) {
    // A null from the module ends here as a NullPointerException, so callers of this proxy receive
    // a non-null DAO or an exception.
    return Preconditions.checkNotNullFromProvides(
        instance.provideHistoryDao(database));
  }
}
