/*
 * Builds a DeleteAllSearchHistoryNowUseCase from a SearchHistoryRepository and two RxJava
 * Scheduler values. The factory holds only the three providers. Each get() resolves all three
 * again and constructs a new use case, so the factory never reuses one.
 */
package eu.alvilio.domain.interactor.search;

import eu.alvilio.domain.repository.SearchHistoryRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class DeleteAllSearchHistoryNowUseCase_Factory implements Factory<DeleteAllSearchHistoryNowUseCase> {
  private final Provider<SearchHistoryRepository> repositoryProvider;

  /**
   * Has the same type as schedulerProvider, so the compiler cannot catch the two being swapped;
   * only argument position tells them apart.
   */
  private final Provider<Scheduler> executorProvider;

  private final Provider<Scheduler> schedulerProvider;

  public DeleteAllSearchHistoryNowUseCase_Factory(
      Provider<SearchHistoryRepository> repositoryProvider, Provider<Scheduler> executorProvider,
      Provider<Scheduler> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public DeleteAllSearchHistoryNowUseCase get() {
    // Arguments are evaluated left to right: repository, executor, then scheduler. If one provider
    // throws, the later ones are not called.
    return newInstance(repositoryProvider.get(), executorProvider.get(), schedulerProvider.get());
  }

  public static DeleteAllSearchHistoryNowUseCase_Factory create(
      Provider<SearchHistoryRepository> repositoryProvider, Provider<Scheduler> executorProvider,
      Provider<Scheduler> schedulerProvider) {
    return new DeleteAllSearchHistoryNowUseCase_Factory(repositoryProvider, executorProvider, schedulerProvider);
  }

  public static DeleteAllSearchHistoryNowUseCase newInstance(
      SearchHistoryRepository repository, Scheduler executor, Scheduler scheduler) {
    return new DeleteAllSearchHistoryNowUseCase(repository, executor, scheduler);
  }
}
