/*
 * Each get() fetches the database from databaseProvider and asks
 * AppDatabaseModule.provideFavoriteBooksellerDao for the FavoriteBooksellerDAO built from it.
 * Nothing is cached, so repeated calls repeat both steps.
 */
package eu.alvilio.data.injection;

import eu.alvilio.data.local.AlvilioDatabase;
import eu.alvilio.data.local.search.FavoriteBooksellerDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Obtains the FavoriteBooksellerDAO from the AlvilioDatabase through the module, so this DAO needs
 * the database to be obtainable first.
 */
public final class AppDatabaseModule_ProvideFavoriteBooksellerDaoFactory implements Factory<FavoriteBooksellerDAO> {
  private final AppDatabaseModule module;

  /**
   * Every DAO factory in this package takes a provider of this same database type, so each DAO
   * depends on a database being obtainable first.
   */
  private final Provider<AlvilioDatabase> databaseProvider;

  public AppDatabaseModule_ProvideFavoriteBooksellerDaoFactory(AppDatabaseModule module,
      Provider<AlvilioDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public FavoriteBooksellerDAO get() {
    return provideFavoriteBooksellerDao(module, databaseProvider.get());
  }

  public static AppDatabaseModule_ProvideFavoriteBooksellerDaoFactory create(AppDatabaseModule module,
      Provider<AlvilioDatabase> databaseProvider) {
    return new AppDatabaseModule_ProvideFavoriteBooksellerDaoFactory(module, databaseProvider);
  }

  /** Proxies {@link AppDatabaseModule#provideFavoriteBooksellerDao(AlvilioDatabase)}. */
  public static FavoriteBooksellerDAO provideFavoriteBooksellerDao(
      AppDatabaseModule instance, AlvilioDatabase database) {
    // The module's DAO is returned unchanged unless it is null, in which case
    // checkNotNullFromProvides throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.provideFavoriteBooksellerDao(database));
  }
}
