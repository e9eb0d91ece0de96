/*
 * Assembles GetStoresInRegionUseCase for Dagger from a StoreInfoRepository provider and two
 * Scheduler providers. get calls each provider once and feeds the results through newInstance into
 * the constructor. Each request therefore yields a separate use case object, while the repository
 * and schedulers may be shared, depending on what the providers return.
 */
package eu.alvilio.domain.interactor.storeinfo;

import eu.alvilio.domain.repository.StoreInfoRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetStoresInRegionUseCase_Factory implements Factory<GetStoresInRegionUseCase> {
  private final Provider<StoreInfoRepository> repositoryProvider;

  private final Provider<Scheduler> executorProvider;

  private final Provider<Scheduler> schedulerProvider;

  public GetStoresInRegionUseCase_Factory(Provider<StoreInfoRepository> repositoryProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetStoresInRegionUseCase get() {
    // The arguments go in constructor order; swapping the two Scheduler values would compile but
    // reverse the executor and scheduler roles.
    return newInstance(repositoryProvider.get(), executorProvider.get(), schedulerProvider.get());
  }

  public static GetStoresInRegionUseCase_Factory create(
      Provider<StoreInfoRepository> repositoryProvider, Provider<Scheduler> executorProvider,
      Provider<Scheduler> schedulerProvider) {
    return new GetStoresInRegionUseCase_Factory(repositoryProvider, executorProvider, schedulerProvider);
  }

  public static GetStoresInRegionUseCase newInstance(StoreInfoRepository repository,
      Scheduler executor, Scheduler scheduler) {
    return new GetStoresInRegionUseCase(repository, executor, scheduler);
  }
}
