/*
 * Creates IsOnboardingRequiredUseCase for Dagger from two providers, user preferences and the
 * customer interests repository. get() resolves both on each call and passes them to newInstance,
 * so every call returns a new use case.
 */
package eu.alvilio.domain.interactor.customerinterests;

import eu.alvilio.domain.repository.CustomerInterestsRepository;
import eu.alvilio.domain.repository.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsOnboardingRequiredUseCase_Factory implements Factory<IsOnboardingRequiredUseCase> {
  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<CustomerInterestsRepository> customerInterestsRepositoryProvider;

  public IsOnboardingRequiredUseCase_Factory(Provider<UserPreferences> userPreferencesProvider,
      Provider<CustomerInterestsRepository> customerInterestsRepositoryProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
    this.customerInterestsRepositoryProvider = customerInterestsRepositoryProvider;
  }

  @Override
  public IsOnboardingRequiredUseCase get() {
    // Argument order must match newInstance, with user preferences first and the repository
    // second; the two have distinct types, so a mix-up would not compile.
    return newInstance(userPreferencesProvider.get(), customerInterestsRepositoryProvider.get());
  }

  public static IsOnboardingRequiredUseCase_Factory create(
      Provider<UserPreferences> userPreferencesProvider,
      Provider<CustomerInterestsRepository> customerInterestsRepositoryProvider) {
    return new IsOnboardingRequiredUseCase_Factory(userPreferencesProvider, customerInterestsRepositoryProvider);
  }

  /**
   * Takes its parameters in the same order as the use case constructor it forwards to.
   */
  public static IsOnboardingRequiredUseCase newInstance(UserPreferences userPreferences,
      CustomerInterestsRepository customerInterestsRepository) {
    return new IsOnboardingRequiredUseCase(userPreferences, customerInterestsRepository);
  }
}
