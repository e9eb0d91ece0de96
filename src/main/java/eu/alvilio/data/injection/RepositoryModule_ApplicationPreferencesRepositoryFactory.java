/*
 * Turns an ApplicationPreferences into the domain-layer ApplicationPreferencesRepository by
 * passing it to RepositoryModule.applicationPreferencesRepository. get() resolves the preferences
 * first, so every repository request also fetches its preferences. The static helper then enforces
 * a non-null result, bridging the data-layer preferences type to the domain interface.
 */
package eu.alvilio.data.injection;

import eu.alvilio.data.local.preferences.ApplicationPreferences;
import eu.alvilio.domain.repository.ApplicationPreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ApplicationPreferencesRepositoryFactory implements Factory<ApplicationPreferencesRepository> {
  private final RepositoryModule module;

  /**
   * A Provider rather than a ready instance, so the preferences are not obtained until get() is
   * called.
   */
  private final Provider<ApplicationPreferences> applicationPreferencesProvider;

  public RepositoryModule_ApplicationPreferencesRepositoryFactory(RepositoryModule module,
      Provider<ApplicationPreferences> applicationPreferencesProvider) {
    this.module = module;
    this.applicationPreferencesProvider = applicationPreferencesProvider;
  }

  @Override
  public ApplicationPreferencesRepository get() {
    return applicationPreferencesRepository(module, applicationPreferencesProvider.get());
  }

  public static RepositoryModule_ApplicationPreferencesRepositoryFactory create(
      RepositoryModule module,
      Provider<ApplicationPreferences> applicationPreferencesProvider) {
    return new RepositoryModule_ApplicationPreferencesRepositoryFactory(module, applicationPreferencesProvider);
  }

  /**
   * This static form lets a caller that already holds ApplicationPreferences get the repository
   * without any Provider.
   */
  public static ApplicationPreferencesRepository applicationPreferencesRepository(
      RepositoryModule instance, ApplicationPreferences applicationPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.applicationPreferencesRepository(applicationPreferences));
  }
}
