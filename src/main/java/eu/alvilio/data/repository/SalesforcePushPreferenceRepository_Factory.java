/*
 * Builds SalesforcePushPreferenceRepository instances for Dagger from six Provider handles, one
 * per constructor dependency. The constructor and create only store the handles, so nothing is
 * resolved yet. get() asks every provider for a value and hands the six results to newInstance,
 * which calls the repository constructor in the same order. newInstance can also be called on its
 * own when the dependencies are already in hand.
 */
package eu.alvilio.data.repository;

import android.content.res.AssetManager;

import com.squareup.moshi.Moshi;

import eu.alvilio.data.firebase.SalesforceManagerProvider;
import eu.alvilio.data.mapper.DevicePreferenceMapper;
import eu.alvilio.domain.repository.ApplicationPreferencesRepository;
import eu.alvilio.domain.repository.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SalesforcePushPreferenceRepository_Factory implements Factory<SalesforcePushPreferenceRepository> {
  /**
   * Each field holds the handle rather than the dependency, so a value is only produced when get()
   * runs.
   */
  private final Provider<UserPreferences> userPrefsProvider;

  private final Provider<ApplicationPreferencesRepository> appPrefsProvider;

  private final Provider<SalesforceManagerProvider> salesforceManagerProvider;

  private final Provider<AssetManager> assetManagerProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<DevicePreferenceMapper> mapperProvider;

  public SalesforcePushPreferenceRepository_Factory(
      Provider<UserPreferences> userPrefsProvider,
      Provider<ApplicationPreferencesRepository> appPrefsProvider,
      Provider<SalesforceManagerProvider> salesforceManagerProvider,
      Provider<AssetManager> assetManagerProvider, Provider<Moshi> moshiProvider,
      Provider<DevicePreferenceMapper> mapperProvider) {
    this.userPrefsProvider = userPrefsProvider;
    this.appPrefsProvider = appPrefsProvider;
    this.salesforceManagerProvider = salesforceManagerProvider;
    this.assetManagerProvider = assetManagerProvider;
    this.moshiProvider = moshiProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public SalesforcePushPreferenceRepository get() {
    // A new repository is built on every call because newInstance always uses new; whether the six
    // dependencies are shared between calls depends only on how each Provider was bound.
    return newInstance(userPrefsProvider.get(), appPrefsProvider.get(), salesforceManagerProvider.get(), assetManagerProvider.get(), moshiProvider.get(), mapperProvider.get());
  }

  public static SalesforcePushPreferenceRepository_Factory create(
      Provider<UserPreferences> userPrefsProvider,
      Provider<ApplicationPreferencesRepository> appPrefsProvider,
      Provider<SalesforceManagerProvider> salesforceManagerProvider,
      Provider<AssetManager> assetManagerProvider, Provider<Moshi> moshiProvider,
      Provider<DevicePreferenceMapper> mapperProvider) {
    return new SalesforcePushPreferenceRepository_Factory(userPrefsProvider, appPrefsProvider, salesforceManagerProvider, assetManagerProvider, moshiProvider, mapperProvider);
  }

  /**
   * Argument order must match the SalesforcePushPreferenceRepository constructor exactly, since
   * the values are passed straight through with no checks, null included.
   */
  public static SalesforcePushPreferenceRepository newInstance(UserPreferences userPrefs,
      ApplicationPreferencesRepository appPrefs, SalesforceManagerProvider salesforceManager,
      AssetManager assetManager, Moshi moshi, DevicePreferenceMapper mapper) {
    return new SalesforcePushPreferenceRepository(userPrefs, appPrefs, salesforceManager, assetManager, moshi, mapper);
  }
}
