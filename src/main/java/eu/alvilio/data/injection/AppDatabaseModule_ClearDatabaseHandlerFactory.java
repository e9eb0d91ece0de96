/*
 * Resolves the database from databaseProvider on each get() and returns whatever
 * AppDatabaseModule.clearDatabaseHandler makes of it, typed as the database interface from the
 * resetuser package.
 */
package eu.alvilio.data.injection;

import eu.alvilio.data.local.AlvilioDatabase;
import eu.alvilio.domain.interactor.resetuser.IAlvilioDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes the AlvilioDatabase as IAlvilioDatabase through AppDatabaseModule.clearDatabaseHandler.
 */
public final class AppDatabaseModule_ClearDatabaseHandlerFactory implements Factory<IAlvilioDatabase> {
  private final AppDatabaseModule module;

  private final Provider<AlvilioDatabase> databaseProvider;

  public AppDatabaseModule_ClearDatabaseHandlerFactory(AppDatabaseModule module,
      Provider<AlvilioDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public IAlvilioDatabase get() {
    // The database is obtained before the module method is called, so a failure while creating it
    // ends the call here and clearDatabaseHandler is not invoked.
    return clearDatabaseHandler(
        module, databaseProvider.get());
  }

  public static AppDatabaseModule_ClearDatabaseHandlerFactory create(AppDatabaseModule module,
      Provider<AlvilioDatabase> databaseProvider) {
    return new AppDatabaseModule_ClearDatabaseHandlerFactory(module, databaseProvider);
  }

  /** Proxies {@link AppDatabaseModule#clearDatabaseHandler(AlvilioDatabase)}. */
  public static IAlvilioDatabase clearDatabaseHandler(
      AppDatabaseModule instance, AlvilioDatabase database) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // caller of this method never receives null from it.
    return Preconditions.checkNotNullFromProvides(
        instance.clearDatabaseHandler(database));
  }
}
