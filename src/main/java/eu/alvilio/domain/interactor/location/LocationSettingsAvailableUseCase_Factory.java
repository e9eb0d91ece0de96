/*
 * Supplies LocationSettingsAvailableUseCase instances to Dagger through its Factory interface.
 * get() draws a LocationRepository and two Schedulers from the providers stored at construction
 * and passes them, in that order, to newInstance, which calls the use case constructor.
 */
package eu.alvilio.domain.interactor.location;

import eu.alvilio.domain.repository.LocationRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * The only state is the three final provider references, so one factory can serve any number of
 * get() calls without being reset.
 */
public final class LocationSettingsAvailableUseCase_Factory implements Factory<LocationSettingsAvailableUseCase> {
  private final Provider<LocationRepository> repositoryProvider;

  /**
   * Has the same Scheduler type as schedulerProvider, so only argument position tells the two
   * apart; swapping them still compiles but hands the use case its schedulers reversed.
   */
  private final Provider<Scheduler> executorProvider;

  private final Provider<Scheduler> schedulerProvider;

  public LocationSettingsAvailableUseCase_Factory(Provider<LocationRepository> repositoryProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Queries every provider again on each call and builds a new use case each time, so instances
   * are shared only if a provider itself returns the same object.
   */
  @Override
  public LocationSettingsAvailableUseCase get() {
    return newInstance(repositoryProvider.get(), executorProvider.get(), schedulerProvider.get());
  }

  public static LocationSettingsAvailableUseCase_Factory create(
      Provider<LocationRepository> repositoryProvider, Provider<Scheduler> executorProvider,
      Provider<Scheduler> schedulerProvider) {
    return new LocationSettingsAvailableUseCase_Factory(repositoryProvider, executorProvider, schedulerProvider);
  }

  public static LocationSettingsAvailableUseCase newInstance(LocationRepository repository,
      Scheduler executor, Scheduler scheduler) {
    return new LocationSettingsAvailableUseCase(repository, executor, scheduler);
  }
}
