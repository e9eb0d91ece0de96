/*
 * Builds ConfigPreferencesImpl from an Android Context through RepositoryModule.configPreferences.
 * It supplies the concrete class, not an interface. The PrefsConfigRepository factory in this
 * package takes a provider of this same type and exposes it as ConfigPreferences.
 */
package eu.alvilio.data.injection;

import android.content.Context;

import eu.alvilio.data.local.preferences.ConfigPreferencesImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ConfigPreferencesFactory implements Factory<ConfigPreferencesImpl> {
  private final RepositoryModule module;

  private final Provider<Context> contextProvider;

  public RepositoryModule_ConfigPreferencesFactory(RepositoryModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConfigPreferencesImpl get() {
    return configPreferences(module, contextProvider.get());
  }

  public static RepositoryModule_ConfigPreferencesFactory create(RepositoryModule module,
      Provider<Context> contextProvider) {
    return new RepositoryModule_ConfigPreferencesFactory(module, contextProvider);
  }

  /**
   * A null return from the module raises a NullPointerException here, before any ConfigPreferences
   * binding can wrap it.
   */
  public static ConfigPreferencesImpl configPreferences(RepositoryModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.configPreferences(context));
  }
}
