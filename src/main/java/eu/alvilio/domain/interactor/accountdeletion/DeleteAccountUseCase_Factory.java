/*
 * Builds DeleteAccountUseCase objects for Dagger from a CustomerRepository and a LogoutUseCase,
 * each drawn from its own stored provider. get resolves both providers and passes them to
 * newInstance, which calls the constructor with the repository first and the logout use case
 * second.
 */
package eu.alvilio.domain.interactor.accountdeletion;

import eu.alvilio.domain.interactor.auth.LogoutUseCase;
import eu.alvilio.domain.repository.CustomerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteAccountUseCase_Factory implements Factory<DeleteAccountUseCase> {
  private final Provider<CustomerRepository> repositoryProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  public DeleteAccountUseCase_Factory(Provider<CustomerRepository> repositoryProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
  }

  @Override
  public DeleteAccountUseCase get() {
    return newInstance(repositoryProvider.get(), logoutUseCaseProvider.get());
  }

  public static DeleteAccountUseCase_Factory create(
          Provider<CustomerRepository> repositoryProvider,
          Provider<LogoutUseCase> logoutUseCaseProvider
  ) {
    return new DeleteAccountUseCase_Factory(repositoryProvider, logoutUseCaseProvider);
  }

  public static DeleteAccountUseCase newInstance(
          CustomerRepository repository, LogoutUseCase logoutUseCase
  ) {
    return new DeleteAccountUseCase(repository, logoutUseCase);
  }
}
