/*
 * Supplies a FavoriteBooksellerDAO for injection by asking the database provider for an
 * AlvilioDatabase and passing it to the module's provideFavoriteBooksellerDao method. The factory
 * keeps no instance of its own, so each get() call repeats both steps. create() and the
 * constructor only store the module and the provider.
 */
package eu.alvilio.data.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.alvilio.data.local.AlvilioDatabase;
import eu.alvilio.data.local.search.FavoriteBooksellerDAO;

import javax.inject.Provider;

public final class DatabaseModule_ProvideFavoriteBooksellerDaoFactory implements Factory<FavoriteBooksellerDAO> {
  private final DatabaseModule module;

  private final Provider<AlvilioDatabase> databaseProvider;

  public DatabaseModule_ProvideFavoriteBooksellerDaoFactory(DatabaseModule module,
      Provider<AlvilioDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public FavoriteBooksellerDAO get() {
    return provideFavoriteBooksellerDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideFavoriteBooksellerDaoFactory create(DatabaseModule module,
      Provider<AlvilioDatabase> databaseProvider) {
    return new DatabaseModule_ProvideFavoriteBooksellerDaoFactory(module, databaseProvider);
  }

  public static FavoriteBooksellerDAO provideFavoriteBooksellerDao(DatabaseModule module,
      AlvilioDatabase database) {
    // A null DAO from the module stops here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideFavoriteBooksellerDao(database));
  }
}
