/*
 * Supplies a SalesforceInboxMessageDAO for injection from the stored DatabaseModule and a provider
 * of AlvilioDatabase. Each get() call first obtains the database from the provider, then the
 * static helper asks the module for the DAO and checks the result. The database is therefore
 * resolved before the module method runs.
 */
package eu.alvilio.data.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.alvilio.data.local.AlvilioDatabase;
import eu.alvilio.data.local.salesforce.SalesforceInboxMessageDAO;

import javax.inject.Provider;

public final class DatabaseModule_ProvideSalesforceInboxMessageDAOFactory implements Factory<SalesforceInboxMessageDAO> {
  private final DatabaseModule module;

  private final Provider<AlvilioDatabase> databaseProvider;

  public DatabaseModule_ProvideSalesforceInboxMessageDAOFactory(DatabaseModule module,
      Provider<AlvilioDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SalesforceInboxMessageDAO get() {
    return provideSalesforceInboxMessageDAO(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideSalesforceInboxMessageDAOFactory create(
      DatabaseModule module, Provider<AlvilioDatabase> databaseProvider) {
    return new DatabaseModule_ProvideSalesforceInboxMessageDAOFactory(module, databaseProvider);
  }

  public static SalesforceInboxMessageDAO provideSalesforceInboxMessageDAO(DatabaseModule module,
      AlvilioDatabase database) {
    // checkNotNullFromProvides throws NullPointerException rather than returning a null DAO.
    return Preconditions.checkNotNullFromProvides(module.provideSalesforceInboxMessageDAO(database));
  }
}
