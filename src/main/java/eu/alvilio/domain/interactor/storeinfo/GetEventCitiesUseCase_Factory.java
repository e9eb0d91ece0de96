package eu.alvilio.domain.interactor.storeinfo;

import dagger.internal.Factory;

import eu.alvilio.domain.repository.StoreInfoRepository;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Creates a GetEventCitiesUseCase from a StoreInfoRepository and two Schedulers. The executor and
 * the scheduler are told apart only by argument position.
 */
public final class GetEventCitiesUseCase_Factory implements Factory<GetEventCitiesUseCase> {
  private final Provider<StoreInfoRepository> repositoryProvider;

  private final Provider<Scheduler> executorProvider;

  private final Provider<Scheduler> schedulerProvider;

  public GetEventCitiesUseCase_Factory(Provider<StoreInfoRepository> repositoryProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetEventCitiesUseCase get() {
    // All three providers are resolved on each call, so every get() yields a new use case
    // instance.
    return newInstance(repositoryProvider.get(), executorProvider.get(), schedulerProvider.get());
  }

  public static GetEventCitiesUseCase_Factory create(
      Provider<StoreInfoRepository> repositoryProvider, Provider<Scheduler> executorProvider,
      Provider<Scheduler> schedulerProvider) {
    return new GetEventCitiesUseCase_Factory(repositoryProvider, executorProvider, schedulerProvider);
  }

  public static GetEventCitiesUseCase newInstance(StoreInfoRepository repository,
      Scheduler executor, Scheduler scheduler) {
    return new GetEventCitiesUseCase(repository, executor, scheduler);
  }
}
