/*
 * Builds RevokeTokenUseCase objects from an OAuthTokenRepository, UserPreferences and two
 * Schedulers. get() reads the four providers in field order, and newInstance passes the values to
 * the constructor. create and the constructor take the same four providers in that order.
 */
package eu.alvilio.domain.interactor.auth;

import eu.alvilio.domain.repository.OAuthTokenRepository;
import eu.alvilio.domain.repository.UserPreferences;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class RevokeTokenUseCase_Factory implements Factory<RevokeTokenUseCase> {
  private final Provider<OAuthTokenRepository> repositoryProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  /**
   * executorProvider and schedulerProvider have the same type, so only position tells them apart.
   * Reordering either parameter list would compile and quietly exchange the two.
   */
  private final Provider<Scheduler> executorProvider;

  private final Provider<Scheduler> schedulerProvider;

  public RevokeTokenUseCase_Factory(Provider<OAuthTokenRepository> repositoryProvider,
      Provider<UserPreferences> userPreferencesProvider, Provider<Scheduler> executorProvider,
      Provider<Scheduler> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public RevokeTokenUseCase get() {
    // Nothing is cached: each call reads all four providers and returns a distinct use case.
    return newInstance(repositoryProvider.get(), userPreferencesProvider.get(), executorProvider.get(), schedulerProvider.get());
  }

  public static RevokeTokenUseCase_Factory create(Provider<OAuthTokenRepository> repositoryProvider,
      Provider<UserPreferences> userPreferencesProvider, Provider<Scheduler> executorProvider,
      Provider<Scheduler> schedulerProvider) {
    return new RevokeTokenUseCase_Factory(repositoryProvider, userPreferencesProvider, executorProvider, schedulerProvider);
  }

  public static RevokeTokenUseCase newInstance(OAuthTokenRepository repository,
      UserPreferences userPreferences, Scheduler executor, Scheduler scheduler) {
    return new RevokeTokenUseCase(repository, userPreferences, executor, scheduler);
  }
}
