/*
 * Supplies GetProductLineSortimentListUseCase instances to Dagger. The factory keeps a
 * ProductLineRepository provider and two Scheduler providers, and get() resolves all three and
 * builds the use case through newInstance.
 */
package eu.alvilio.domain.interactor.navigation;

import eu.alvilio.domain.repository.ProductLineRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Every field is final and set once in the constructor, so the factory's wiring cannot change
 * after it is created.
 */
public final class GetProductLineSortimentListUseCase_Factory implements Factory<GetProductLineSortimentListUseCase> {
  private final Provider<ProductLineRepository> repositoryProvider;

  /**
   * Same type as schedulerProvider; the use case receives them purely by position, executor second
   * and scheduler third.
   */
  private final Provider<Scheduler> executorProvider;

  private final Provider<Scheduler> schedulerProvider;

  public GetProductLineSortimentListUseCase_Factory(
      Provider<ProductLineRepository> repositoryProvider, Provider<Scheduler> executorProvider,
      Provider<Scheduler> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Nothing is cached here: each call yields a new use case, even when the providers hand back the
   * same repository and schedulers.
   */
  @Override
  public GetProductLineSortimentListUseCase get() {
    return newInstance(repositoryProvider.get(), executorProvider.get(), schedulerProvider.get());
  }

  public static GetProductLineSortimentListUseCase_Factory create(
      Provider<ProductLineRepository> repositoryProvider, Provider<Scheduler> executorProvider,
      Provider<Scheduler> schedulerProvider) {
    return new GetProductLineSortimentListUseCase_Factory(repositoryProvider, executorProvider, schedulerProvider);
  }

  /**
   * Lets code that already holds a repository and schedulers build the use case directly, without
   * providers.
   */
  public static GetProductLineSortimentListUseCase newInstance(ProductLineRepository repository,
      Scheduler executor, Scheduler scheduler) {
    return new GetProductLineSortimentListUseCase(repository, executor, scheduler);
  }
}
