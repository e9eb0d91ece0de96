/*
 * Produces a DataPrivacyPreferencesRepository from an Android Context. get() takes the current
 * Context from its Provider and hands it to the module's provideDataPrivacyPreferences. The static
 * helper can also be called directly with a Context already in hand, skipping the Provider.
 */
package eu.alvilio.data.injection;

import android.content.Context;

import eu.alvilio.domain.repository.DataPrivacyPreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideDataPrivacyPreferencesFactory implements Factory<DataPrivacyPreferencesRepository> {
  private final RepositoryModule module;

  /**
   * Queried on every get(), so the Context passed to the module is whatever this Provider yields
   * at that moment.
   */
  private final Provider<Context> contextProvider;

  public RepositoryModule_ProvideDataPrivacyPreferencesFactory(RepositoryModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DataPrivacyPreferencesRepository get() {
    return provideDataPrivacyPreferences(module, contextProvider.get());
  }

  public static RepositoryModule_ProvideDataPrivacyPreferencesFactory create(
      RepositoryModule module, Provider<Context> contextProvider) {
    return new RepositoryModule_ProvideDataPrivacyPreferencesFactory(module, contextProvider);
  }

  public static DataPrivacyPreferencesRepository provideDataPrivacyPreferences(
      RepositoryModule instance, Context context) {
    // checkNotNull throws NullPointerException if the module returns null, so callers never
    // receive a null repository.
    return Preconditions.checkNotNull(instance.provideDataPrivacyPreferences(context));
  }
}
