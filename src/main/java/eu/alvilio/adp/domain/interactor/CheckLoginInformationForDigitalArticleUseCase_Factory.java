/*
 * Builds CheckLoginInformationForDigitalArticleUseCase objects for Dagger's Factory interface,
 * taking the single UserPreferences dependency from a Provider each time get is called.
 */
package eu.alvilio.adp.domain.interactor;

import eu.alvilio.domain.repository.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckLoginInformationForDigitalArticleUseCase_Factory implements Factory<CheckLoginInformationForDigitalArticleUseCase> {
  /**
   * Kept for the factory's lifetime and asked again on every get call rather than once at
   * construction, so each new use case receives whatever the provider returns at that moment.
   */
  private final Provider<UserPreferences> userPreferencesProvider;

  public CheckLoginInformationForDigitalArticleUseCase_Factory(
      Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public CheckLoginInformationForDigitalArticleUseCase get() {
    return newInstance(userPreferencesProvider.get());
  }

  public static CheckLoginInformationForDigitalArticleUseCase_Factory create(
      Provider<UserPreferences> userPreferencesProvider) {
    return new CheckLoginInformationForDigitalArticleUseCase_Factory(userPreferencesProvider);
  }

  public static CheckLoginInformationForDigitalArticleUseCase newInstance(
      UserPreferences userPreferences) {
    return new CheckLoginInformationForDigitalArticleUseCase(userPreferences);
  }
}
