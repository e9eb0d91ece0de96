/*
 * Builds the domain crash-reporting wrapper from a DataPrivacyPreferencesRepository, which the
 * module method receives as its only argument. Despite the factory's Repository suffix, the bound
 * type is the wrapper interface, not a repository. get() resolves the privacy preferences on each
 * call, and the static helper rejects a null result.
 */
package eu.alvilio.data.injection;

import eu.alvilio.domain.repository.DataPrivacyPreferencesRepository;
import eu.alvilio.domain.wrapper.CrashlyticsWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_CrashlyticsRepositoryFactory implements Factory<CrashlyticsWrapper> {
  private final RepositoryModule module;

  /**
   * The module receives the repository object itself, not a snapshot of the values it holds at the
   * moment of this call.
   */
  private final Provider<DataPrivacyPreferencesRepository> dataPrivacyPreferencesProvider;

  public RepositoryModule_CrashlyticsRepositoryFactory(RepositoryModule module,
      Provider<DataPrivacyPreferencesRepository> dataPrivacyPreferencesProvider) {
    this.module = module;
    this.dataPrivacyPreferencesProvider = dataPrivacyPreferencesProvider;
  }

  @Override
  public CrashlyticsWrapper get() {
    // The dependency is resolved only now, so building the factory does not create the privacy
    // preferences repository.
    return crashlyticsRepository(module, dataPrivacyPreferencesProvider.get());
  }

  public static RepositoryModule_CrashlyticsRepositoryFactory create(RepositoryModule module,
      Provider<DataPrivacyPreferencesRepository> dataPrivacyPreferencesProvider) {
    return new RepositoryModule_CrashlyticsRepositoryFactory(module, dataPrivacyPreferencesProvider);
  }

  public static CrashlyticsWrapper crashlyticsRepository(RepositoryModule instance,
      DataPrivacyPreferencesRepository dataPrivacyPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.crashlyticsRepository(dataPrivacyPreferences));
  }
}
