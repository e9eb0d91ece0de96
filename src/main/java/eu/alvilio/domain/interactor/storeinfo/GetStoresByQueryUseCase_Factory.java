/*
 * Provides GetStoresByQueryUseCase to Dagger, constructed from a StoreInfoRepository and two
 * Scheduler values taken from providers. create wraps the three providers, and get resolves them
 * on each call before delegating to newInstance for the constructor call.
 */
package eu.alvilio.domain.interactor.storeinfo;

import eu.alvilio.domain.repository.StoreInfoRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetStoresByQueryUseCase_Factory implements Factory<GetStoresByQueryUseCase> {
  private final Provider<StoreInfoRepository> repositoryProvider;

  /**
   * executorProvider and schedulerProvider have the same type, so keeping them in this order in
   * every call is what keeps their roles apart.
   */
  private final Provider<Scheduler> executorProvider;

  private final Provider<Scheduler> schedulerProvider;

  public GetStoresByQueryUseCase_Factory(Provider<StoreInfoRepository> repositoryProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetStoresByQueryUseCase get() {
    // Each call yields a separate use case object.
    return newInstance(repositoryProvider.get(), executorProvider.get(), schedulerProvider.get());
  }

  public static GetStoresByQueryUseCase_Factory create(
      Provider<StoreInfoRepository> repositoryProvider, Provider<Scheduler> executorProvider,
      Provider<Scheduler> schedulerProvider) {
    return new GetStoresByQueryUseCase_Factory(repositoryProvider, executorProvider, schedulerProvider);
  }

  /**
   * Usable without providers by callers that already hold all three values.
   */
  public static GetStoresByQueryUseCase newInstance(StoreInfoRepository repository,
      Scheduler executor, Scheduler scheduler) {
    return new GetStoresByQueryUseCase(repository, executor, scheduler);
  }
}
