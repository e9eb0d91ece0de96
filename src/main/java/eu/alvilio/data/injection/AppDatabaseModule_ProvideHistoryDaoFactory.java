package eu.alvilio.data.injection;

import eu.alvilio.data.local.AlvilioDatabase;
import eu.alvilio.data.local.wishlist.HistoryDAO;

import f5.c_2;
import f5.f_2;

import javax.inject.Provider;

/**
 * Obtains the HistoryDAO from the AlvilioDatabase via AppDatabaseModule.provideHistoryDao.
 */
public final class AppDatabaseModule_ProvideHistoryDaoFactory implements c_2 {
  private final AppDatabaseModule module;

  private final Provider<AlvilioDatabase> databaseProvider;

  public AppDatabaseModule_ProvideHistoryDaoFactory(AppDatabaseModule module,
      Provider<AlvilioDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public HistoryDAO get() {
    // Nothing is cached here, so every call asks the database provider and the module again.
    return provideHistoryDao(module, databaseProvider.get());
  }

  public static AppDatabaseModule_ProvideHistoryDaoFactory create(AppDatabaseModule module,
      Provider<AlvilioDatabase> databaseProvider) {
    return new AppDatabaseModule_ProvideHistoryDaoFactory(module, databaseProvider);
  }

  /** Proxies {@link AppDatabaseModule#provideHistoryDao(AlvilioDatabase)}. */
  public static HistoryDAO provideHistoryDao(
      AppDatabaseModule instance, AlvilioDatabase database) {
    return (HistoryDAO) f_2.e(
        instance.provideHistoryDao(database));
  }
}
