/*
 * Builds GetUnreadSalesforceMessagesCount instances for Dagger from three stored providers: an
 * inbox message repository and two schedulers. get() resolves the providers in declaration order
 * and hands the values to newInstance, so every call produces a fresh use case. create is the
 * static entry point that takes the same providers, and newInstance skips providers altogether for
 * callers that already hold the dependencies.
 */
package eu.alvilio.domain.interactor.push;

import eu.alvilio.domain.repository.InboxMessageRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetUnreadSalesforceMessagesCount_Factory implements Factory<GetUnreadSalesforceMessagesCount> {
  private final Provider<InboxMessageRepository> repositoryProvider;

  private final Provider<Scheduler> executorProvider;

  /**
   * This has the same type as executorProvider, so the constructor and create rely on argument
   * order alone to keep the two apart.
   */
  private final Provider<Scheduler> schedulerProvider;

  public GetUnreadSalesforceMessagesCount_Factory(
      Provider<InboxMessageRepository> repositoryProvider, Provider<Scheduler> executorProvider,
      Provider<Scheduler> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetUnreadSalesforceMessagesCount get() {
    return newInstance(repositoryProvider.get(), executorProvider.get(), schedulerProvider.get());
  }

  public static GetUnreadSalesforceMessagesCount_Factory create(
      Provider<InboxMessageRepository> repositoryProvider, Provider<Scheduler> executorProvider,
      Provider<Scheduler> schedulerProvider) {
    return new GetUnreadSalesforceMessagesCount_Factory(repositoryProvider, executorProvider, schedulerProvider);
  }

  public static GetUnreadSalesforceMessagesCount newInstance(
      InboxMessageRepository repository, Scheduler executor, Scheduler scheduler) {
    return new GetUnreadSalesforceMessagesCount(repository, executor, scheduler);
  }
}
