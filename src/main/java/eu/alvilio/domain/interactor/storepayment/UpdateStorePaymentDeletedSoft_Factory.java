/*
 * Provides UpdateStorePaymentDeletedSoft instances built from an article repository and two
 * Scheduler providers. get resolves every provider on each call and hands the results to
 * newInstance, which calls the use case constructor; create mirrors the public constructor.
 */
package eu.alvilio.domain.interactor.storepayment;

import eu.alvilio.domain.repository.StorePaymentArticleRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class UpdateStorePaymentDeletedSoft_Factory implements Factory<UpdateStorePaymentDeletedSoft> {
  private final Provider<StorePaymentArticleRepository> repositoryProvider;

  /**
   * Pairs with schedulerProvider below: both are Provider<Scheduler>, so only their order in the
   * constructor and in get decides which one ends up as the executor argument.
   */
  private final Provider<Scheduler> executorProvider;

  private final Provider<Scheduler> schedulerProvider;

  public UpdateStorePaymentDeletedSoft_Factory(
      Provider<StorePaymentArticleRepository> repositoryProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public UpdateStorePaymentDeletedSoft get() {
    return newInstance(repositoryProvider.get(), executorProvider.get(), schedulerProvider.get());
  }

  public static UpdateStorePaymentDeletedSoft_Factory create(
      Provider<StorePaymentArticleRepository> repositoryProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    // Equivalent to calling the constructor; no provider is resolved until get runs.
    return new UpdateStorePaymentDeletedSoft_Factory(repositoryProvider, executorProvider, schedulerProvider);
  }

  public static UpdateStorePaymentDeletedSoft newInstance(StorePaymentArticleRepository repository,
      Scheduler executor, Scheduler scheduler) {
    return new UpdateStorePaymentDeletedSoft(repository, executor, scheduler);
  }
}
