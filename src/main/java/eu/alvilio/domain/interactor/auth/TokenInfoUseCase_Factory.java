/*
 * Builds TokenInfoUseCase objects from a TokenInfoRepository, UserPreferences and two Schedulers,
 * the same set of dependencies GetUpdatedAccessToken_Factory uses. The providers are stored at
 * construction and read only in get(), which hands their values to newInstance and so to the
 * constructor.
 */
package eu.alvilio.domain.interactor.auth;

import eu.alvilio.domain.repository.TokenInfoRepository;
import eu.alvilio.domain.repository.UserPreferences;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class TokenInfoUseCase_Factory implements Factory<TokenInfoUseCase> {
  private final Provider<TokenInfoRepository> repositoryProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  /**
   * First of two Provider<Scheduler> fields. It feeds the executor argument and the next field
   * feeds scheduler, matched by position only.
   */
  private final Provider<Scheduler> executorProvider;

  private final Provider<Scheduler> schedulerProvider;

  public TokenInfoUseCase_Factory(Provider<TokenInfoRepository> repositoryProvider,
      Provider<UserPreferences> userPreferencesProvider, Provider<Scheduler> executorProvider,
      Provider<Scheduler> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public TokenInfoUseCase get() {
    // Produces a new TokenInfoUseCase per call, resolving the repository, preferences, executor
    // and scheduler in that order.
    return newInstance(repositoryProvider.get(), userPreferencesProvider.get(), executorProvider.get(), schedulerProvider.get());
  }

  public static TokenInfoUseCase_Factory create(
      Provider<TokenInfoRepository> repositoryProvider,
      Provider<UserPreferences> userPreferencesProvider, Provider<Scheduler> executorProvider,
      Provider<Scheduler> schedulerProvider) {
    return new TokenInfoUseCase_Factory(repositoryProvider, userPreferencesProvider, executorProvider, schedulerProvider);
  }

  public static TokenInfoUseCase newInstance(TokenInfoRepository repository,
      UserPreferences userPreferences, Scheduler executor, Scheduler scheduler) {
    return new TokenInfoUseCase(repository, userPreferences, executor, scheduler);
  }
}
