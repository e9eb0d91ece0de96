/*
 * Supplies a LocalHistoryRepository built by the module's bindLocalArticleHistoryRepositoryImpl
 * method from the history DAO and the articles use case. get draws both from their providers in
 * that order and routes them through the static helper, which throws if the module returns null.
 * create constructs the factory from the module and the two providers, and no state beyond those
 * references is held.
 */
package eu.alvilio.data.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.alvilio.data.local.wishlist.HistoryDAO;
import eu.alvilio.domain.interactor.article.GetArticlesUseCase;
import eu.alvilio.domain.repository.LocalHistoryRepository;

import javax.inject.Provider;

public final class AppRepositoryModule_BindLocalArticleHistoryRepositoryImplFactory implements Factory<LocalHistoryRepository> {
  private final AppRepositoryModule module;

  private final Provider<HistoryDAO> historyDAOProvider;

  /**
   * Provider of the use case passed as the module method's second argument.
   */
  private final Provider<GetArticlesUseCase> getArticlesUseCaseProvider;

  public AppRepositoryModule_BindLocalArticleHistoryRepositoryImplFactory(
      AppRepositoryModule module, Provider<HistoryDAO> historyDAOProvider,
      Provider<GetArticlesUseCase> getArticlesUseCaseProvider) {
    this.module = module;
    this.historyDAOProvider = historyDAOProvider;
    this.getArticlesUseCaseProvider = getArticlesUseCaseProvider;
  }

  @Override
  public LocalHistoryRepository get() {
    // Each call repeats both provider lookups and the module call, so nothing ties one returned
    // repository to the next.
    return bindLocalArticleHistoryRepositoryImpl(module, historyDAOProvider.get(), getArticlesUseCaseProvider.get());
  }

  /**
   * Callable without a factory.
   */
  public static LocalHistoryRepository bindLocalArticleHistoryRepositoryImpl(
      AppRepositoryModule instance, HistoryDAO historyDAO,
      GetArticlesUseCase getArticlesUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.bindLocalArticleHistoryRepositoryImpl(historyDAO, getArticlesUseCase));
  }

  public static AppRepositoryModule_BindLocalArticleHistoryRepositoryImplFactory create(
      AppRepositoryModule module, Provider<HistoryDAO> historyDAOProvider,
      Provider<GetArticlesUseCase> getArticlesUseCaseProvider) {
    return new AppRepositoryModule_BindLocalArticleHistoryRepositoryImplFactory(module, historyDAOProvider, getArticlesUseCaseProvider);
  }
}
