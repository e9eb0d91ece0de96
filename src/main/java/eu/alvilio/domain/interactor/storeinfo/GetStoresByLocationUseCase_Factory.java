package eu.alvilio.domain.interactor.storeinfo;

import dagger.internal.Factory;

import eu.alvilio.domain.repository.LocationRepository;
import eu.alvilio.domain.repository.StoreInfoRepository;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Creates a GetStoresByLocationUseCase, which needs a LocationRepository in addition to the
 * StoreInfoRepository and the two Schedulers.
 */
public final class GetStoresByLocationUseCase_Factory implements Factory<GetStoresByLocationUseCase> {
  private final Provider<StoreInfoRepository> repositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<Scheduler> executorProvider;

  private final Provider<Scheduler> schedulerProvider;

  public GetStoresByLocationUseCase_Factory(Provider<StoreInfoRepository> repositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetStoresByLocationUseCase get() {
    // All four providers are resolved per call, so each get() returns a new use case built from
    // whatever the providers supply at that moment.
    return newInstance(repositoryProvider.get(), locationRepositoryProvider.get(), executorProvider.get(), schedulerProvider.get());
  }

  public static GetStoresByLocationUseCase_Factory create(
      Provider<StoreInfoRepository> repositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    return new GetStoresByLocationUseCase_Factory(repositoryProvider, locationRepositoryProvider, executorProvider, schedulerProvider);
  }

  /**
   * Order matches the use case constructor: repositories first, then executor before scheduler,
   * which only position distinguishes.
   */
  public static GetStoresByLocationUseCase newInstance(StoreInfoRepository repository,
      LocationRepository locationRepository, Scheduler executor, Scheduler scheduler) {
    return new GetStoresByLocationUseCase(repository, locationRepository, executor, scheduler);
  }
}
