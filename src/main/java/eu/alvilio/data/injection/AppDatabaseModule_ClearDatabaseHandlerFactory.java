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

  private final Provider<AlvilioDatabase> datbaseProvider;

  public AppDatabaseModule_ClearDatabaseHandlerFactory(AppDatabaseModule module,
      Provider<AlvilioDatabase> datbaseProvider) {
    this.module = module;
    this.datbaseProvider = datbaseProvider;
  }

  @Override
  public IAlvilioDatabase get() {
    // The database provider is asked on every call. Whether that yields one shared database is
    // decided by that provider, not here.
    return clearDatabaseHandler(
        module, datbaseProvider.get());
  }

  public static AppDatabaseModule_ClearDatabaseHandlerFactory create(AppDatabaseModule module,
      Provider<AlvilioDatabase> datbaseProvider) {
    return new AppDatabaseModule_ClearDatabaseHandlerFactory(module, datbaseProvider);
  }

  /** Proxies {@link AppDatabaseModule#clearDatabaseHandler(AlvilioDatabase)}. */
  public static IAlvilioDatabase clearDatabaseHandler(
      AppDatabaseModule instance, AlvilioDatabase datbase) {
    return Preconditions.checkNotNullFromProvides(
        instance.clearDatabaseHandler(datbase));
  }
}
