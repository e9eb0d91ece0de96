/*
 * Builds LoginAuthCodeUseCase objects from five providers: a token repository, a follow-up step
 * typed as CompletableUseCase of a Pair of OAuthToken and String, an event bus and two schedulers.
 * get resolves the providers on each call and passes the values in order to newInstance, which
 * invokes the constructor, while create mirrors the constructor.
 */
package eu.alvilio.domain.interactor.auth;

import eu.alvilio.domain.interactor.CompletableUseCase;
import eu.alvilio.domain.model.auth.OAuthToken;
import eu.alvilio.domain.repository.OAuthTokenRepository;
import eu.alvilio.domain.util.EventBus;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import kotlin.Pair;

import dagger.internal.Factory;

public final class LoginAuthCodeUseCase_Factory implements Factory<LoginAuthCodeUseCase> {
  private final Provider<OAuthTokenRepository> repositoryProvider;

  /**
   * Requested by its interface type, so whichever binding supplies
   * CompletableUseCase<Pair<OAuthToken, String>> decides the object handed to the use case, not
   * this factory.
   */
  private final Provider<CompletableUseCase<Pair<OAuthToken, String>>> afterLoginUseCaseProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Scheduler> executorProvider;

  private final Provider<Scheduler> schedulerProvider;

  public LoginAuthCodeUseCase_Factory(Provider<OAuthTokenRepository> repositoryProvider,
      Provider<CompletableUseCase<Pair<OAuthToken, String>>> afterLoginUseCaseProvider,
      Provider<EventBus> eventBusProvider, Provider<Scheduler> executorProvider,
      Provider<Scheduler> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.afterLoginUseCaseProvider = afterLoginUseCaseProvider;
    this.eventBusProvider = eventBusProvider;
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public LoginAuthCodeUseCase get() {
    // The executor and the scheduler both come from Provider<Scheduler>, so argument position
    // alone keeps them apart; each call yields a new LoginAuthCodeUseCase.
    return newInstance(repositoryProvider.get(), afterLoginUseCaseProvider.get(), eventBusProvider.get(), executorProvider.get(), schedulerProvider.get());
  }

  public static LoginAuthCodeUseCase_Factory create(
      Provider<OAuthTokenRepository> repositoryProvider,
      Provider<CompletableUseCase<Pair<OAuthToken, String>>> afterLoginUseCaseProvider,
      Provider<EventBus> eventBusProvider, Provider<Scheduler> executorProvider,
      Provider<Scheduler> schedulerProvider) {
    return new LoginAuthCodeUseCase_Factory(repositoryProvider, afterLoginUseCaseProvider, eventBusProvider, executorProvider, schedulerProvider);
  }

  /**
   * Direct construction path for dependencies that are already resolved, bypassing the providers.
   */
  public static LoginAuthCodeUseCase newInstance(OAuthTokenRepository repository,
      CompletableUseCase<Pair<OAuthToken, String>> afterLoginUseCase, EventBus eventBus,
      Scheduler executor, Scheduler scheduler) {
    return new LoginAuthCodeUseCase(repository, afterLoginUseCase, eventBus, executor, scheduler);
  }
}
