/*
 * Supplies GetSalesforceInboxMessageUseCase instances to Dagger. An InboxMessageRepository
 * provider and two Scheduler providers are stored at construction; get() resolves them in order
 * and builds the use case through newInstance.
 */
package eu.alvilio.domain.interactor.push;

import eu.alvilio.domain.repository.InboxMessageRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Uses the same repository type as DeleteSalesforceInboxMessagesUseCase_Factory, but under a
 * differently named field and parameter.
 */
public final class GetSalesforceInboxMessageUseCase_Factory implements Factory<GetSalesforceInboxMessageUseCase> {
  private final Provider<InboxMessageRepository> inboxMessageRepositoryProvider;

  /**
   * Both scheduler providers have one type, so only consistent argument order keeps the executor
   * and scheduler from swapping.
   */
  private final Provider<Scheduler> executorProvider;

  private final Provider<Scheduler> schedulerProvider;

  public GetSalesforceInboxMessageUseCase_Factory(
      Provider<InboxMessageRepository> inboxMessageRepositoryProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    this.inboxMessageRepositoryProvider = inboxMessageRepositoryProvider;
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Resolves the inbox repository first, then both schedulers, and returns a new use case on every
   * call.
   */
  @Override
  public GetSalesforceInboxMessageUseCase get() {
    return newInstance(inboxMessageRepositoryProvider.get(), executorProvider.get(), schedulerProvider.get());
  }

  public static GetSalesforceInboxMessageUseCase_Factory create(
      Provider<InboxMessageRepository> inboxMessageRepositoryProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    return new GetSalesforceInboxMessageUseCase_Factory(inboxMessageRepositoryProvider, executorProvider, schedulerProvider);
  }

  /**
   * Constructs the use case straight from resolved values, matching the constructor's parameter
   * order.
   */
  public static GetSalesforceInboxMessageUseCase newInstance(
      InboxMessageRepository inboxMessageRepository, Scheduler executor, Scheduler scheduler) {
    return new GetSalesforceInboxMessageUseCase(inboxMessageRepository, executor, scheduler);
  }
}
