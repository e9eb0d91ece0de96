/*
 * Supplies FavoriteStoreRepositoryImpl instances from four providers. The constructor or create
 * records the providers, and get resolves each one and passes the results to newInstance, which
 * invokes the repository constructor. Nothing is cached here, so every get yields a fresh
 * repository.
 */
package eu.alvilio.data.repository;

import eu.alvilio.data.mapper.pos.StoreInfoMapper;
import eu.alvilio.data.remote.store.FavoriteStoreAPI;
import eu.alvilio.data.remote.store.StoreInfoAPI;
import eu.alvilio.domain.repository.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoriteStoreRepositoryImpl_Factory implements Factory<FavoriteStoreRepositoryImpl> {
  /**
   * Kept as a Provider so the API client is resolved on each get, not when the factory is
   * constructed.
   */
  private final Provider<FavoriteStoreAPI> favoriteStoreAPIProvider;

  private final Provider<StoreInfoAPI> storeInfoAPIProvider;

  private final Provider<StoreInfoMapper> storeInfoMapperProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  public FavoriteStoreRepositoryImpl_Factory(Provider<FavoriteStoreAPI> favoriteStoreAPIProvider,
      Provider<StoreInfoAPI> storeInfoAPIProvider,
      Provider<StoreInfoMapper> storeInfoMapperProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.favoriteStoreAPIProvider = favoriteStoreAPIProvider;
    this.storeInfoAPIProvider = storeInfoAPIProvider;
    this.storeInfoMapperProvider = storeInfoMapperProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public FavoriteStoreRepositoryImpl get() {
    // Resolution follows the argument list: favorite-store API, store-info API, mapper, then
    // preferences. If a provider throws, the later ones are never called and no repository is
    // built.
    return newInstance(favoriteStoreAPIProvider.get(), storeInfoAPIProvider.get(), storeInfoMapperProvider.get(), userPreferencesProvider.get());
  }

  public static FavoriteStoreRepositoryImpl_Factory create(
      Provider<FavoriteStoreAPI> favoriteStoreAPIProvider,
      Provider<StoreInfoAPI> storeInfoAPIProvider,
      Provider<StoreInfoMapper> storeInfoMapperProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new FavoriteStoreRepositoryImpl_Factory(favoriteStoreAPIProvider, storeInfoAPIProvider, storeInfoMapperProvider, userPreferencesProvider);
  }

  /**
   * Direct construction path for callers that hold concrete dependencies, using the same
   * four-argument order as the constructor.
   */
  public static FavoriteStoreRepositoryImpl newInstance(FavoriteStoreAPI favoriteStoreAPI,
      StoreInfoAPI storeInfoAPI, StoreInfoMapper storeInfoMapper, UserPreferences userPreferences) {
    return new FavoriteStoreRepositoryImpl(favoriteStoreAPI, storeInfoAPI, storeInfoMapper, userPreferences);
  }
}
