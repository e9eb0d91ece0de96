/*
 * On every get(), resolves the database and returns the WishlistDAO that provideWishlistDao builds
 * from it, rejecting null. The factory holds only the module and the provider, never a DAO.
 */
package eu.alvilio.data.injection;

import eu.alvilio.data.local.AlvilioDatabase;
import eu.alvilio.data.local.wishlist.WishlistDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Obtains the WishlistDAO from the AlvilioDatabase via AppDatabaseModule.provideWishlistDao.
 */
public final class AppDatabaseModule_ProvideWishlistDaoFactory implements Factory<WishlistDAO> {
  private final AppDatabaseModule module;

  /**
   * Held unresolved; the database is requested only inside get(), each time a DAO is built.
   */
  private final Provider<AlvilioDatabase> databaseProvider;

  public AppDatabaseModule_ProvideWishlistDaoFactory(AppDatabaseModule module,
      Provider<AlvilioDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public WishlistDAO get() {
    // If databaseProvider throws, the exception propagates from here and provideWishlistDao is
    // never called.
    return provideWishlistDao(module, databaseProvider.get());
  }

  public static AppDatabaseModule_ProvideWishlistDaoFactory create(AppDatabaseModule module,
      Provider<AlvilioDatabase> databaseProvider) {
    return new AppDatabaseModule_ProvideWishlistDaoFactory(module, databaseProvider);
  }

  /** Proxies {@link AppDatabaseModule#provideWishlistDao(AlvilioDatabase)}. */
  public static WishlistDAO provideWishlistDao(
      AppDatabaseModule instance, AlvilioDatabase database) {
    // checkNotNullFromProvides turns a null DAO into a NullPointerException, so a caller gets
    // either a DAO or an exception.
    return Preconditions.checkNotNullFromProvides(
        instance.provideWishlistDao(database));
  }
}
