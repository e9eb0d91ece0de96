/*
 * Each get() obtains the database from databaseProvider and returns the TrackingListNameDAO that
 * the module method produces from it. The static proxy rejects a null result, and no DAO is cached
 * between calls.
 */
package eu.alvilio.data.injection;

import eu.alvilio.data.local.AlvilioDatabase;
import eu.alvilio.data.local.tracking.TrackingListNameDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Obtains the TrackingListNameDAO from the AlvilioDatabase via
 * AppDatabaseModule.provideTrackingListNameDAO.
 */
public final class AppDatabaseModule_ProvideTrackingListNameDAOFactory implements Factory<TrackingListNameDAO> {
  private final AppDatabaseModule module;

  /**
   * Nothing is fetched from this provider at construction; the database is requested only when
   * get() builds a DAO.
   */
  private final Provider<AlvilioDatabase> databaseProvider;

  public AppDatabaseModule_ProvideTrackingListNameDAOFactory(AppDatabaseModule module,
      Provider<AlvilioDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public TrackingListNameDAO get() {
    // Resolution order is database first, then the module call, so a failure in databaseProvider
    // means provideTrackingListNameDAO never runs.
    return provideTrackingListNameDAO(module, databaseProvider.get());
  }

  public static AppDatabaseModule_ProvideTrackingListNameDAOFactory create(AppDatabaseModule module,
      Provider<AlvilioDatabase> databaseProvider) {
    return new AppDatabaseModule_ProvideTrackingListNameDAOFactory(module, databaseProvider);
  }

  /** Proxies {@link AppDatabaseModule#provideTrackingListNameDAO(AlvilioDatabase)}. */
  public static TrackingListNameDAO provideTrackingListNameDAO(
      AppDatabaseModule instance, AlvilioDatabase database) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so the
    // DAO handed back is never null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideTrackingListNameDAO(database));
  }
}
