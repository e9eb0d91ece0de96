/*
 * Builds a DeleteSearchHistoryUseCase from a SearchHistoryRepository and two Scheduler values,
 * each fetched from its provider. get() resolves all three on every call and returns a new use
 * case; create() only wraps the providers.
 */
package eu.alvilio.domain.interactor.search;

import eu.alvilio.domain.repository.SearchHistoryRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class DeleteSearchHistoryUseCase_Factory implements Factory<DeleteSearchHistoryUseCase> {
  private final Provider<SearchHistoryRepository> repositoryProvider;

  /**
   * Takes the second parameter slot, with schedulerProvider in the third. Both are Scheduler
   * providers, so the order alone decides which role each plays in the use case.
   */
  private final Provider<Scheduler> executorProvider;

  private final Provider<Scheduler> schedulerProvider;

  public DeleteSearchHistoryUseCase_Factory(
      Provider<SearchHistoryRepository> repositoryProvider, Provider<Scheduler> executorProvider,
      Provider<Scheduler> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public DeleteSearchHistoryUseCase get() {
    return newInstance(repositoryProvider.get(), executorProvider.get(), schedulerProvider.get());
  }

  public static DeleteSearchHistoryUseCase_Factory create(
      Provider<SearchHistoryRepository> repositoryProvider, Provider<Scheduler> executorProvider,
      Provider<Scheduler> schedulerProvider) {
    return new DeleteSearchHistoryUseCase_Factory(repositoryProvider, executorProvider, schedulerProvider);
  }

  /**
   * Lets callers supply a resolved repository and schedulers directly. The two Scheduler arguments
   * must keep this order.
   */
  public static DeleteSearchHistoryUseCase newInstance(SearchHistoryRepository repository,
      Scheduler executor, Scheduler scheduler) {
    return new DeleteSearchHistoryUseCase(repository, executor, scheduler);
  }
}
