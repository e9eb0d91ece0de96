/*
 * Supplies IsMandantFeatureFlagEnabledUseCase objects: get() resolves an
 * ApplicationPreferencesRepository from the held provider and forwards it to newInstance, which
 * builds a new use case each time.
 */
package eu.alvilio.domain.interactor.flags;

import eu.alvilio.domain.repository.ApplicationPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IsMandantFeatureFlagEnabledUseCase_Factory implements Factory<IsMandantFeatureFlagEnabledUseCase> {
  private final Provider<ApplicationPreferencesRepository> appPrefsProvider;

  // Stores the provider without calling it, so nothing is resolved until the first get(); create()
  // is a static shortcut to this constructor.
  public IsMandantFeatureFlagEnabledUseCase_Factory(
      Provider<ApplicationPreferencesRepository> appPrefsProvider) {
    this.appPrefsProvider = appPrefsProvider;
  }

  @Override
  public IsMandantFeatureFlagEnabledUseCase get() {
    return newInstance(appPrefsProvider.get());
  }

  public static IsMandantFeatureFlagEnabledUseCase_Factory create(
      Provider<ApplicationPreferencesRepository> appPrefsProvider) {
    return new IsMandantFeatureFlagEnabledUseCase_Factory(appPrefsProvider);
  }

  public static IsMandantFeatureFlagEnabledUseCase newInstance(
      ApplicationPreferencesRepository appPrefs) {
    return new IsMandantFeatureFlagEnabledUseCase(appPrefs);
  }
}
