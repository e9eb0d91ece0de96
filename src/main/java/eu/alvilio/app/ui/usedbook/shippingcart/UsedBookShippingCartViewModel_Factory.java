/*
 * Builds UsedBookShippingCartViewModel from three dependencies: the observe-articles use case, the
 * remove-article use case and the article view-state mapper. The factory keeps only providers, so
 * nothing is resolved until get is called. Each get then resolves the dependencies and passes them
 * to newInstance in constructor order.
 */
package eu.alvilio.app.ui.usedbook.shippingcart;

import dagger.internal.Factory;

import eu.alvilio.app.ui.usedbook.priceoffer.UsedBookArticleViewStateMapper;
import eu.alvilio.domain.interactor.usedbook.UsedBookObserveArticlesUseCase;
import eu.alvilio.domain.interactor.usedbook.UsedBookRemoveArticleUseCase;

import javax.inject.Provider;

public final class UsedBookShippingCartViewModel_Factory implements Factory<UsedBookShippingCartViewModel> {
  private final Provider<UsedBookObserveArticlesUseCase> usedBookObserveArticlesUseCaseProvider;

  private final Provider<UsedBookRemoveArticleUseCase> removeArticleUseCaseProvider;

  private final Provider<UsedBookArticleViewStateMapper> articleMapperProvider;

  /**
   * Providers are stored, not resolved, so creating the factory builds none of the dependencies.
   */
  public UsedBookShippingCartViewModel_Factory(
      Provider<UsedBookObserveArticlesUseCase> usedBookObserveArticlesUseCaseProvider,
      Provider<UsedBookRemoveArticleUseCase> removeArticleUseCaseProvider,
      Provider<UsedBookArticleViewStateMapper> articleMapperProvider) {
    this.usedBookObserveArticlesUseCaseProvider = usedBookObserveArticlesUseCaseProvider;
    this.removeArticleUseCaseProvider = removeArticleUseCaseProvider;
    this.articleMapperProvider = articleMapperProvider;
  }

  @Override
  public UsedBookShippingCartViewModel get() {
    // Builds a new ViewModel on every call, so keeping one instance is up to the caller. If a
    // provider throws, the ones after it are not asked and no ViewModel is returned.
    return newInstance(usedBookObserveArticlesUseCaseProvider.get(), removeArticleUseCaseProvider.get(), articleMapperProvider.get());
  }

  public static UsedBookShippingCartViewModel_Factory create(
      Provider<UsedBookObserveArticlesUseCase> usedBookObserveArticlesUseCaseProvider,
      Provider<UsedBookRemoveArticleUseCase> removeArticleUseCaseProvider,
      Provider<UsedBookArticleViewStateMapper> articleMapperProvider) {
    return new UsedBookShippingCartViewModel_Factory(usedBookObserveArticlesUseCaseProvider, removeArticleUseCaseProvider, articleMapperProvider);
  }

  /**
   * Each parameter has a distinct type, so passing arguments in the wrong order fails to compile
   * rather than wiring the wrong dependency.
   */
  public static UsedBookShippingCartViewModel newInstance(
      UsedBookObserveArticlesUseCase usedBookObserveArticlesUseCase,
      UsedBookRemoveArticleUseCase removeArticleUseCase,
      UsedBookArticleViewStateMapper articleMapper) {
    return new UsedBookShippingCartViewModel(usedBookObserveArticlesUseCase, removeArticleUseCase, articleMapper);
  }
}
