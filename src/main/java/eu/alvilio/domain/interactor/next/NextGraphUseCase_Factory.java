/*
 * Supplies NextGraphUseCase instances to Dagger from a NextRepository provider and two Scheduler
 * providers. get() resolves all three and passes them to newInstance, which calls the use case
 * constructor.
 */
package eu.alvilio.domain.interactor.next;

import eu.alvilio.domain.repository.NextRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Holds only final provider references, so concurrent get() calls share no mutable state in this
 * class.
 */
public final class NextGraphUseCase_Factory implements Factory<NextGraphUseCase> {
  private final Provider<NextRepository> nextRepositoryProvider;

  /**
   * Only the parameter position separates this from schedulerProvider, since both supply a
   * Scheduler.
   */
  private final Provider<Scheduler> executorProvider;

  private final Provider<Scheduler> schedulerProvider;

  public NextGraphUseCase_Factory(Provider<NextRepository> nextRepositoryProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    this.nextRepositoryProvider = nextRepositoryProvider;
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Produces a new NextGraphUseCase on each call; sharing of the repository or schedulers depends
   * entirely on the providers passed in.
   */
  @Override
  public NextGraphUseCase get() {
    return newInstance(nextRepositoryProvider.get(), executorProvider.get(), schedulerProvider.get());
  }

  public static NextGraphUseCase_Factory create(Provider<NextRepository> nextRepositoryProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    return new NextGraphUseCase_Factory(nextRepositoryProvider, executorProvider, schedulerProvider);
  }

  public static NextGraphUseCase newInstance(NextRepository nextRepository, Scheduler executor,
      Scheduler scheduler) {
    return new NextGraphUseCase(nextRepository, executor, scheduler);
  }
}
