/*
 * Supplies GetArticleStockInformationUseCase to Dagger, building it from an ArticleStockRepository
 * and two Scheduler values obtained through providers. create wraps the providers, get resolves
 * them on each call, and newInstance makes the constructor call with the resolved values.
 */
package eu.alvilio.domain.interactor.storeinfo;

import eu.alvilio.domain.repository.ArticleStockRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetArticleStockInformationUseCase_Factory implements Factory<GetArticleStockInformationUseCase> {
  private final Provider<ArticleStockRepository> repositoryProvider;

  /**
   * Has the same type as schedulerProvider; only argument position separates the two, so
   * reordering them would compile yet swap their roles in the use case.
   */
  private final Provider<Scheduler> executorProvider;

  private final Provider<Scheduler> schedulerProvider;

  public GetArticleStockInformationUseCase_Factory(
      Provider<ArticleStockRepository> repositoryProvider, Provider<Scheduler> executorProvider,
      Provider<Scheduler> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetArticleStockInformationUseCase get() {
    // Each get creates a new use case object from freshly requested provider values.
    return newInstance(repositoryProvider.get(), executorProvider.get(), schedulerProvider.get());
  }

  public static GetArticleStockInformationUseCase_Factory create(
      Provider<ArticleStockRepository> repositoryProvider, Provider<Scheduler> executorProvider,
      Provider<Scheduler> schedulerProvider) {
    return new GetArticleStockInformationUseCase_Factory(repositoryProvider, executorProvider, schedulerProvider);
  }

  public static GetArticleStockInformationUseCase newInstance(ArticleStockRepository repository,
      Scheduler executor, Scheduler scheduler) {
    return new GetArticleStockInformationUseCase(repository, executor, scheduler);
  }
}
