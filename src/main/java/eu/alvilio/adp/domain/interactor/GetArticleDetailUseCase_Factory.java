/*
 * Builds a GetArticleDetailUseCase from two injected providers, one for the article repository and
 * one for the order entry info repository. Each get() call takes one value from each provider,
 * article repository first, and hands both to newInstance, which calls the use case constructor.
 * create is a static shortcut for the constructor, and newInstance can be called directly when
 * both dependencies are already at hand.
 */
package eu.alvilio.adp.domain.interactor;

import eu.alvilio.adp.domain.repository.OrderEntryInfoRepository;
import eu.alvilio.domain.repository.ArticleRepositorySuspended;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetArticleDetailUseCase_Factory implements Factory<GetArticleDetailUseCase> {
  private final Provider<ArticleRepositorySuspended> articleRepositoryProvider;

  private final Provider<OrderEntryInfoRepository> orderEntryInfoRepositoryProvider;

  public GetArticleDetailUseCase_Factory(
      Provider<ArticleRepositorySuspended> articleRepositoryProvider,
      Provider<OrderEntryInfoRepository> orderEntryInfoRepositoryProvider) {
    this.articleRepositoryProvider = articleRepositoryProvider;
    this.orderEntryInfoRepositoryProvider = orderEntryInfoRepositoryProvider;
  }

  @Override
  public GetArticleDetailUseCase get() {
    // Both providers are asked again on every call, so whether the repositories are shared depends
    // on how those providers are bound.
    return newInstance(articleRepositoryProvider.get(), orderEntryInfoRepositoryProvider.get());
  }

  public static GetArticleDetailUseCase_Factory create(
      Provider<ArticleRepositorySuspended> articleRepositoryProvider,
      Provider<OrderEntryInfoRepository> orderEntryInfoRepositoryProvider) {
    return new GetArticleDetailUseCase_Factory(
        articleRepositoryProvider, orderEntryInfoRepositoryProvider);
  }

  public static GetArticleDetailUseCase newInstance(
      ArticleRepositorySuspended articleRepositorySuspended,
      OrderEntryInfoRepository orderEntryInfoRepository) {
    return new GetArticleDetailUseCase(articleRepositorySuspended, orderEntryInfoRepository);
  }
}
