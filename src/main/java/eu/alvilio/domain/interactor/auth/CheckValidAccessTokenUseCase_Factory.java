/*
 * Builds CheckValidAccessTokenUseCase objects from one UserPreferences provider; get() reads the
 * provider and newInstance calls the constructor with that value.
 */
package eu.alvilio.domain.interactor.auth;

import eu.alvilio.domain.repository.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckValidAccessTokenUseCase_Factory implements Factory<CheckValidAccessTokenUseCase> {
  private final Provider<UserPreferences> userPrefsProvider;

  public CheckValidAccessTokenUseCase_Factory(Provider<UserPreferences> userPrefsProvider) {
    this.userPrefsProvider = userPrefsProvider;
  }

  @Override
  public CheckValidAccessTokenUseCase get() {
    // A new use case comes out of each call; the preferences object is whatever the provider
    // returns at that moment.
    return newInstance(userPrefsProvider.get());
  }

  public static CheckValidAccessTokenUseCase_Factory create(
      Provider<UserPreferences> userPrefsProvider) {
    return new CheckValidAccessTokenUseCase_Factory(userPrefsProvider);
  }

  public static CheckValidAccessTokenUseCase newInstance(UserPreferences userPrefs) {
    return new CheckValidAccessTokenUseCase(userPrefs);
  }
}
