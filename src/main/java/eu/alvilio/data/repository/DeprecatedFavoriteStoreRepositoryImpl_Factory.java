/*
 * Builds DeprecatedFavoriteStoreRepositoryImpl instances for Dagger from six injected providers.
 * The constructor and create only store the providers, so no dependency is resolved until get
 * runs. get pulls one value from each provider and hands all six to newInstance, which calls the
 * repository constructor. The factory keeps no instance of its own, so every get call builds a new
 * repository, and any sharing of dependencies depends on what the providers return.
 */
package eu.alvilio.data.repository;

import eu.alvilio.data.mapper.FavoriteStoreMapper;
import eu.alvilio.data.mapper.pos.StoreInfoMapper;
import eu.alvilio.data.remote.store.FavoriteStoreAPI;
import eu.alvilio.data.remote.store.StoreInfoAPI;
import eu.alvilio.domain.interactor.storeinfo.StoreInfoPreferencesController;
import eu.alvilio.domain.repository.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeprecatedFavoriteStoreRepositoryImpl_Factory implements Factory<DeprecatedFavoriteStoreRepositoryImpl> {
  /**
   * Providers are held rather than their values, so each dependency is looked up at every get call
   * instead of once when the factory is built.
   */
  private final Provider<FavoriteStoreAPI> favoriteStoreAPIProvider;

  private final Provider<StoreInfoPreferencesController> storeInfoPreferencesControllerProvider;

  private final Provider<UserPreferences> prefsUserConfigProvider;

  private final Provider<FavoriteStoreMapper> favoriteStoreMapperProvider;

  private final Provider<StoreInfoAPI> storeInfoAPIProvider;

  private final Provider<StoreInfoMapper> storeInfoMapperProvider;

  public DeprecatedFavoriteStoreRepositoryImpl_Factory(
      Provider<FavoriteStoreAPI> favoriteStoreAPIProvider,
      Provider<StoreInfoPreferencesController> storeInfoPreferencesControllerProvider,
      Provider<UserPreferences> prefsUserConfigProvider,
      Provider<FavoriteStoreMapper> favoriteStoreMapperProvider,
      Provider<StoreInfoAPI> storeInfoAPIProvider,
      Provider<StoreInfoMapper> storeInfoMapperProvider) {
    this.favoriteStoreAPIProvider = favoriteStoreAPIProvider;
    this.storeInfoPreferencesControllerProvider = storeInfoPreferencesControllerProvider;
    this.prefsUserConfigProvider = prefsUserConfigProvider;
    this.favoriteStoreMapperProvider = favoriteStoreMapperProvider;
    this.storeInfoAPIProvider = storeInfoAPIProvider;
    this.storeInfoMapperProvider = storeInfoMapperProvider;
  }

  @Override
  public DeprecatedFavoriteStoreRepositoryImpl get() {
    // Arguments are fetched left to right and must follow newInstance's parameter order. The six
    // types all differ, so a reordered call fails to compile.
    return newInstance(favoriteStoreAPIProvider.get(), storeInfoPreferencesControllerProvider.get(), prefsUserConfigProvider.get(), favoriteStoreMapperProvider.get(), storeInfoAPIProvider.get(), storeInfoMapperProvider.get());
  }

  /**
   * Static entry point equivalent to the public constructor. It does no null checks, so a null
   * provider only fails with a NullPointerException when get dereferences it.
   */
  public static DeprecatedFavoriteStoreRepositoryImpl_Factory create(
      Provider<FavoriteStoreAPI> favoriteStoreAPIProvider,
      Provider<StoreInfoPreferencesController> storeInfoPreferencesControllerProvider,
      Provider<UserPreferences> prefsUserConfigProvider,
      Provider<FavoriteStoreMapper> favoriteStoreMapperProvider,
      Provider<StoreInfoAPI> storeInfoAPIProvider,
      Provider<StoreInfoMapper> storeInfoMapperProvider) {
    return new DeprecatedFavoriteStoreRepositoryImpl_Factory(favoriteStoreAPIProvider, storeInfoPreferencesControllerProvider, prefsUserConfigProvider, favoriteStoreMapperProvider, storeInfoAPIProvider, storeInfoMapperProvider);
  }

  /**
   * Builds a repository directly from dependencies that are already resolved, bypassing the
   * providers. The parameter order mirrors the repository constructor.
   */
  public static DeprecatedFavoriteStoreRepositoryImpl newInstance(
      FavoriteStoreAPI favoriteStoreAPI, StoreInfoPreferencesController storeInfoPreferencesController,
      UserPreferences prefsUserConfig, FavoriteStoreMapper favoriteStoreMapper, StoreInfoAPI storeInfoAPI,
      StoreInfoMapper storeInfoMapper) {
    return new DeprecatedFavoriteStoreRepositoryImpl(favoriteStoreAPI, storeInfoPreferencesController, prefsUserConfig, favoriteStoreMapper, storeInfoAPI, storeInfoMapper);
  }
}
