/*
 * Exposes ConfigPreferencesImpl through the domain ConfigPreferences interface by passing it to
 * RepositoryModule.prefsConfigRepository. get() fetches the Impl on each call, the module method
 * returns the interface value, and the static helper rejects null.
 */
package eu.alvilio.data.injection;

import eu.alvilio.data.local.preferences.ConfigPreferencesImpl;
import eu.alvilio.domain.repository.ConfigPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_PrefsConfigRepositoryFactory implements Factory<ConfigPreferences> {
  private final RepositoryModule module;

  /**
   * Supplies the same concrete type that RepositoryModule_ConfigPreferencesFactory produces, so
   * the two factories can be chained.
   */
  private final Provider<ConfigPreferencesImpl> prefsConfigProvider;

  public RepositoryModule_PrefsConfigRepositoryFactory(RepositoryModule module,
      Provider<ConfigPreferencesImpl> prefsConfigProvider) {
    this.module = module;
    this.prefsConfigProvider = prefsConfigProvider;
  }

  @Override
  public ConfigPreferences get() {
    return prefsConfigRepository(module, prefsConfigProvider.get());
  }

  public static RepositoryModule_PrefsConfigRepositoryFactory create(RepositoryModule module,
      Provider<ConfigPreferencesImpl> prefsConfigProvider) {
    return new RepositoryModule_PrefsConfigRepositoryFactory(module, prefsConfigProvider);
  }

  /**
   * A caller with an Impl in hand can get the interface value without a Provider.
   */
  public static ConfigPreferences prefsConfigRepository(RepositoryModule instance,
      ConfigPreferencesImpl prefsConfig) {
    return Preconditions.checkNotNullFromProvides(instance.prefsConfigRepository(prefsConfig));
  }
}
