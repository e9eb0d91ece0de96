/*
 * Supplies the UserPreferences binding by asking a Provider for a UserPreferencesImpl and passing
 * it to the module's prefsUserRepository method. get() resolves the dependency, and the static
 * helper makes the module call and rejects a null result. Nothing is cached here, so each get()
 * repeats both steps.
 */
package eu.alvilio.data.injection;

import eu.alvilio.data.local.preferences.UserPreferencesImpl;
import eu.alvilio.domain.repository.UserPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_PrefsUserRepositoryFactory implements Factory<UserPreferences> {
  private final RepositoryModule module;

  /**
   * Resolved lazily, once per get() call, never when the factory is constructed.
   */
  private final Provider<UserPreferencesImpl> prefsUserProvider;

  public RepositoryModule_PrefsUserRepositoryFactory(RepositoryModule module,
      Provider<UserPreferencesImpl> prefsUserProvider) {
    this.module = module;
    this.prefsUserProvider = prefsUserProvider;
  }

  @Override
  public UserPreferences get() {
    return prefsUserRepository(module, prefsUserProvider.get());
  }

  public static RepositoryModule_PrefsUserRepositoryFactory create(RepositoryModule module,
      Provider<UserPreferencesImpl> prefsUserProvider) {
    return new RepositoryModule_PrefsUserRepositoryFactory(module, prefsUserProvider);
  }

  public static UserPreferences prefsUserRepository(RepositoryModule instance,
      UserPreferencesImpl prefsUser) {
    // A null from the module becomes a NullPointerException here instead of reaching the injection
    // site.
    return Preconditions.checkNotNull(instance.prefsUserRepository(prefsUser));
  }
}
