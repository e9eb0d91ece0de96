/*
 * Supplies ApplicationPreferences by giving an Android Context to
 * RepositoryModule.applicationPreferences. get() resolves the Context only when preferences are
 * requested, and the static helper throws if the module yields null. The
 * ApplicationPreferencesRepository factory in this package takes a provider of this same type as
 * its input.
 */
package eu.alvilio.data.injection;

import android.content.Context;

import eu.alvilio.data.local.preferences.ApplicationPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ApplicationPreferencesFactory implements Factory<ApplicationPreferences> {
  private final RepositoryModule module;

  private final Provider<Context> contextProvider;

  public RepositoryModule_ApplicationPreferencesFactory(RepositoryModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ApplicationPreferences get() {
    // The Context is resolved per call rather than stored, so constructing the factory does not
    // need a Context yet.
    return applicationPreferences(module, contextProvider.get());
  }

  public static RepositoryModule_ApplicationPreferencesFactory create(RepositoryModule module,
      Provider<Context> contextProvider) {
    return new RepositoryModule_ApplicationPreferencesFactory(module, contextProvider);
  }

  public static ApplicationPreferences applicationPreferences(RepositoryModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.applicationPreferences(context));
  }
}
