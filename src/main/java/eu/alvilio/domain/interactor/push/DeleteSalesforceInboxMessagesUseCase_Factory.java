/*
 * Supplies DeleteSalesforceInboxMessagesUseCase instances to Dagger. An InboxMessageRepository
 * provider and two Scheduler providers are stored at construction, and get() resolves them and
 * builds the use case through newInstance.
 */
package eu.alvilio.domain.interactor.push;

import eu.alvilio.domain.repository.InboxMessageRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Keeps only final provider references, so the factory's wiring is fixed once it is built.
 */
public final class DeleteSalesforceInboxMessagesUseCase_Factory implements Factory<DeleteSalesforceInboxMessagesUseCase> {
  private final Provider<InboxMessageRepository> repositoryProvider;

  /**
   * Both scheduler fields are Provider<Scheduler>, so a reordered constructor call would still
   * compile while handing the use case its schedulers reversed.
   */
  private final Provider<Scheduler> executorProvider;

  private final Provider<Scheduler> schedulerProvider;

  public DeleteSalesforceInboxMessagesUseCase_Factory(
      Provider<InboxMessageRepository> repositoryProvider, Provider<Scheduler> executorProvider,
      Provider<Scheduler> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Returns a new use case on each call, built from whatever the three providers return at that
   * moment.
   */
  @Override
  public DeleteSalesforceInboxMessagesUseCase get() {
    return newInstance(repositoryProvider.get(), executorProvider.get(), schedulerProvider.get());
  }

  public static DeleteSalesforceInboxMessagesUseCase_Factory create(
      Provider<InboxMessageRepository> repositoryProvider, Provider<Scheduler> executorProvider,
      Provider<Scheduler> schedulerProvider) {
    return new DeleteSalesforceInboxMessagesUseCase_Factory(repositoryProvider, executorProvider, schedulerProvider);
  }

  /**
   * Builds the use case directly from an already resolved repository and schedulers, with no
   * providers involved.
   */
  public static DeleteSalesforceInboxMessagesUseCase newInstance(InboxMessageRepository repository,
      Scheduler executor, Scheduler scheduler) {
    return new DeleteSalesforceInboxMessagesUseCase(repository, executor, scheduler);
  }
}
