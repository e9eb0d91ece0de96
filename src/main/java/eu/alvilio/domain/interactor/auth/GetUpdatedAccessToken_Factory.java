/*
 * Builds GetUpdatedAccessToken objects from a TokenInfoRepository, UserPreferences and two
 * Schedulers. The constructor stores the four providers, and get() reads them left to right. It
 * passes the values to newInstance, the single place that calls the GetUpdatedAccessToken
 * constructor.
 */
package eu.alvilio.domain.interactor.auth;

import eu.alvilio.domain.repository.TokenInfoRepository;
import eu.alvilio.domain.repository.UserPreferences;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetUpdatedAccessToken_Factory implements Factory<GetUpdatedAccessToken> {
  private final Provider<TokenInfoRepository> repositoryProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  /**
   * Two Provider<Scheduler> fields sit side by side, and only argument position tells executor
   * from scheduler. Keep the order in the constructor, create, get and newInstance aligned.
   */
  private final Provider<Scheduler> executorProvider;

  private final Provider<Scheduler> schedulerProvider;

  public GetUpdatedAccessToken_Factory(Provider<TokenInfoRepository> repositoryProvider,
      Provider<UserPreferences> userPreferencesProvider, Provider<Scheduler> executorProvider,
      Provider<Scheduler> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetUpdatedAccessToken get() {
    return newInstance(repositoryProvider.get(), userPreferencesProvider.get(), executorProvider.get(), schedulerProvider.get());
  }

  public static GetUpdatedAccessToken_Factory create(
      Provider<TokenInfoRepository> repositoryProvider,
      Provider<UserPreferences> userPreferencesProvider, Provider<Scheduler> executorProvider,
      Provider<Scheduler> schedulerProvider) {
    return new GetUpdatedAccessToken_Factory(repositoryProvider, userPreferencesProvider, executorProvider, schedulerProvider);
  }

  /**
   * Lets a caller that already holds the four values build the use case without going through any
   * provider.
   */
  public static GetUpdatedAccessToken newInstance(TokenInfoRepository repository,
      UserPreferences userPreferences, Scheduler executor, Scheduler scheduler) {
    return new GetUpdatedAccessToken(repository, userPreferences, executor, scheduler);
  }
}
