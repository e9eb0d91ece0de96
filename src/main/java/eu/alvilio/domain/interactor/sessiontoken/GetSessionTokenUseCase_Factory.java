/*
 * Gives Dagger a way to build GetSessionTokenUseCase from a SessionTokenRepository and
 * UserPreferences, both reached through providers. No Scheduler is passed, so the use case is
 * constructed from these two dependencies alone.
 */
package eu.alvilio.domain.interactor.sessiontoken;

import eu.alvilio.domain.repository.SessionTokenRepository;
import eu.alvilio.domain.repository.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSessionTokenUseCase_Factory implements Factory<GetSessionTokenUseCase> {
  private final Provider<SessionTokenRepository> sessionTokenRepositoryProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  public GetSessionTokenUseCase_Factory(
      Provider<SessionTokenRepository> sessionTokenRepositoryProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.sessionTokenRepositoryProvider = sessionTokenRepositoryProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public GetSessionTokenUseCase get() {
    // Each call pulls both dependencies from their providers and constructs a new use case; the
    // factory keeps only the providers, never the resolved values.
    return newInstance(sessionTokenRepositoryProvider.get(), userPreferencesProvider.get());
  }

  public static GetSessionTokenUseCase_Factory create(
      Provider<SessionTokenRepository> sessionTokenRepositoryProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new GetSessionTokenUseCase_Factory(sessionTokenRepositoryProvider, userPreferencesProvider);
  }

  public static GetSessionTokenUseCase newInstance(SessionTokenRepository sessionTokenRepository,
      UserPreferences userPreferences) {
    return new GetSessionTokenUseCase(sessionTokenRepository, userPreferences);
  }
}
