/*
 * Builds a LocalHistoryRepository from a HistoryDAO and a GetArticlesUseCase by calling
 * ActivityRepositoryModule.bindLocalArticleHistoryRepositoryImpl with values pulled from the two
 * providers. Construction and create only store references. Each get fetches both inputs again and
 * makes a new call to the module, so any sharing of the repository is up to the providers and the
 * module. The static method serves callers that already hold a DAO and a use case.
 */
package eu.alvilio.data.injection;

import eu.alvilio.data.local.wishlist.HistoryDAO;
import eu.alvilio.domain.interactor.article.GetArticlesUseCase;
import eu.alvilio.domain.repository.LocalHistoryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityRepositoryModule_BindLocalArticleHistoryRepositoryImplFactory implements Factory<LocalHistoryRepository> {
  private final ActivityRepositoryModule module;

  private final Provider<HistoryDAO> historyDAOProvider;

  private final Provider<GetArticlesUseCase> getArticlesUseCaseProvider;

  public ActivityRepositoryModule_BindLocalArticleHistoryRepositoryImplFactory(
      ActivityRepositoryModule module, Provider<HistoryDAO> historyDAOProvider,
      Provider<GetArticlesUseCase> getArticlesUseCaseProvider) {
    this.module = module;
    this.historyDAOProvider = historyDAOProvider;
    this.getArticlesUseCaseProvider = getArticlesUseCaseProvider;
  }

  @Override
  public LocalHistoryRepository get() {
    // The DAO provider runs before the use-case provider; an exception from the first means the
    // second and the module are never called.
    return bindLocalArticleHistoryRepositoryImpl(module, historyDAOProvider.get(), getArticlesUseCaseProvider.get());
  }

  public static LocalHistoryRepository bindLocalArticleHistoryRepositoryImpl(
      ActivityRepositoryModule module, HistoryDAO historyDAO,
      GetArticlesUseCase getArticlesUseCase) {
    // The module's result goes through Preconditions.checkNotNullFromProvides before being returned.
    return Preconditions.checkNotNullFromProvides(module.bindLocalArticleHistoryRepositoryImpl(historyDAO, getArticlesUseCase));
  }

  public static ActivityRepositoryModule_BindLocalArticleHistoryRepositoryImplFactory create(
      ActivityRepositoryModule module, Provider<HistoryDAO> historyDAOProvider,
      Provider<GetArticlesUseCase> getArticlesUseCaseProvider) {
    return new ActivityRepositoryModule_BindLocalArticleHistoryRepositoryImplFactory(module, historyDAOProvider, getArticlesUseCaseProvider);
  }
}
