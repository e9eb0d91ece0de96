/*
 * Supplies DeleteLocalHistoryUseCase objects by resolving a LocalHistoryRepository, an executor
 * Scheduler and a scheduler Scheduler on each get() and handing them to newInstance, which builds
 * a new use case.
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
public final class DeleteLocalHistoryUseCase_Factory implements Factory<DeleteLocalHistoryUseCase> {
  private final Provider<LocalHistoryRepository> repositoryProvider;

  private final Provider<Scheduler> executorProvider;

  private final Provider<Scheduler> schedulerProvider;

  // Only stores the providers; create() is the static route to this constructor and takes its
  // arguments in the same order.
  public DeleteLocalHistoryUseCase_Factory(Provider<LocalHistoryRepository> repositoryProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public DeleteLocalHistoryUseCase get() {
    return newInstance(repositoryProvider.get(), executorProvider.get(), schedulerProvider.get());
  }

  public static DeleteLocalHistoryUseCase_Factory create(
      Provider<LocalHistoryRepository> repositoryProvider, Provider<Scheduler> executorProvider,
      Provider<Scheduler> schedulerProvider) {
    return new DeleteLocalHistoryUseCase_Factory(repositoryProvider, executorProvider, schedulerProvider);
  }

  // Parameter order mirrors the use case constructor; since executor and scheduler share a type,
  // swapping them would still compile.
  public static DeleteLocalHistoryUseCase newInstance(LocalHistoryRepository repository,
      Scheduler executor, Scheduler scheduler) {
    return new DeleteLocalHistoryUseCase(repository, executor, scheduler);
  }
}
