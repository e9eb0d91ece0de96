/*
 * Builds LoginCredentialsUseCase objects with the same shape as the auth-code login factory, plus
 * a leading Mandant provider. The stored providers are resolved only inside get, once per call.
 * The values go in declaration order to newInstance and from there to the LoginCredentialsUseCase
 * constructor. The after-login step is again requested by its CompletableUseCase<Pair<OAuthToken,
 * String>> type, so the graph's binding for that type decides which object is injected.
 */
package eu.alvilio.domain.interactor.auth;

import eu.alvilio.domain.interactor.CompletableUseCase;
import eu.alvilio.domain.model.Mandant;
import eu.alvilio.domain.model.auth.OAuthToken;
import eu.alvilio.domain.repository.OAuthTokenRepository;
import eu.alvilio.domain.util.EventBus;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import kotlin.Pair;

import dagger.internal.Factory;

public final class LoginCredentialsUseCase_Factory implements Factory<LoginCredentialsUseCase> {
  /**
   * Supplies the first constructor argument; because it is a Provider, the Mandant is requested
   * anew on each get call rather than captured when the factory is built.
   */
  private final Provider<Mandant> mandantProvider;

  private final Provider<OAuthTokenRepository> repositoryProvider;

  private final Provider<CompletableUseCase<Pair<OAuthToken, String>>> afterLoginUseCaseProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Scheduler> executorProvider;

  private final Provider<Scheduler> schedulerProvider;

  public LoginCredentialsUseCase_Factory(Provider<Mandant> mandantProvider,
      Provider<OAuthTokenRepository> repositoryProvider,
      Provider<CompletableUseCase<Pair<OAuthToken, String>>> afterLoginUseCaseProvider,
      Provider<EventBus> eventBusProvider, Provider<Scheduler> executorProvider,
      Provider<Scheduler> schedulerProvider) {
    this.mandantProvider = mandantProvider;
    this.repositoryProvider = repositoryProvider;
    this.afterLoginUseCaseProvider = afterLoginUseCaseProvider;
    this.eventBusProvider = eventBusProvider;
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public LoginCredentialsUseCase get() {
    // Makes six provider lookups per call and creates a new LoginCredentialsUseCase each time; the
    // two Scheduler values are told apart only by position, with the executor before the
    // scheduler.
    return newInstance(mandantProvider.get(), repositoryProvider.get(), afterLoginUseCaseProvider.get(), eventBusProvider.get(), executorProvider.get(), schedulerProvider.get());
  }

  public static LoginCredentialsUseCase_Factory create(Provider<Mandant> mandantProvider,
      Provider<OAuthTokenRepository> repositoryProvider,
      Provider<CompletableUseCase<Pair<OAuthToken, String>>> afterLoginUseCaseProvider,
      Provider<EventBus> eventBusProvider, Provider<Scheduler> executorProvider,
      Provider<Scheduler> schedulerProvider) {
    return new LoginCredentialsUseCase_Factory(mandantProvider, repositoryProvider, afterLoginUseCaseProvider, eventBusProvider, executorProvider, schedulerProvider);
  }

  public static LoginCredentialsUseCase newInstance(Mandant mandant,
      OAuthTokenRepository repository,
      CompletableUseCase<Pair<OAuthToken, String>> afterLoginUseCase, EventBus eventBus,
      Scheduler executor, Scheduler scheduler) {
    return new LoginCredentialsUseCase(mandant, repository, afterLoginUseCase, eventBus, executor, scheduler);
  }
}
