/*
 * Creates GetStorePaymentArticle use cases from a StorePaymentArticleRepository provider and two
 * Scheduler providers. get() resolves each provider once per call and builds the use case through
 * newInstance. create offers a static path to the same factory.
 */
package eu.alvilio.domain.interactor.storepayment;

import eu.alvilio.domain.repository.StorePaymentArticleRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetStorePaymentArticle_Factory implements Factory<GetStorePaymentArticle> {
  private final Provider<StorePaymentArticleRepository> repositoryProvider;

  private final Provider<Scheduler> executorProvider;

  private final Provider<Scheduler> schedulerProvider;

  /**
   * The two Scheduler providers are told apart only by position, so callers must pass the executor
   * provider before the scheduler provider.
   */
  public GetStorePaymentArticle_Factory(Provider<StorePaymentArticleRepository> repositoryProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetStorePaymentArticle get() {
    return newInstance(repositoryProvider.get(), executorProvider.get(), schedulerProvider.get());
  }

  public static GetStorePaymentArticle_Factory create(
      Provider<StorePaymentArticleRepository> repositoryProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    return new GetStorePaymentArticle_Factory(repositoryProvider, executorProvider, schedulerProvider);
  }

  /**
   * Each call returns a new instance, with arguments handed to the constructor unchanged and in
   * the same order they arrive.
   */
  public static GetStorePaymentArticle newInstance(StorePaymentArticleRepository repository,
      Scheduler executor, Scheduler scheduler) {
    return new GetStorePaymentArticle(repository, executor, scheduler);
  }
}
