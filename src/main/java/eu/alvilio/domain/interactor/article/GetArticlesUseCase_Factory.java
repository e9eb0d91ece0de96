/*
 * Builds GetArticlesUseCase objects from an ArticleRepository provider and two Scheduler
 * providers. The constructor only stores them; get() resolves each one and passes the values to
 * newInstance, which is the single place the GetArticlesUseCase constructor is called.
 */
package eu.alvilio.domain.interactor.article;

import eu.alvilio.domain.repository.ArticleRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetArticlesUseCase_Factory implements Factory<GetArticlesUseCase> {
  private final Provider<ArticleRepository> repositoryProvider;

  private final Provider<Scheduler> executorProvider;

  /**
   * This field and executorProvider have identical types, so only their argument positions tell
   * them apart. Keep the executor-then-scheduler order the same in every signature in this class.
   */
  private final Provider<Scheduler> schedulerProvider;

  public GetArticlesUseCase_Factory(Provider<ArticleRepository> repositoryProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetArticlesUseCase get() {
    return newInstance(repositoryProvider.get(), executorProvider.get(), schedulerProvider.get());
  }

  public static GetArticlesUseCase_Factory create(Provider<ArticleRepository> repositoryProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    return new GetArticlesUseCase_Factory(repositoryProvider, executorProvider, schedulerProvider);
  }

  public static GetArticlesUseCase newInstance(ArticleRepository repository, Scheduler executor,
      Scheduler scheduler) {
    return new GetArticlesUseCase(repository, executor, scheduler);
  }
}
