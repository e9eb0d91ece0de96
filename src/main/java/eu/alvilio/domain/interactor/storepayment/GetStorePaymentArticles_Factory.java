/*
 * Builds GetStorePaymentArticles use cases for Dagger from a StorePaymentArticleRepository
 * provider and two Scheduler providers. get() resolves the three providers and forwards them to
 * newInstance. create constructs a factory from the same providers.
 */
package eu.alvilio.domain.interactor.storepayment;

import eu.alvilio.domain.repository.StorePaymentArticleRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetStorePaymentArticles_Factory implements Factory<GetStorePaymentArticles> {
  private final Provider<StorePaymentArticleRepository> repositoryProvider;

  private final Provider<Scheduler> executorProvider;

  /**
   * Shares its type with executorProvider, so only its third position in the constructor and in
   * create marks it as the scheduler.
   */
  private final Provider<Scheduler> schedulerProvider;

  public GetStorePaymentArticles_Factory(
      Provider<StorePaymentArticleRepository> repositoryProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetStorePaymentArticles get() {
    // Repository, executor and scheduler are resolved in that order on every call, and each call
    // builds a new use case.
    return newInstance(repositoryProvider.get(), executorProvider.get(), schedulerProvider.get());
  }

  public static GetStorePaymentArticles_Factory create(
      Provider<StorePaymentArticleRepository> repositoryProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    return new GetStorePaymentArticles_Factory(repositoryProvider, executorProvider, schedulerProvider);
  }

  public static GetStorePaymentArticles newInstance(
      StorePaymentArticleRepository repository, Scheduler executor, Scheduler scheduler) {
    return new GetStorePaymentArticles(repository, executor, scheduler);
  }
}
