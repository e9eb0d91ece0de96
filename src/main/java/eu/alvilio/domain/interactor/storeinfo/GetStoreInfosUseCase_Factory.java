/*
 * Builds GetStoreInfosUseCase for Dagger by passing a StoreInfoRepository and two Scheduler values
 * from their providers, through newInstance, into the use case constructor. Each get produces a
 * new use case object.
 */
package eu.alvilio.domain.interactor.storeinfo;

import eu.alvilio.domain.repository.StoreInfoRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetStoreInfosUseCase_Factory implements Factory<GetStoreInfosUseCase> {
  private final Provider<StoreInfoRepository> repositoryProvider;

  private final Provider<Scheduler> executorProvider;

  private final Provider<Scheduler> schedulerProvider;

  /**
   * The providers are only stored here; no provider is called until get runs, so building the
   * factory resolves nothing.
   */
  public GetStoreInfosUseCase_Factory(Provider<StoreInfoRepository> repositoryProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetStoreInfosUseCase get() {
    // Resolution follows constructor order: repository, executor, then scheduler.
    return newInstance(repositoryProvider.get(), executorProvider.get(), schedulerProvider.get());
  }

  public static GetStoreInfosUseCase_Factory create(Provider<StoreInfoRepository> repositoryProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    return new GetStoreInfosUseCase_Factory(repositoryProvider, executorProvider, schedulerProvider);
  }

  public static GetStoreInfosUseCase newInstance(StoreInfoRepository repository, Scheduler executor,
      Scheduler scheduler) {
    return new GetStoreInfosUseCase(repository, executor, scheduler);
  }
}
