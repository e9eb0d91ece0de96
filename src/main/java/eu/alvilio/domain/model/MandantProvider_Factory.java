/*
 * Supplies MandantProvider instances to Dagger by resolving a BootstrapRepository and an
 * ApplicationPreferencesRepository and passing both to its constructor through newInstance. The
 * factory keeps only the two providers, so each get() produces a new MandantProvider.
 */
package eu.alvilio.domain.model;

import eu.alvilio.domain.repository.ApplicationPreferencesRepository;
import eu.alvilio.domain.repository.BootstrapRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MandantProvider_Factory implements Factory<MandantProvider> {
  private final Provider<BootstrapRepository> bootstrapRepositoryProvider;

  private final Provider<ApplicationPreferencesRepository> appPrefsProvider;

  public MandantProvider_Factory(Provider<BootstrapRepository> bootstrapRepositoryProvider,
      Provider<ApplicationPreferencesRepository> appPrefsProvider) {
    this.bootstrapRepositoryProvider = bootstrapRepositoryProvider;
    this.appPrefsProvider = appPrefsProvider;
  }

  @Override
  public MandantProvider get() {
    return newInstance(bootstrapRepositoryProvider.get(), appPrefsProvider.get());
  }

  public static MandantProvider_Factory create(
      Provider<BootstrapRepository> bootstrapRepositoryProvider,
      Provider<ApplicationPreferencesRepository> appPrefsProvider) {
    return new MandantProvider_Factory(bootstrapRepositoryProvider, appPrefsProvider);
  }

  /**
   * The bootstrap repository comes first and the application preferences second, matching the
   * constructor. The two have distinct types, so swapping them would fail to compile.
   */
  public static MandantProvider newInstance(BootstrapRepository bootstrapRepository,
      ApplicationPreferencesRepository appPrefs) {
    return new MandantProvider(bootstrapRepository, appPrefs);
  }
}
