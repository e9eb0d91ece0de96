/*
 * Produces LocalHistoryRepositoryImpl instances by resolving a HistoryDAO and a GetArticlesUseCase
 * on each get and forwarding them to newInstance, which calls the repository constructor. The
 * constructor and create store the providers untouched, so no dependency is built until get runs.
 */
package eu.alvilio.data.repository;

import eu.alvilio.data.local.wishlist.HistoryDAO;
import eu.alvilio.domain.interactor.article.GetArticlesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalHistoryRepositoryImpl_Factory implements Factory<LocalHistoryRepositoryImpl> {
  private final Provider<HistoryDAO> historyDAOProvider;

  private final Provider<GetArticlesUseCase> getArticlesUseCaseProvider;

  public LocalHistoryRepositoryImpl_Factory(Provider<HistoryDAO> historyDAOProvider,
      Provider<GetArticlesUseCase> getArticlesUseCaseProvider) {
    this.historyDAOProvider = historyDAOProvider;
    this.getArticlesUseCaseProvider = getArticlesUseCaseProvider;
  }

  @Override
  public LocalHistoryRepositoryImpl get() {
    // There is no caching, so two get calls produce two repositories. They share a DAO or use case
    // only if the providers hand back the same object.
    return newInstance(historyDAOProvider.get(), getArticlesUseCaseProvider.get());
  }

  public static LocalHistoryRepositoryImpl_Factory create(Provider<HistoryDAO> historyDAOProvider,
      Provider<GetArticlesUseCase> getArticlesUseCaseProvider) {
    return new LocalHistoryRepositoryImpl_Factory(historyDAOProvider, getArticlesUseCaseProvider);
  }

  public static LocalHistoryRepositoryImpl newInstance(HistoryDAO historyDAO,
      GetArticlesUseCase getArticlesUseCase) {
    return new LocalHistoryRepositoryImpl(historyDAO, getArticlesUseCase);
  }
}
