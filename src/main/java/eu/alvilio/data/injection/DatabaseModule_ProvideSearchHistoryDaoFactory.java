/*
 * Supplies a SearchHistoryDAO for injection by resolving an AlvilioDatabase through its provider
 * and passing it to the module's provideSearchHistoryDao method. The static create() and
 * provideSearchHistoryDao helpers let callers build the factory or obtain a DAO directly. Both
 * routes end in the same module call and the same null check.
 */
package eu.alvilio.data.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.alvilio.data.local.AlvilioDatabase;
import eu.alvilio.data.local.search.SearchHistoryDAO;

import javax.inject.Provider;

public final class DatabaseModule_ProvideSearchHistoryDaoFactory implements Factory<SearchHistoryDAO> {
  private final DatabaseModule module;

  private final Provider<AlvilioDatabase> databaseProvider;

  public DatabaseModule_ProvideSearchHistoryDaoFactory(DatabaseModule module,
      Provider<AlvilioDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SearchHistoryDAO get() {
    return provideSearchHistoryDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideSearchHistoryDaoFactory create(DatabaseModule module,
      Provider<AlvilioDatabase> databaseProvider) {
    return new DatabaseModule_ProvideSearchHistoryDaoFactory(module, databaseProvider);
  }

  public static SearchHistoryDAO provideSearchHistoryDao(DatabaseModule module,
      AlvilioDatabase database) {
    // A null result raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideSearchHistoryDao(database));
  }
}
