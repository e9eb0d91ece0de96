/*
 * Supplies IsLocalFeatureFlagEnabledUseCase objects through Dagger's Factory interface: get() asks
 * the stored provider for a ConfigPreferences and passes it to newInstance, which constructs a new
 * use case on every call.
 */
package eu.alvilio.domain.interactor.flags;

import eu.alvilio.domain.repository.ConfigPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IsLocalFeatureFlagEnabledUseCase_Factory implements Factory<IsLocalFeatureFlagEnabledUseCase> {
  // Queried on each get() rather than in the constructor, so whether instances share one
  // ConfigPreferences depends on the provider's own scope.
  private final Provider<ConfigPreferences> configPreferencesProvider;

  public IsLocalFeatureFlagEnabledUseCase_Factory(
      Provider<ConfigPreferences> configPreferencesProvider) {
    this.configPreferencesProvider = configPreferencesProvider;
  }

  @Override
  public IsLocalFeatureFlagEnabledUseCase get() {
    return newInstance(configPreferencesProvider.get());
  }

  public static IsLocalFeatureFlagEnabledUseCase_Factory create(
      Provider<ConfigPreferences> configPreferencesProvider) {
    return new IsLocalFeatureFlagEnabledUseCase_Factory(configPreferencesProvider);
  }

  public static IsLocalFeatureFlagEnabledUseCase newInstance(
      ConfigPreferences configPreferences) {
    return new IsLocalFeatureFlagEnabledUseCase(configPreferences);
  }
}
