/*
 * Supplies RequestLocationUseCase instances to Dagger. A LocationRepository and two Schedulers
 * come from stored providers, and newInstance forwards them unchanged to the use case constructor.
 */
package eu.alvilio.domain.interactor.location;

import eu.alvilio.domain.repository.LocationRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class RequestLocationUseCase_Factory implements Factory<RequestLocationUseCase> {
  private final Provider<LocationRepository> repositoryProvider;

  /**
   * Shares its Scheduler type with schedulerProvider, so keeping the constructor and newInstance
   * argument order matched is the only thing that keeps the two schedulers in their intended
   * slots.
   */
  private final Provider<Scheduler> executorProvider;

  private final Provider<Scheduler> schedulerProvider;

  public RequestLocationUseCase_Factory(Provider<LocationRepository> repositoryProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Java evaluates the provider calls left to right, so the repository is resolved before either
   * scheduler on every call.
   */
  @Override
  public RequestLocationUseCase get() {
    return newInstance(repositoryProvider.get(), executorProvider.get(), schedulerProvider.get());
  }

  public static RequestLocationUseCase_Factory create(
      Provider<LocationRepository> repositoryProvider, Provider<Scheduler> executorProvider,
      Provider<Scheduler> schedulerProvider) {
    return new RequestLocationUseCase_Factory(repositoryProvider, executorProvider, schedulerProvider);
  }

  /**
   * Builds the use case straight from values the caller already has, without touching any
   * provider.
   */
  public static RequestLocationUseCase newInstance(LocationRepository repository,
      Scheduler executor, Scheduler scheduler) {
    return new RequestLocationUseCase(repository, executor, scheduler);
  }
}
