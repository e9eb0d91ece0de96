/*
 * Builds HandleScannedEanUseCase objects from a StorePaymentArticleRepository provider and two
 * RxJava Scheduler providers. get() resolves all three and passes the results to newInstance.
 * create provides a static way to construct the factory.
 */
package eu.alvilio.domain.interactor.storepayment;

import eu.alvilio.domain.repository.StorePaymentArticleRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class HandleScannedEanUseCase_Factory implements Factory<HandleScannedEanUseCase> {
  private final Provider<StorePaymentArticleRepository> repositoryProvider;

  /**
   * This provider and schedulerProvider have the same type, so keeping their order consistent
   * across the constructor, create and get() is the only thing that separates them.
   */
  private final Provider<Scheduler> executorProvider;

  private final Provider<Scheduler> schedulerProvider;

  public HandleScannedEanUseCase_Factory(Provider<StorePaymentArticleRepository> repositoryProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public HandleScannedEanUseCase get() {
    return newInstance(repositoryProvider.get(), executorProvider.get(), schedulerProvider.get());
  }

  public static HandleScannedEanUseCase_Factory create(
      Provider<StorePaymentArticleRepository> repositoryProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    return new HandleScannedEanUseCase_Factory(repositoryProvider, executorProvider, schedulerProvider);
  }

  public static HandleScannedEanUseCase newInstance(StorePaymentArticleRepository repository,
      Scheduler executor, Scheduler scheduler) {
    // Each call returns a distinct use case; the repository and both schedulers are passed to the
    // constructor unchanged.
    return new HandleScannedEanUseCase(repository, executor, scheduler);
  }
}
