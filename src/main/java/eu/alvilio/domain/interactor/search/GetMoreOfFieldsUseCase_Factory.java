/*
 * Supplies GetMoreOfFieldsUseCase instances to Dagger by pulling a repository and two Scheduler
 * values from injected providers and passing them to the use case constructor. create builds the
 * factory from the three providers, and get resolves them on each call. newInstance does the
 * construction, so the same path serves callers that already hold the values.
 */
package eu.alvilio.domain.interactor.search;

import eu.alvilio.domain.repository.MoreOfFieldsRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetMoreOfFieldsUseCase_Factory implements Factory<GetMoreOfFieldsUseCase> {
  private final Provider<MoreOfFieldsRepository> repositoryProvider;

  /**
   * Both Scheduler providers share a type, so only their position tells them apart; swapping them
   * still compiles but swaps the executor and scheduler roles in the use case.
   */
  private final Provider<Scheduler> executorProvider;

  private final Provider<Scheduler> schedulerProvider;

  public GetMoreOfFieldsUseCase_Factory(Provider<MoreOfFieldsRepository> repositoryProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetMoreOfFieldsUseCase get() {
    return newInstance(repositoryProvider.get(), executorProvider.get(), schedulerProvider.get());
  }

  public static GetMoreOfFieldsUseCase_Factory create(
      Provider<MoreOfFieldsRepository> repositoryProvider, Provider<Scheduler> executorProvider,
      Provider<Scheduler> schedulerProvider) {
    return new GetMoreOfFieldsUseCase_Factory(repositoryProvider, executorProvider,
        schedulerProvider);
  }

  public static GetMoreOfFieldsUseCase newInstance(MoreOfFieldsRepository repository,
      Scheduler executor, Scheduler scheduler) {
    return new GetMoreOfFieldsUseCase(repository, executor, scheduler);
  }
}
