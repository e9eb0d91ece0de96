/*
 * Builds a GetArticlesForResultListUseCase from four repositories and a
 * GetTemporaryOrFavoriteStoreUseCase; unlike the detail-pager factory, it takes no Scheduler
 * values. The store use case sits fourth, between the series-articles and shared-articles
 * repositories, and the constructor, create(), get() and newInstance() all keep that order. Each
 * get() resolves all five providers again and constructs a new use case.
 */
package eu.alvilio.domain.interactor.search;

import eu.alvilio.domain.interactor.storeinfo.favorite.GetTemporaryOrFavoriteStoreUseCase;
import eu.alvilio.domain.repository.ProductLineRepository;
import eu.alvilio.domain.repository.SearchRepository;
import eu.alvilio.domain.repository.SeriesArticlesRepository;
import eu.alvilio.domain.repository.SharedArticlesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetArticlesForResultListUseCase_Factory implements Factory<GetArticlesForResultListUseCase> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<ProductLineRepository> productLineRepositoryProvider;

  private final Provider<SeriesArticlesRepository> seriesArticlesRepositoryProvider;

  /**
   * Supplies a use case rather than a repository, so resolving it in get() can build that use case
   * and its own dependencies each time this factory is called.
   */
  private final Provider<GetTemporaryOrFavoriteStoreUseCase> getTemporaryOrFavoriteStoreUseCaseProvider;

  private final Provider<SharedArticlesRepository> sharedArticlesRepositoryProvider;

  /**
   * Stores the five providers without calling them or checking them for null. A null provider
   * fails only when get() calls it.
   */
  public GetArticlesForResultListUseCase_Factory(
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<ProductLineRepository> productLineRepositoryProvider,
      Provider<SeriesArticlesRepository> seriesArticlesRepositoryProvider,
      Provider<GetTemporaryOrFavoriteStoreUseCase> getTemporaryOrFavoriteStoreUseCaseProvider,
      Provider<SharedArticlesRepository> sharedArticlesRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.productLineRepositoryProvider = productLineRepositoryProvider;
    this.seriesArticlesRepositoryProvider = seriesArticlesRepositoryProvider;
    this.getTemporaryOrFavoriteStoreUseCaseProvider = getTemporaryOrFavoriteStoreUseCaseProvider;
    this.sharedArticlesRepositoryProvider = sharedArticlesRepositoryProvider;
  }

  @Override
  public GetArticlesForResultListUseCase get() {
    // Java evaluates the arguments left to right: search, product line and series repositories
    // first, then the store use case, then the shared-articles repository. If one provider throws,
    // the later ones are skipped and no use case is built.
    return newInstance(searchRepositoryProvider.get(), productLineRepositoryProvider.get(), seriesArticlesRepositoryProvider.get(), getTemporaryOrFavoriteStoreUseCaseProvider.get(), sharedArticlesRepositoryProvider.get());
  }

  public static GetArticlesForResultListUseCase_Factory create(
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<ProductLineRepository> productLineRepositoryProvider,
      Provider<SeriesArticlesRepository> seriesArticlesRepositoryProvider,
      Provider<GetTemporaryOrFavoriteStoreUseCase> getTemporaryOrFavoriteStoreUseCaseProvider,
      Provider<SharedArticlesRepository> sharedArticlesRepositoryProvider) {
    return new GetArticlesForResultListUseCase_Factory(searchRepositoryProvider, productLineRepositoryProvider, seriesArticlesRepositoryProvider, getTemporaryOrFavoriteStoreUseCaseProvider, sharedArticlesRepositoryProvider);
  }

  /**
   * Builds the use case from values that are already resolved. All five parameter types differ, so
   * an argument in the wrong slot fails to compile unless one type can be assigned to another.
   */
  public static GetArticlesForResultListUseCase newInstance(SearchRepository searchRepository,
      ProductLineRepository productLineRepository,
      SeriesArticlesRepository seriesArticlesRepository,
      GetTemporaryOrFavoriteStoreUseCase getTemporaryOrFavoriteStoreUseCase,
      SharedArticlesRepository sharedArticlesRepository) {
    return new GetArticlesForResultListUseCase(searchRepository, productLineRepository, seriesArticlesRepository, getTemporaryOrFavoriteStoreUseCase, sharedArticlesRepository);
  }
}
