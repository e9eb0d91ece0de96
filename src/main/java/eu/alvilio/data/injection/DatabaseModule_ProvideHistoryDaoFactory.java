/*
 * Supplies a HistoryDAO for injection. get() fetches the AlvilioDatabase from its provider and
 * hands it, with the stored module, to the static provideHistoryDao helper, which calls the module
 * method of the same name. Nothing is cached here, so every get() call reaches the module again.
 */
package eu.alvilio.data.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.alvilio.data.local.AlvilioDatabase;
import eu.alvilio.data.local.wishlist.HistoryDAO;

import javax.inject.Provider;

public final class DatabaseModule_ProvideHistoryDaoFactory implements Factory<HistoryDAO> {
  private final DatabaseModule module;

  private final Provider<AlvilioDatabase> databaseProvider;

  public DatabaseModule_ProvideHistoryDaoFactory(DatabaseModule module,
      Provider<AlvilioDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public HistoryDAO get() {
    return provideHistoryDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideHistoryDaoFactory create(DatabaseModule module,
      Provider<AlvilioDatabase> databaseProvider) {
    return new DatabaseModule_ProvideHistoryDaoFactory(module, databaseProvider);
  }

  public static HistoryDAO provideHistoryDao(DatabaseModule module, AlvilioDatabase database) {
    // Rejects a null return with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideHistoryDao(database));
  }
}
