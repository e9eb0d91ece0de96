/*
 * Supplies GetProductLineTopLevelUseCase instances to Dagger. It has the same shape as the
 * sortiment-list factory: one ProductLineRepository provider and two Scheduler providers, resolved
 * on each get() and passed to newInstance.
 */
package eu.alvilio.domain.interactor.navigation;

import eu.alvilio.domain.repository.ProductLineRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Stores providers rather than resolved values, so dependencies are looked up only when get()
 * runs, not when the factory is built.
 */
public final class GetProductLineTopLevelUseCase_Factory implements Factory<GetProductLineTopLevelUseCase> {
  private final Provider<ProductLineRepository> repositoryProvider;

  /**
   * Because this and schedulerProvider share a type, reordering constructor parameters would
   * silently swap which scheduler the use case gets.
   */
  private final Provider<Scheduler> executorProvider;

  private final Provider<Scheduler> schedulerProvider;

  public GetProductLineTopLevelUseCase_Factory(Provider<ProductLineRepository> repositoryProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Resolves the repository first, then the executor, then the scheduler, and builds a new use
   * case on every call.
   */
  @Override
  public GetProductLineTopLevelUseCase get() {
    return newInstance(repositoryProvider.get(), executorProvider.get(), schedulerProvider.get());
  }

  public static GetProductLineTopLevelUseCase_Factory create(
      Provider<ProductLineRepository> repositoryProvider, Provider<Scheduler> executorProvider,
      Provider<Scheduler> schedulerProvider) {
    return new GetProductLineTopLevelUseCase_Factory(repositoryProvider, executorProvider, schedulerProvider);
  }

  public static GetProductLineTopLevelUseCase newInstance(ProductLineRepository repository,
      Scheduler executor, Scheduler scheduler) {
    return new GetProductLineTopLevelUseCase(repository, executor, scheduler);
  }
}
