/*
 * Builds CheckInvalidUserUseCase objects from four providers. get() resolves the UserPreferences,
 * ApplicationPreferencesRepository and CrashlyticsWrapper providers at once. LogoutUseCase is
 * passed only as a Lazy wrapped around its provider, and newInstance hands all four to the
 * constructor.
 */
package eu.alvilio.domain.interactor.auth;

import dagger.Lazy;

import eu.alvilio.domain.repository.ApplicationPreferencesRepository;
import eu.alvilio.domain.repository.UserPreferences;
import eu.alvilio.domain.wrapper.CrashlyticsWrapper;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckInvalidUserUseCase_Factory implements Factory<CheckInvalidUserUseCase> {
  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<UserPreferences> userPrefsProvider;

  private final Provider<ApplicationPreferencesRepository> appPrefsProvider;

  private final Provider<CrashlyticsWrapper> crashlyticsRepositoryProvider;

  public CheckInvalidUserUseCase_Factory(Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<UserPreferences> userPrefsProvider,
      Provider<ApplicationPreferencesRepository> appPrefsProvider,
      Provider<CrashlyticsWrapper> crashlyticsRepositoryProvider) {
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.userPrefsProvider = userPrefsProvider;
    this.appPrefsProvider = appPrefsProvider;
    this.crashlyticsRepositoryProvider = crashlyticsRepositoryProvider;
  }

  @Override
  public CheckInvalidUserUseCase get() {
    // DoubleCheck.lazy defers logoutUseCaseProvider.get() until the use case first calls get() on
    // the Lazy, then caches that instance. A new Lazy is made on each call here, so each
    // CheckInvalidUserUseCase holds its own cached LogoutUseCase.
    return newInstance(DoubleCheck.lazy(logoutUseCaseProvider), userPrefsProvider.get(), appPrefsProvider.get(), crashlyticsRepositoryProvider.get());
  }

  public static CheckInvalidUserUseCase_Factory create(
      Provider<LogoutUseCase> logoutUseCaseProvider, Provider<UserPreferences> userPrefsProvider,
      Provider<ApplicationPreferencesRepository> appPrefsProvider,
      Provider<CrashlyticsWrapper> crashlyticsRepositoryProvider) {
    return new CheckInvalidUserUseCase_Factory(logoutUseCaseProvider, userPrefsProvider, appPrefsProvider, crashlyticsRepositoryProvider);
  }

  /**
   * Takes the Lazy itself, not a LogoutUseCase, so a caller building one by hand must supply a
   * Lazy wrapper rather than a plain instance.
   */
  public static CheckInvalidUserUseCase newInstance(Lazy<LogoutUseCase> logoutUseCase,
      UserPreferences userPrefs, ApplicationPreferencesRepository appPrefs,
      CrashlyticsWrapper crashlyticsRepository) {
    return new CheckInvalidUserUseCase(logoutUseCase, userPrefs, appPrefs, crashlyticsRepository);
  }
}
