/*
 * Supplies AddToLocalHistoryUseCase objects: get() resolves a LocalHistoryRepository and two
 * Scheduler values from the three stored providers and passes them, in that order, to newInstance,
 * which constructs a new use case per call.
 */
package eu.alvilio.domain.interactor.localhistory;

import eu.alvilio.domain.repository.LocalHistoryRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddToLocalHistoryUseCase_Factory implements Factory<AddToLocalHistoryUseCase> {
  private final Provider<LocalHistoryRepository> localArticleHistoryRepositoryProvider;

  // Same Scheduler type as schedulerProvider, so the two are matched to the use case only by
  // position; keep create(), the constructor and newInstance in the same order.
  private final Provider<Scheduler> executorProvider;

  private final Provider<Scheduler> schedulerProvider;

  public AddToLocalHistoryUseCase_Factory(
      Provider<LocalHistoryRepository> localArticleHistoryRepositoryProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    this.localArticleHistoryRepositoryProvider = localArticleHistoryRepositoryProvider;
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public AddToLocalHistoryUseCase get() {
    // Each get() calls all three providers again, so no Scheduler or repository is cached by this
    // factory.
    return newInstance(localArticleHistoryRepositoryProvider.get(), executorProvider.get(), schedulerProvider.get());
  }

  public static AddToLocalHistoryUseCase_Factory create(
      Provider<LocalHistoryRepository> localArticleHistoryRepositoryProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    return new AddToLocalHistoryUseCase_Factory(localArticleHistoryRepositoryProvider, executorProvider, schedulerProvider);
  }

  public static AddToLocalHistoryUseCase newInstance(
      LocalHistoryRepository localArticleHistoryRepository, Scheduler executor,
      Scheduler scheduler) {
    return new AddToLocalHistoryUseCase(localArticleHistoryRepository, executor, scheduler);
  }
}
