/*
 * Produces RemoveStorePaymentArticle instances from three providers: an article repository and two
 * Scheduler providers. get resolves all three and hands them to newInstance, which calls the
 * constructor in the same argument order; create is a static shortcut for the constructor.
 */
package eu.alvilio.domain.interactor.storepayment;

import eu.alvilio.domain.repository.StorePaymentArticleRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class RemoveStorePaymentArticle_Factory implements Factory<RemoveStorePaymentArticle> {
  private final Provider<StorePaymentArticleRepository> repositoryProvider;

  /**
   * This field and schedulerProvider share one type, so the compiler cannot catch a swap; only
   * their positions keep the executor and scheduler roles apart.
   */
  private final Provider<Scheduler> executorProvider;

  private final Provider<Scheduler> schedulerProvider;

  public RemoveStorePaymentArticle_Factory(
      Provider<StorePaymentArticleRepository> repositoryProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public RemoveStorePaymentArticle get() {
    // Providers are resolved left to right on every call, and each call builds a new use case with
    // repository, executor and scheduler in that order.
    return newInstance(repositoryProvider.get(), executorProvider.get(), schedulerProvider.get());
  }

  public static RemoveStorePaymentArticle_Factory create(
      Provider<StorePaymentArticleRepository> repositoryProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    return new RemoveStorePaymentArticle_Factory(repositoryProvider, executorProvider, schedulerProvider);
  }

  public static RemoveStorePaymentArticle newInstance(StorePaymentArticleRepository repository,
      Scheduler executor, Scheduler scheduler) {
    return new RemoveStorePaymentArticle(repository, executor, scheduler);
  }
}
