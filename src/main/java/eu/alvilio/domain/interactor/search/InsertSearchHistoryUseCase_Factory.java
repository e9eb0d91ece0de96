/*
 * Provides InsertSearchHistoryUseCase to Dagger by combining a SearchHistoryRepository and two
 * Scheduler values taken from providers. The static create method wraps the providers in a
 * factory. get resolves them in declaration order and delegates to newInstance, which invokes the
 * three-argument constructor.
 */
package eu.alvilio.domain.interactor.search;

import eu.alvilio.domain.repository.SearchHistoryRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class InsertSearchHistoryUseCase_Factory implements Factory<InsertSearchHistoryUseCase> {
  private final Provider<SearchHistoryRepository> repositoryProvider;

  private final Provider<Scheduler> executorProvider;

  private final Provider<Scheduler> schedulerProvider;

  public InsertSearchHistoryUseCase_Factory(Provider<SearchHistoryRepository> repositoryProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public InsertSearchHistoryUseCase get() {
    return newInstance(repositoryProvider.get(), executorProvider.get(), schedulerProvider.get());
  }

  public static InsertSearchHistoryUseCase_Factory create(
      Provider<SearchHistoryRepository> repositoryProvider, Provider<Scheduler> executorProvider,
      Provider<Scheduler> schedulerProvider) {
    return new InsertSearchHistoryUseCase_Factory(repositoryProvider, executorProvider,
        schedulerProvider);
  }

  /**
   * newInstance bypasses the providers, so code that already has a repository and schedulers can
   * build the use case the same way get does.
   */
  public static InsertSearchHistoryUseCase newInstance(SearchHistoryRepository repository,
      Scheduler executor, Scheduler scheduler) {
    return new InsertSearchHistoryUseCase(repository, executor, scheduler);
  }
}
