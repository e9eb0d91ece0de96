/*
 * Supplies GetArticleDetailPageDataUseCase instances by pulling an article repository, an
 * order-entry-info repository and an abo information repository from three Providers and passing
 * them to the use case constructor. The static create method wraps the providers in a factory
 * without resolving them, while newInstance takes objects that are already resolved, so both paths
 * end in the same constructor call.
 */
package eu.alvilio.adp.domain.interactor;

import eu.alvilio.adp.domain.repository.AboInformationRepository;
import eu.alvilio.adp.domain.repository.OrderEntryInfoRepository;
import eu.alvilio.domain.repository.ArticleRepositorySuspended;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetArticleDetailPageDataUseCase_Factory implements Factory<GetArticleDetailPageDataUseCase> {
  private final Provider<ArticleRepositorySuspended> articleRepositoryProvider;

  private final Provider<OrderEntryInfoRepository> orderEntryInfoRepositoryProvider;

  private final Provider<AboInformationRepository> aboInformationRepositoryProvider;

  public GetArticleDetailPageDataUseCase_Factory(
      Provider<ArticleRepositorySuspended> articleRepositoryProvider,
      Provider<OrderEntryInfoRepository> orderEntryInfoRepositoryProvider,
      Provider<AboInformationRepository> aboInformationRepositoryProvider) {
    this.articleRepositoryProvider = articleRepositoryProvider;
    this.orderEntryInfoRepositoryProvider = orderEntryInfoRepositoryProvider;
    this.aboInformationRepositoryProvider = aboInformationRepositoryProvider;
  }

  @Override
  public GetArticleDetailPageDataUseCase get() {
    // Each call to get resolves all three providers again and builds a new use case, passing them
    // in the order the constructor expects; no returned value is checked for null here.
    return newInstance(articleRepositoryProvider.get(), orderEntryInfoRepositoryProvider.get(), aboInformationRepositoryProvider.get());
  }

  public static GetArticleDetailPageDataUseCase_Factory create(
      Provider<ArticleRepositorySuspended> articleRepositoryProvider,
      Provider<OrderEntryInfoRepository> orderEntryInfoRepositoryProvider,
      Provider<AboInformationRepository> aboInformationRepositoryProvider) {
    return new GetArticleDetailPageDataUseCase_Factory(articleRepositoryProvider, orderEntryInfoRepositoryProvider, aboInformationRepositoryProvider);
  }

  /**
   * The argument order matches the constructor, and since each parameter has a distinct type, a
   * mix-up here would fail to compile rather than silently swap dependencies.
   */
  public static GetArticleDetailPageDataUseCase newInstance(
      ArticleRepositorySuspended articleRepository, OrderEntryInfoRepository orderEntryInfoRepository,
      AboInformationRepository aboInformationRepository) {
    return new GetArticleDetailPageDataUseCase(articleRepository, orderEntryInfoRepository, aboInformationRepository);
  }
}
