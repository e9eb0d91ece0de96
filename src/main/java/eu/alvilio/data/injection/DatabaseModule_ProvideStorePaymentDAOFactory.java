/*
 * Supplies a StorePaymentDAO for injection. The constructor stores the module and a database
 * provider, and each get() asks that provider for the AlvilioDatabase and passes it to
 * provideStorePaymentDAO, which calls the module method.
 */
package eu.alvilio.data.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.alvilio.data.local.AlvilioDatabase;
import eu.alvilio.data.local.storepayment.StorePaymentDAO;

import javax.inject.Provider;

public final class DatabaseModule_ProvideStorePaymentDAOFactory implements Factory<StorePaymentDAO> {
  private final DatabaseModule module;

  private final Provider<AlvilioDatabase> databaseProvider;

  public DatabaseModule_ProvideStorePaymentDAOFactory(DatabaseModule module,
      Provider<AlvilioDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public StorePaymentDAO get() {
    // No DAO is kept between calls, so whether one instance is reused depends on the module method
    // and the database provider, not on this factory.
    return provideStorePaymentDAO(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideStorePaymentDAOFactory create(DatabaseModule module,
      Provider<AlvilioDatabase> databaseProvider) {
    return new DatabaseModule_ProvideStorePaymentDAOFactory(module, databaseProvider);
  }

  public static StorePaymentDAO provideStorePaymentDAO(DatabaseModule module,
      AlvilioDatabase database) {
    return Preconditions.checkNotNullFromProvides(module.provideStorePaymentDAO(database));
  }
}
