/*
 * Supplies GetLocalHistoryUseCase objects: get() fetches a LocalHistoryRepository plus two
 * Scheduler values from its providers and forwards them to newInstance, so each call yields a
 * newly constructed use case.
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
public final class GetLocalHistoryUseCase_Factory implements Factory<GetLocalHistoryUseCase> {
  // Like the two Scheduler providers, this is queried at get() time, not at construction, so the
  // factory can be built before the repository exists.
  private final Provider<LocalHistoryRepository> localArticleHistoryRepositoryProvider;

  private final Provider<Scheduler> executorProvider;

  private final Provider<Scheduler> schedulerProvider;

  public GetLocalHistoryUseCase_Factory(
      Provider<LocalHistoryRepository> localArticleHistoryRepositoryProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    this.localArticleHistoryRepositoryProvider = localArticleHistoryRepositoryProvider;
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetLocalHistoryUseCase get() {
    // Resolution order is repository, executor, scheduler; any exception thrown by a provider
    // propagates out of get() and no use case is created.
    return newInstance(localArticleHistoryRepositoryProvider.get(), executorProvider.get(), schedulerProvider.get());
  }

  public static GetLocalHistoryUseCase_Factory create(
      Provider<LocalHistoryRepository> localArticleHistoryRepositoryProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    return new GetLocalHistoryUseCase_Factory(localArticleHistoryRepositoryProvider, executorProvider, schedulerProvider);
  }

  public static GetLocalHistoryUseCase newInstance(
      LocalHistoryRepository localArticleHistoryRepository, Scheduler executor,
      Scheduler scheduler) {
    return new GetLocalHistoryUseCase(localArticleHistoryRepository, executor, scheduler);
  }
}
