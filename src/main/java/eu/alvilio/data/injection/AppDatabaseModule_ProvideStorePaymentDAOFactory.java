/*
 * Each get() resolves the database from databaseProvider and returns the StorePaymentDAO that
 * provideStorePaymentDAO produces from it. The static proxy applies a null check, and this class
 * holds no result between calls.
 */
package eu.alvilio.data.injection;

import eu.alvilio.data.local.AlvilioDatabase;
import eu.alvilio.data.local.storepayment.StorePaymentDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Obtains the StorePaymentDAO from the AlvilioDatabase via
 * AppDatabaseModule.provideStorePaymentDAO.
 */
public final class AppDatabaseModule_ProvideStorePaymentDAOFactory implements Factory<StorePaymentDAO> {
  private final AppDatabaseModule module;

  /**
   * Held unresolved until get(), so constructing or creating this factory does not open or build
   * the database.
   */
  private final Provider<AlvilioDatabase> databaseProvider;

  public AppDatabaseModule_ProvideStorePaymentDAOFactory(AppDatabaseModule module,
      Provider<AlvilioDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public StorePaymentDAO get() {
    // The database argument is fetched before the module call, so an exception from
    // databaseProvider leaves the module method uncalled.
    return provideStorePaymentDAO(module, databaseProvider.get());
  }

  public static AppDatabaseModule_ProvideStorePaymentDAOFactory create(AppDatabaseModule module,
      Provider<AlvilioDatabase> databaseProvider) {
    return new AppDatabaseModule_ProvideStorePaymentDAOFactory(module, databaseProvider);
  }

  /** Proxies {@link AppDatabaseModule#provideStorePaymentDAO(AlvilioDatabase)}. */
  public static StorePaymentDAO provideStorePaymentDAO(
      AppDatabaseModule instance, AlvilioDatabase database) {
    // A null DAO from the module becomes a NullPointerException here instead of reaching any
    // caller.
    return Preconditions.checkNotNullFromProvides(
        instance.provideStorePaymentDAO(database));
  }
}
