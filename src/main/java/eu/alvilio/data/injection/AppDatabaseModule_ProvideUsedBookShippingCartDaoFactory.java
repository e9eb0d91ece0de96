/*
 * Each get() fetches the database from databaseProvider and returns the UsedBookShippingCartDao
 * that the module method derives from it, after a null check in the static proxy. No DAO is stored
 * here, so every call repeats the provider lookup and the module call.
 */
package eu.alvilio.data.injection;

import eu.alvilio.data.local.AlvilioDatabase;
import eu.alvilio.data.local.usedbook.UsedBookShippingCartDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Obtains the UsedBookShippingCartDao from the AlvilioDatabase via
 * AppDatabaseModule.provideUsedBookShippingCartDao.
 */
public final class AppDatabaseModule_ProvideUsedBookShippingCartDaoFactory implements Factory<UsedBookShippingCartDao> {
  private final AppDatabaseModule module;

  /**
   * The database provider stays unresolved until get() runs; creating the factory alone triggers
   * no database work.
   */
  private final Provider<AlvilioDatabase> databaseProvider;

  public AppDatabaseModule_ProvideUsedBookShippingCartDaoFactory(AppDatabaseModule module,
      Provider<AlvilioDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public UsedBookShippingCartDao get() {
    // The database is resolved before the module method is called, so an exception from
    // databaseProvider stops the call before any DAO is requested.
    return provideUsedBookShippingCartDao(module, databaseProvider.get());
  }

  public static AppDatabaseModule_ProvideUsedBookShippingCartDaoFactory create(AppDatabaseModule module,
      Provider<AlvilioDatabase> databaseProvider) {
    return new AppDatabaseModule_ProvideUsedBookShippingCartDaoFactory(module, databaseProvider);
  }

  /** Proxies {@link AppDatabaseModule#provideUsedBookShippingCartDao(AlvilioDatabase)}. */
  public static UsedBookShippingCartDao provideUsedBookShippingCartDao(
      AppDatabaseModule instance, AlvilioDatabase database) {
    // Returns the module's DAO as is, or throws a NullPointerException through
    // checkNotNullFromProvides when it is null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideUsedBookShippingCartDao(database));
  }
}
