/*
 * Lets Dagger obtain MarkSingleSalesforceInboxMessage objects. The factory keeps providers for the
 * inbox message repository and two schedulers; on every get() it resolves them, repository first,
 * and passes them to newInstance, which calls the constructor and so returns a new object each
 * time. create and newInstance are static alternatives for building the factory from providers or
 * the use case from plain values.
 */
package eu.alvilio.domain.interactor.push;

import eu.alvilio.domain.repository.InboxMessageRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class MarkSingleSalesforceInboxMessage_Factory implements Factory<MarkSingleSalesforceInboxMessage> {
  private final Provider<InboxMessageRepository> repositoryProvider;

  private final Provider<Scheduler> executorProvider;

  /**
   * Because it shares the Scheduler type with executorProvider, only the parameter position keeps
   * the two schedulers from being mixed up.
   */
  private final Provider<Scheduler> schedulerProvider;

  public MarkSingleSalesforceInboxMessage_Factory(
      Provider<InboxMessageRepository> repositoryProvider, Provider<Scheduler> executorProvider,
      Provider<Scheduler> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public MarkSingleSalesforceInboxMessage get() {
    return newInstance(repositoryProvider.get(), executorProvider.get(), schedulerProvider.get());
  }

  public static MarkSingleSalesforceInboxMessage_Factory create(
      Provider<InboxMessageRepository> repositoryProvider, Provider<Scheduler> executorProvider,
      Provider<Scheduler> schedulerProvider) {
    return new MarkSingleSalesforceInboxMessage_Factory(repositoryProvider, executorProvider, schedulerProvider);
  }

  public static MarkSingleSalesforceInboxMessage newInstance(
      InboxMessageRepository repository, Scheduler executor, Scheduler scheduler) {
    return new MarkSingleSalesforceInboxMessage(repository, executor, scheduler);
  }
}
