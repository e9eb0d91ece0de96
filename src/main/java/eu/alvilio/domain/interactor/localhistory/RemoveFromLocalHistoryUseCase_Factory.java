/*
 * Supplies RemoveFromLocalHistoryUseCase objects by resolving a LocalHistoryRepository and two
 * Scheduler values from stored providers on each get() and passing them to newInstance, which
 * constructs a new use case.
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
public final class RemoveFromLocalHistoryUseCase_Factory implements Factory<RemoveFromLocalHistoryUseCase> {
  private final Provider<LocalHistoryRepository> localHistoryRepositoryProvider;

  // executorProvider and schedulerProvider have the same type, so their roles rest only on
  // argument position across the constructor, create() and newInstance.
  private final Provider<Scheduler> executorProvider;

  private final Provider<Scheduler> schedulerProvider;

  public RemoveFromLocalHistoryUseCase_Factory(
      Provider<LocalHistoryRepository> localHistoryRepositoryProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    this.localHistoryRepositoryProvider = localHistoryRepositoryProvider;
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public RemoveFromLocalHistoryUseCase get() {
    return newInstance(localHistoryRepositoryProvider.get(), executorProvider.get(), schedulerProvider.get());
  }

  public static RemoveFromLocalHistoryUseCase_Factory create(
      Provider<LocalHistoryRepository> localHistoryRepositoryProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    return new RemoveFromLocalHistoryUseCase_Factory(localHistoryRepositoryProvider, executorProvider, schedulerProvider);
  }

  // Usable without any provider, for example to build the use case directly from an existing
  // repository and two schedulers; arguments go to the constructor unchanged.
  public static RemoveFromLocalHistoryUseCase newInstance(
      LocalHistoryRepository localHistoryRepository, Scheduler executor, Scheduler scheduler) {
    return new RemoveFromLocalHistoryUseCase(localHistoryRepository, executor, scheduler);
  }
}
