/*
 * Builds a UserPreferencesImpl from a Moshi instance and an Android Context by calling the
 * module's userPreferences method. Its product has the same type that
 * RepositoryModule_PrefsUserRepositoryFactory takes from its Provider. get() resolves both
 * dependencies and then null-checks the module's result.
 */
package eu.alvilio.data.injection;

import android.content.Context;

import com.squareup.moshi.Moshi;

import eu.alvilio.data.local.preferences.UserPreferencesImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_UserPreferencesFactory implements Factory<UserPreferencesImpl> {
  private final RepositoryModule module;

  private final Provider<Moshi> moshiProvider;

  /**
   * Like moshiProvider, it is queried anew on every get(), with nothing held between calls.
   */
  private final Provider<Context> contextProvider;

  public RepositoryModule_UserPreferencesFactory(RepositoryModule module,
      Provider<Moshi> moshiProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserPreferencesImpl get() {
    // Java evaluates arguments left to right, so Moshi is resolved before the Context on each
    // call.
    return userPreferences(module, moshiProvider.get(), contextProvider.get());
  }

  public static RepositoryModule_UserPreferencesFactory create(RepositoryModule module,
      Provider<Moshi> moshiProvider, Provider<Context> contextProvider) {
    return new RepositoryModule_UserPreferencesFactory(module, moshiProvider, contextProvider);
  }

  public static UserPreferencesImpl userPreferences(RepositoryModule instance, Moshi moshi,
      Context context) {
    // A null result from the module becomes a NullPointerException here.
    return Preconditions.checkNotNull(instance.userPreferences(moshi, context));
  }
}
