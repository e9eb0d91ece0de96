/*
 * Builds UpdateStorePaymentArticleSheet instances from an article repository and two Scheduler
 * providers. The constructor and create store the three providers; get resolves them in order and
 * passes the values to newInstance, which calls the use case constructor with repository, executor
 * and scheduler.
 */
package eu.alvilio.domain.interactor.storepayment;

import eu.alvilio.domain.repository.StorePaymentArticleRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class UpdateStorePaymentArticleSheet_Factory implements Factory<UpdateStorePaymentArticleSheet> {
  private final Provider<StorePaymentArticleRepository> repositoryProvider;

  /**
   * Has the same declared type as schedulerProvider, so its position in the constructor, create
   * and get decides which Scheduler becomes the executor; keep that order when changing any of
   * these calls.
   */
  private final Provider<Scheduler> executorProvider;

  private final Provider<Scheduler> schedulerProvider;

  public UpdateStorePaymentArticleSheet_Factory(
      Provider<StorePaymentArticleRepository> repositoryProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public UpdateStorePaymentArticleSheet get() {
    return newInstance(repositoryProvider.get(), executorProvider.get(), schedulerProvider.get());
  }

  public static UpdateStorePaymentArticleSheet_Factory create(
      Provider<StorePaymentArticleRepository> repositoryProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    return new UpdateStorePaymentArticleSheet_Factory(repositoryProvider, executorProvider, schedulerProvider);
  }

  public static UpdateStorePaymentArticleSheet newInstance(StorePaymentArticleRepository repository,
      Scheduler executor, Scheduler scheduler) {
    return new UpdateStorePaymentArticleSheet(repository, executor, scheduler);
  }
}
