/*
 * Creates UpdateStorePaymentArticle instances by resolving an article repository provider and two
 * Scheduler providers. get feeds the resolved values to newInstance, and create offers a static
 * path to the same constructor; the use case receives its arguments in the order repository,
 * executor, scheduler.
 */
package eu.alvilio.domain.interactor.storepayment;

import eu.alvilio.domain.repository.StorePaymentArticleRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class UpdateStorePaymentArticle_Factory implements Factory<UpdateStorePaymentArticle> {
  private final Provider<StorePaymentArticleRepository> repositoryProvider;

  private final Provider<Scheduler> executorProvider;

  private final Provider<Scheduler> schedulerProvider;

  public UpdateStorePaymentArticle_Factory(
      Provider<StorePaymentArticleRepository> repositoryProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public UpdateStorePaymentArticle get() {
    // The two Scheduler values are positional only, so reordering executorProvider and
    // schedulerProvider here would swap them silently and still compile.
    return newInstance(repositoryProvider.get(), executorProvider.get(), schedulerProvider.get());
  }

  public static UpdateStorePaymentArticle_Factory create(
      Provider<StorePaymentArticleRepository> repositoryProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    return new UpdateStorePaymentArticle_Factory(repositoryProvider, executorProvider, schedulerProvider);
  }

  /**
   * Takes already resolved values and performs no provider lookup of its own.
   */
  public static UpdateStorePaymentArticle newInstance(StorePaymentArticleRepository repository,
      Scheduler executor, Scheduler scheduler) {
    return new UpdateStorePaymentArticle(repository, executor, scheduler);
  }
}
