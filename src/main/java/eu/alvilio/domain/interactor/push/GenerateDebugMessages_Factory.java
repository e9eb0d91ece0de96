/*
 * Supplies GenerateDebugMessages instances to Dagger from four providers: InboxMessageRepository,
 * Mandant and two Schedulers. get() resolves them in that order and passes them to newInstance, so
 * the use case receives the Mandant value alongside the repository instead of a second repository.
 */
package eu.alvilio.domain.interactor.push;

import eu.alvilio.domain.model.Mandant;
import eu.alvilio.domain.repository.InboxMessageRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Holds only its four final provider references and keeps no built instance between calls.
 */
public final class GenerateDebugMessages_Factory implements Factory<GenerateDebugMessages> {
  private final Provider<InboxMessageRepository> repositoryProvider;

  /**
   * Read freshly on each get(), so the Mandant given to a use case is whatever this provider
   * returns at that moment.
   */
  private final Provider<Mandant> mandantProvider;

  /**
   * Shares the Scheduler type with schedulerProvider; only their positions in the argument list
   * keep them apart.
   */
  private final Provider<Scheduler> executorProvider;

  private final Provider<Scheduler> schedulerProvider;

  public GenerateDebugMessages_Factory(Provider<InboxMessageRepository> repositoryProvider,
      Provider<Mandant> mandantProvider, Provider<Scheduler> executorProvider,
      Provider<Scheduler> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mandantProvider = mandantProvider;
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GenerateDebugMessages get() {
    return newInstance(repositoryProvider.get(), mandantProvider.get(), executorProvider.get(), schedulerProvider.get());
  }

  public static GenerateDebugMessages_Factory create(
      Provider<InboxMessageRepository> repositoryProvider, Provider<Mandant> mandantProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    return new GenerateDebugMessages_Factory(repositoryProvider, mandantProvider, executorProvider, schedulerProvider);
  }

  /**
   * Argument order matches the GenerateDebugMessages constructor: repository, mandant, executor,
   * then scheduler.
   */
  public static GenerateDebugMessages newInstance(InboxMessageRepository repository, Mandant mandant,
      Scheduler executor, Scheduler scheduler) {
    return new GenerateDebugMessages(repository, mandant, executor, scheduler);
  }
}
