/*
 * Builds DeleteAllArticles use cases from three providers: a StorePaymentArticleRepository and two
 * RxJava Scheduler providers. get() resolves all three in declaration order and passes them to
 * newInstance. newInstance calls the constructor in that same order. create wraps the three
 * providers in a new factory.
 */
package eu.alvilio.domain.interactor.storepayment;

import eu.alvilio.domain.repository.StorePaymentArticleRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class DeleteAllArticles_Factory implements Factory<DeleteAllArticles> {
  private final Provider<StorePaymentArticleRepository> repositoryProvider;

  /**
   * Both scheduler providers share the type Provider<Scheduler>, so only their position keeps
   * executor and scheduler apart; swapping them in a call would still compile.
   */
  private final Provider<Scheduler> executorProvider;

  private final Provider<Scheduler> schedulerProvider;

  public DeleteAllArticles_Factory(Provider<StorePaymentArticleRepository> repositoryProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public DeleteAllArticles get() {
    // Arguments are resolved left to right (repository, executor, scheduler), and a new use case
    // is built on each call.
    return newInstance(repositoryProvider.get(), executorProvider.get(), schedulerProvider.get());
  }

  public static DeleteAllArticles_Factory create(
      Provider<StorePaymentArticleRepository> repositoryProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    return new DeleteAllArticles_Factory(repositoryProvider, executorProvider, schedulerProvider);
  }

  public static DeleteAllArticles newInstance(StorePaymentArticleRepository repository,
      Scheduler executor, Scheduler scheduler) {
    return new DeleteAllArticles(repository, executor, scheduler);
  }
}
