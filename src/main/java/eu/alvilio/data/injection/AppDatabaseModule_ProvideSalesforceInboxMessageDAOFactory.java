/*
 * On each get(), resolves the database, hands it to the module's inbox-message DAO method through
 * the static proxy and returns the result after a null check. This factory stores only the module
 * and the provider, so every call repeats the lookup.
 */
package eu.alvilio.data.injection;

import eu.alvilio.data.local.AlvilioDatabase;
import eu.alvilio.data.local.salesforce.SalesforceInboxMessageDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Obtains the SalesforceInboxMessageDAO from the AlvilioDatabase via the module's
 * provideSalesforceInboxMessageDAO.
 */
public final class AppDatabaseModule_ProvideSalesforceInboxMessageDAOFactory implements Factory<SalesforceInboxMessageDAO> {
  private final AppDatabaseModule module;

  /**
   * Held unresolved; the database is only requested when get() runs, not when this factory is
   * created or passed around.
   */
  private final Provider<AlvilioDatabase> databaseProvider;

  public AppDatabaseModule_ProvideSalesforceInboxMessageDAOFactory(AppDatabaseModule module,
      Provider<AlvilioDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SalesforceInboxMessageDAO get() {
    // If databaseProvider throws, the exception propagates from here and the module method is
    // never invoked.
    return provideSalesforceInboxMessageDAO(module, databaseProvider.get());
  }

  public static AppDatabaseModule_ProvideSalesforceInboxMessageDAOFactory create(AppDatabaseModule module,
      Provider<AlvilioDatabase> databaseProvider) {
    return new AppDatabaseModule_ProvideSalesforceInboxMessageDAOFactory(module, databaseProvider);
  }

  /** Proxies {@link AppDatabaseModule#provideSalesforceInboxMessageDAO(AlvilioDatabase)}. */
  public static SalesforceInboxMessageDAO provideSalesforceInboxMessageDAO(
      AppDatabaseModule instance, AlvilioDatabase database) {
    // checkNotNullFromProvides turns a null DAO from the module into a NullPointerException
    // instead of returning it.
    return Preconditions.checkNotNullFromProvides(
        instance.provideSalesforceInboxMessageDAO(database));
  }
}
