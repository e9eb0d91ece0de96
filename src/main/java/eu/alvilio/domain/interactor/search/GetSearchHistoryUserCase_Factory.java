/*
 * Builds GetSearchHistoryUserCase objects for Dagger from a SearchHistoryRepository and two
 * Scheduler values, each held behind a Provider. get asks every provider for a value and hands the
 * three to newInstance, which calls the use case constructor, so each get returns a new use case
 * object.
 */
package eu.alvilio.domain.interactor.search;

import eu.alvilio.domain.repository.SearchHistoryRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetSearchHistoryUserCase_Factory implements Factory<GetSearchHistoryUserCase> {
  private final Provider<SearchHistoryRepository> repositoryProvider;

  private final Provider<Scheduler> executorProvider;

  private final Provider<Scheduler> schedulerProvider;

  public GetSearchHistoryUserCase_Factory(Provider<SearchHistoryRepository> repositoryProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Whether the repository and schedulers are shared between use cases depends on the providers,
   * since get only forwards what they return.
   */
  @Override
  public GetSearchHistoryUserCase get() {
    return newInstance(repositoryProvider.get(), executorProvider.get(), schedulerProvider.get());
  }

  public static GetSearchHistoryUserCase_Factory create(
      Provider<SearchHistoryRepository> repositoryProvider, Provider<Scheduler> executorProvider,
      Provider<Scheduler> schedulerProvider) {
    return new GetSearchHistoryUserCase_Factory(repositoryProvider, executorProvider,
        schedulerProvider);
  }

  public static GetSearchHistoryUserCase newInstance(SearchHistoryRepository repository,
      Scheduler executor, Scheduler scheduler) {
    return new GetSearchHistoryUserCase(repository, executor, scheduler);
  }
}
