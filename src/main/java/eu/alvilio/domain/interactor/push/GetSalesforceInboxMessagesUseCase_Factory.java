/*
 * Supplies GetSalesforceInboxMessagesUseCase objects to Dagger by holding one javax.inject
 * Provider for each constructor dependency: the inbox message repository and two Scheduler values.
 * On each get() the three providers are asked in turn, and their results go through newInstance,
 * which calls the use case constructor. create wraps a set of providers in a new factory, while
 * newInstance builds a use case straight from dependencies already in hand, with no providers
 * involved.
 */
package eu.alvilio.domain.interactor.push;

import eu.alvilio.domain.repository.InboxMessageRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetSalesforceInboxMessagesUseCase_Factory implements Factory<GetSalesforceInboxMessagesUseCase> {
  private final Provider<InboxMessageRepository> inboxMessageRepositoryProvider;

  private final Provider<Scheduler> executorProvider;

  /**
   * Both Scheduler providers share one type, so only argument position tells executor from
   * scheduler, and a call that swaps them still compiles.
   */
  private final Provider<Scheduler> schedulerProvider;

  public GetSalesforceInboxMessagesUseCase_Factory(
      Provider<InboxMessageRepository> inboxMessageRepositoryProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    this.inboxMessageRepositoryProvider = inboxMessageRepositoryProvider;
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetSalesforceInboxMessagesUseCase get() {
    // The providers are read on every call rather than in the constructor, so building the factory
    // resolves nothing and each get() yields a new use case.
    return newInstance(inboxMessageRepositoryProvider.get(), executorProvider.get(), schedulerProvider.get());
  }

  public static GetSalesforceInboxMessagesUseCase_Factory create(
      Provider<InboxMessageRepository> inboxMessageRepositoryProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    return new GetSalesforceInboxMessagesUseCase_Factory(inboxMessageRepositoryProvider, executorProvider, schedulerProvider);
  }

  public static GetSalesforceInboxMessagesUseCase newInstance(
      InboxMessageRepository inboxMessageRepository, Scheduler executor, Scheduler scheduler) {
    return new GetSalesforceInboxMessagesUseCase(inboxMessageRepository, executor, scheduler);
  }
}
