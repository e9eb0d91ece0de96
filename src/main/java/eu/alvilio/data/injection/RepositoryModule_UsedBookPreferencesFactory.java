/*
 * Exposes UsedBookPreferences by resolving a UsedBookPreferencesImpl from its Provider and passing
 * it to the module's usedBookPreferences method, with a null check on what comes back. This class
 * stores no result, so each get() performs the Provider lookup and the module call again.
 */
package eu.alvilio.data.injection;

import eu.alvilio.data.local.preferences.UsedBookPreferencesImpl;
import eu.alvilio.domain.repository.UsedBookPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_UsedBookPreferencesFactory implements Factory<UsedBookPreferences> {
  private final RepositoryModule module;

  /**
   * Resolved only inside get(), so constructing the factory never creates the preferences object.
   */
  private final Provider<UsedBookPreferencesImpl> prefsProvider;

  public RepositoryModule_UsedBookPreferencesFactory(RepositoryModule module,
      Provider<UsedBookPreferencesImpl> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public UsedBookPreferences get() {
    return usedBookPreferences(module, prefsProvider.get());
  }

  public static RepositoryModule_UsedBookPreferencesFactory create(RepositoryModule module,
      Provider<UsedBookPreferencesImpl> prefsProvider) {
    return new RepositoryModule_UsedBookPreferencesFactory(module, prefsProvider);
  }

  public static UsedBookPreferences usedBookPreferences(RepositoryModule instance,
      UsedBookPreferencesImpl prefs) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNull(instance.usedBookPreferences(prefs));
  }
}
