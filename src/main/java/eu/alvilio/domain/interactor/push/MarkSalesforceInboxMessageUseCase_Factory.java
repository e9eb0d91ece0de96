/*
 * Supplies MarkSalesforceInboxMessageUseCase objects to Dagger from three providers: the inbox
 * message repository and two schedulers. Nothing is resolved when the factory is built; get()
 * reads each provider once per call, in field order, and passes the values to newInstance, which
 * invokes the constructor. create offers the same wiring as a static call, and newInstance lets
 * callers pass ready dependencies directly.
 */
package eu.alvilio.domain.interactor.push;

import eu.alvilio.domain.repository.InboxMessageRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class MarkSalesforceInboxMessageUseCase_Factory implements Factory<MarkSalesforceInboxMessageUseCase> {
  private final Provider<InboxMessageRepository> repositoryProvider;

  private final Provider<Scheduler> executorProvider;

  /**
   * This is typed like executorProvider, so the second and third arguments must keep their order,
   * because exchanging them still compiles.
   */
  private final Provider<Scheduler> schedulerProvider;

  public MarkSalesforceInboxMessageUseCase_Factory(
      Provider<InboxMessageRepository> repositoryProvider, Provider<Scheduler> executorProvider,
      Provider<Scheduler> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public MarkSalesforceInboxMessageUseCase get() {
    return newInstance(repositoryProvider.get(), executorProvider.get(), schedulerProvider.get());
  }

  public static MarkSalesforceInboxMessageUseCase_Factory create(
      Provider<InboxMessageRepository> repositoryProvider, Provider<Scheduler> executorProvider,
      Provider<Scheduler> schedulerProvider) {
    return new MarkSalesforceInboxMessageUseCase_Factory(repositoryProvider, executorProvider, schedulerProvider);
  }

  public static MarkSalesforceInboxMessageUseCase newInstance(
      InboxMessageRepository repository, Scheduler executor, Scheduler scheduler) {
    return new MarkSalesforceInboxMessageUseCase(repository, executor, scheduler);
  }
}
