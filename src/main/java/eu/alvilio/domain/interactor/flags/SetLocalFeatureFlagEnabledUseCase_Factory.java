/*
 * Supplies SetLocalFeatureFlagEnabledUseCase objects the same way: get() takes a ConfigPreferences
 * from the provider and hands it to newInstance, producing a new use case per call.
 */
package eu.alvilio.domain.interactor.flags;

import eu.alvilio.domain.repository.ConfigPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SetLocalFeatureFlagEnabledUseCase_Factory implements Factory<SetLocalFeatureFlagEnabledUseCase> {
  private final Provider<ConfigPreferences> configPreferencesProvider;

  public SetLocalFeatureFlagEnabledUseCase_Factory(
      Provider<ConfigPreferences> configPreferencesProvider) {
    this.configPreferencesProvider = configPreferencesProvider;
  }

  @Override
  public SetLocalFeatureFlagEnabledUseCase get() {
    return newInstance(configPreferencesProvider.get());
  }

  public static SetLocalFeatureFlagEnabledUseCase_Factory create(
      Provider<ConfigPreferences> configPreferencesProvider) {
    return new SetLocalFeatureFlagEnabledUseCase_Factory(configPreferencesProvider);
  }

  // Static entry that needs no provider, letting callers or tests pass a ConfigPreferences
  // directly; the argument goes to the constructor unchanged.
  public static SetLocalFeatureFlagEnabledUseCase newInstance(
      ConfigPreferences configPreferences) {
    return new SetLocalFeatureFlagEnabledUseCase(configPreferences);
  }
}
