/*
 * Supplies a WishlistDAO for injection. Each get() takes an AlvilioDatabase from its provider and
 * passes it to the module's provideWishlistDao method through the static helper of the same name.
 */
package eu.alvilio.data.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.alvilio.data.local.AlvilioDatabase;
import eu.alvilio.data.local.wishlist.WishlistDAO;

import javax.inject.Provider;

public final class DatabaseModule_ProvideWishlistDaoFactory implements Factory<WishlistDAO> {
  private final DatabaseModule module;

  private final Provider<AlvilioDatabase> databaseProvider;

  public DatabaseModule_ProvideWishlistDaoFactory(DatabaseModule module,
      Provider<AlvilioDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public WishlistDAO get() {
    return provideWishlistDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideWishlistDaoFactory create(DatabaseModule module,
      Provider<AlvilioDatabase> databaseProvider) {
    return new DatabaseModule_ProvideWishlistDaoFactory(module, databaseProvider);
  }

  public static WishlistDAO provideWishlistDao(DatabaseModule module, AlvilioDatabase database) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException, so
    // consumers never receive a null WishlistDAO.
    return Preconditions.checkNotNullFromProvides(module.provideWishlistDao(database));
  }
}
