/*
 * Supplies NextSearchUseCase instances to Dagger, taking the same NextRepository and two Scheduler
 * inputs as the graph factory. get() resolves the providers in order and builds the use case
 * through newInstance.
 */
package eu.alvilio.domain.interactor.next;

import eu.alvilio.domain.repository.NextRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Each stored provider is called once per get(), so one factory can hand out many independent use
 * cases.
 */
public final class NextSearchUseCase_Factory implements Factory<NextSearchUseCase> {
  private final Provider<NextRepository> nextRepositoryProvider;

  /**
   * Shares the Scheduler type with schedulerProvider, so their order in create, the constructor
   * and newInstance has to stay aligned.
   */
  private final Provider<Scheduler> executorProvider;

  private final Provider<Scheduler> schedulerProvider;

  public NextSearchUseCase_Factory(Provider<NextRepository> nextRepositoryProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    this.nextRepositoryProvider = nextRepositoryProvider;
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public NextSearchUseCase get() {
    return newInstance(nextRepositoryProvider.get(), executorProvider.get(), schedulerProvider.get());
  }

  public static NextSearchUseCase_Factory create(Provider<NextRepository> nextRepositoryProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    return new NextSearchUseCase_Factory(nextRepositoryProvider, executorProvider, schedulerProvider);
  }

  /**
   * Takes resolved values instead of providers, so it can build the use case without any Provider
   * objects.
   */
  public static NextSearchUseCase newInstance(NextRepository nextRepository, Scheduler executor,
      Scheduler scheduler) {
    return new NextSearchUseCase(nextRepository, executor, scheduler);
  }
}
