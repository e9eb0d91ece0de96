/*
 * Supplies GetStoreInfoUseCase to Dagger from a StoreInfoRepository provider and two Scheduler
 * providers. get resolves all three and hands them to newInstance, which calls the constructor.
 * create is the static entry point for wrapping providers in a factory.
 */
package eu.alvilio.domain.interactor.storeinfo;

import eu.alvilio.domain.repository.StoreInfoRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetStoreInfoUseCase_Factory implements Factory<GetStoreInfoUseCase> {
  private final Provider<StoreInfoRepository> repositoryProvider;

  /**
   * Shares the Scheduler type with schedulerProvider, so the constructor argument order is the
   * only thing that gives each its role.
   */
  private final Provider<Scheduler> executorProvider;

  private final Provider<Scheduler> schedulerProvider;

  public GetStoreInfoUseCase_Factory(Provider<StoreInfoRepository> repositoryProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetStoreInfoUseCase get() {
    // Returns a new use case on every call, built from the values the providers return at that
    // moment.
    return newInstance(repositoryProvider.get(), executorProvider.get(), schedulerProvider.get());
  }

  public static GetStoreInfoUseCase_Factory create(Provider<StoreInfoRepository> repositoryProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    return new GetStoreInfoUseCase_Factory(repositoryProvider, executorProvider, schedulerProvider);
  }

  public static GetStoreInfoUseCase newInstance(StoreInfoRepository repository, Scheduler executor,
      Scheduler scheduler) {
    return new GetStoreInfoUseCase(repository, executor, scheduler);
  }
}
