package eu.alvilio.domain.interactor.storeinfo;

import dagger.internal.Factory;

import eu.alvilio.domain.repository.StoreInfoRepository;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Creates a GetEventDetailsUseCase from a StoreInfoRepository plus two Schedulers. Since both
 * share a type, keeping executor before scheduler is what routes them correctly.
 */
public final class GetEventDetailsUseCase_Factory implements Factory<GetEventDetailsUseCase> {
  private final Provider<StoreInfoRepository> repositoryProvider;

  private final Provider<Scheduler> executorProvider;

  private final Provider<Scheduler> schedulerProvider;

  public GetEventDetailsUseCase_Factory(Provider<StoreInfoRepository> repositoryProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetEventDetailsUseCase get() {
    // Nothing is cached here: each get() resolves the providers afresh and builds a new use case.
    return newInstance(repositoryProvider.get(), executorProvider.get(), schedulerProvider.get());
  }

  public static GetEventDetailsUseCase_Factory create(
      Provider<StoreInfoRepository> repositoryProvider, Provider<Scheduler> executorProvider,
      Provider<Scheduler> schedulerProvider) {
    return new GetEventDetailsUseCase_Factory(repositoryProvider, executorProvider, schedulerProvider);
  }

  public static GetEventDetailsUseCase newInstance(StoreInfoRepository repository,
      Scheduler executor, Scheduler scheduler) {
    return new GetEventDetailsUseCase(repository, executor, scheduler);
  }
}
