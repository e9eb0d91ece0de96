package eu.alvilio.data.injection;

import eu.alvilio.data.local.AlvilioDatabase;
import eu.alvilio.data.local.search.FavoriteBooksellerDAO;

import f5.c_2;
import f5.f_2;

import javax.inject.Provider;

/**
 * Obtains the FavoriteBooksellerDAO from the AlvilioDatabase through the module, so this DAO needs
 * the database to be obtainable first.
 */
public final class AppDatabaseModule_ProvideFavoriteBooksellerDaoFactory implements c_2 {
  private final AppDatabaseModule module;

  private final Provider<AlvilioDatabase> databaseProvider;

  public AppDatabaseModule_ProvideFavoriteBooksellerDaoFactory(AppDatabaseModule module,
      Provider<AlvilioDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public FavoriteBooksellerDAO get() {
    // The database is requested before the module method runs. A failure in that provider means no
    // DAO is built.
    return provideFavoriteBooksellerDao(module, databaseProvider.get());
  }

  public static AppDatabaseModule_ProvideFavoriteBooksellerDaoFactory create(AppDatabaseModule module,
      Provider<AlvilioDatabase> databaseProvider) {
    return new AppDatabaseModule_ProvideFavoriteBooksellerDaoFactory(module, databaseProvider);
  }

  /** Proxies {@link AppDatabaseModule#provideFavoriteBooksellerDao(AlvilioDatabase)}. */
  public static FavoriteBooksellerDAO provideFavoriteBooksellerDao(
      AppDatabaseModule instance, AlvilioDatabase database) {
    return (FavoriteBooksellerDAO) f_2.e(
        instance.provideFavoriteBooksellerDao(database));
  }
}
