package eu.alvilio.domain.interactor.storeinfo;

import dagger.internal.Factory;

import eu.alvilio.domain.repository.StoreInfoRepository;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Creates a GetEventsForPeriodUseCase from a StoreInfoRepository and two Schedulers. Executor and
 * scheduler stay distinct only through their order in every signature below.
 */
public final class GetEventsForPeriodUseCase_Factory implements Factory<GetEventsForPeriodUseCase> {
  private final Provider<StoreInfoRepository> repositoryProvider;

  private final Provider<Scheduler> executorProvider;

  private final Provider<Scheduler> schedulerProvider;

  public GetEventsForPeriodUseCase_Factory(Provider<StoreInfoRepository> repositoryProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetEventsForPeriodUseCase get() {
    // Each get() calls all three providers and returns a newly constructed use case, never a
    // stored one.
    return newInstance(repositoryProvider.get(), executorProvider.get(), schedulerProvider.get());
  }

  public static GetEventsForPeriodUseCase_Factory create(
      Provider<StoreInfoRepository> repositoryProvider, Provider<Scheduler> executorProvider,
      Provider<Scheduler> schedulerProvider) {
    return new GetEventsForPeriodUseCase_Factory(repositoryProvider, executorProvider, schedulerProvider);
  }

  public static GetEventsForPeriodUseCase newInstance(StoreInfoRepository repository,
      Scheduler executor, Scheduler scheduler) {
    return new GetEventsForPeriodUseCase(repository, executor, scheduler);
  }
}
