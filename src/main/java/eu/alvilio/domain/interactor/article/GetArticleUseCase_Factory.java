/*
 * Builds GetArticleUseCase objects from three providers: one for ArticleRepository and two for
 * Schedulers. get() reads all three in field order and passes the values to newInstance, which
 * calls the constructor.
 */
package eu.alvilio.domain.interactor.article;

import eu.alvilio.domain.repository.ArticleRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetArticleUseCase_Factory implements Factory<GetArticleUseCase> {
  private final Provider<ArticleRepository> repositoryProvider;

  private final Provider<Scheduler> executorProvider;

  /**
   * executorProvider and schedulerProvider share the type Provider<Scheduler>. Swapping them here,
   * in create or in newInstance would still compile, but each scheduler would land in the other
   * constructor slot.
   */
  private final Provider<Scheduler> schedulerProvider;

  public GetArticleUseCase_Factory(Provider<ArticleRepository> repositoryProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetArticleUseCase get() {
    // A new GetArticleUseCase is built on each call; this factory keeps no instance between calls.
    return newInstance(repositoryProvider.get(), executorProvider.get(), schedulerProvider.get());
  }

  public static GetArticleUseCase_Factory create(Provider<ArticleRepository> repositoryProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    return new GetArticleUseCase_Factory(repositoryProvider, executorProvider, schedulerProvider);
  }

  public static GetArticleUseCase newInstance(ArticleRepository repository, Scheduler executor,
      Scheduler scheduler) {
    return new GetArticleUseCase(repository, executor, scheduler);
  }
}
