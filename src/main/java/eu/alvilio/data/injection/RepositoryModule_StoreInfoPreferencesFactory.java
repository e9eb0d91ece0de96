/*
 * Exposes StoreInfoPreferences built from a ConfigPreferencesImpl. get() resolves the config
 * preferences through its Provider, then calls the module's storeInfoPreferences with them and
 * null-checks the result. The constructor and create() only store the module and the Provider, so
 * no preferences are touched until get().
 */
package eu.alvilio.data.injection;

import eu.alvilio.data.local.preferences.ConfigPreferencesImpl;
import eu.alvilio.domain.repository.StoreInfoPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_StoreInfoPreferencesFactory implements Factory<StoreInfoPreferences> {
  private final RepositoryModule module;

  /**
   * Its get() runs once per outer get(), so any caching of the config preferences is left to this
   * Provider.
   */
  private final Provider<ConfigPreferencesImpl> configPrefsProvider;

  public RepositoryModule_StoreInfoPreferencesFactory(RepositoryModule module,
      Provider<ConfigPreferencesImpl> configPrefsProvider) {
    this.module = module;
    this.configPrefsProvider = configPrefsProvider;
  }

  @Override
  public StoreInfoPreferences get() {
    return storeInfoPreferences(module, configPrefsProvider.get());
  }

  public static RepositoryModule_StoreInfoPreferencesFactory create(RepositoryModule module,
      Provider<ConfigPreferencesImpl> configPrefsProvider) {
    return new RepositoryModule_StoreInfoPreferencesFactory(module, configPrefsProvider);
  }

  public static StoreInfoPreferences storeInfoPreferences(RepositoryModule instance,
      ConfigPreferencesImpl configPrefs) {
    // A null from the module triggers a NullPointerException here.
    return Preconditions.checkNotNull(instance.storeInfoPreferences(configPrefs));
  }
}
