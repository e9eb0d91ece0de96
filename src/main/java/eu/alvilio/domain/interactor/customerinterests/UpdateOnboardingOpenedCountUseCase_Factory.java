/*
 * Supplies UpdateOnboardingOpenedCountUseCase to Dagger; its only dependency is UserPreferences,
 * resolved from the stored provider on each get() and passed to newInstance.
 */
package eu.alvilio.domain.interactor.customerinterests;

import eu.alvilio.domain.repository.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateOnboardingOpenedCountUseCase_Factory implements Factory<UpdateOnboardingOpenedCountUseCase> {
  private final Provider<UserPreferences> userPreferencesProvider;

  public UpdateOnboardingOpenedCountUseCase_Factory(
      Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public UpdateOnboardingOpenedCountUseCase get() {
    return newInstance(userPreferencesProvider.get());
  }

  /**
   * Defers resolution: UserPreferences is not requested until get() is called.
   */
  public static UpdateOnboardingOpenedCountUseCase_Factory create(
      Provider<UserPreferences> userPreferencesProvider) {
    return new UpdateOnboardingOpenedCountUseCase_Factory(userPreferencesProvider);
  }

  public static UpdateOnboardingOpenedCountUseCase newInstance(UserPreferences userPreferences) {
    return new UpdateOnboardingOpenedCountUseCase(userPreferences);
  }
}
