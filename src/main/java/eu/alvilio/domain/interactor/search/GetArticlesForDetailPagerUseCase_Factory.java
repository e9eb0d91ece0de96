/*
 * Builds a GetArticlesForDetailPagerUseCase from four repositories (search, product line, series
 * articles and shared articles) and two RxJava Scheduler values. The constructor, create() and
 * newInstance() take them in one fixed order. get() resolves all six providers in that order on
 * every call and constructs a new use case, since the factory holds nothing but the providers.
 */
package eu.alvilio.domain.interactor.search;

import eu.alvilio.domain.repository.ProductLineRepository;
import eu.alvilio.domain.repository.SearchRepository;
import eu.alvilio.domain.repository.SeriesArticlesRepository;
import eu.alvilio.domain.repository.SharedArticlesRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetArticlesForDetailPagerUseCase_Factory implements Factory<GetArticlesForDetailPagerUseCase> {
  /**
   * Resolved first in get(). If it throws, the other five providers are never called.
   */
  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<ProductLineRepository> productLineRepositoryProvider;

  private final Provider<SeriesArticlesRepository> seriesArticlesRepositoryProvider;

  /**
   * The same shared-articles repository type is also injected by
   * GetArticlesForResultListUseCase_Factory. Whether both use cases receive the same instance
   * depends only on how the provider is bound.
   */
  private final Provider<SharedArticlesRepository> sharedArticlesRepositoryProvider;

  /**
   * Has the same type as schedulerProvider, so only the argument position tells them apart, and
   * swapping them still compiles.
   */
  private final Provider<Scheduler> executorProvider;

  private final Provider<Scheduler> schedulerProvider;

  public GetArticlesForDetailPagerUseCase_Factory(
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<ProductLineRepository> productLineRepositoryProvider,
      Provider<SeriesArticlesRepository> seriesArticlesRepositoryProvider,
      Provider<SharedArticlesRepository> sharedArticlesRepositoryProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.productLineRepositoryProvider = productLineRepositoryProvider;
    this.seriesArticlesRepositoryProvider = seriesArticlesRepositoryProvider;
    this.sharedArticlesRepositoryProvider = sharedArticlesRepositoryProvider;
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetArticlesForDetailPagerUseCase get() {
    // Arguments are evaluated left to right, so the four repositories are resolved before the two
    // schedulers. Each call produces a fresh use case.
    return newInstance(searchRepositoryProvider.get(), productLineRepositoryProvider.get(), seriesArticlesRepositoryProvider.get(), sharedArticlesRepositoryProvider.get(), executorProvider.get(), schedulerProvider.get());
  }

  public static GetArticlesForDetailPagerUseCase_Factory create(
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<ProductLineRepository> productLineRepositoryProvider,
      Provider<SeriesArticlesRepository> seriesArticlesRepositoryProvider,
      Provider<SharedArticlesRepository> sharedArticlesRepositoryProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    return new GetArticlesForDetailPagerUseCase_Factory(searchRepositoryProvider, productLineRepositoryProvider, seriesArticlesRepositoryProvider, sharedArticlesRepositoryProvider, executorProvider, schedulerProvider);
  }

  /**
   * Takes ready values in the same order as the constructor. The four repository types differ from
   * each other and from Scheduler, so only the two Scheduler arguments can be swapped without a
   * compile error.
   */
  public static GetArticlesForDetailPagerUseCase newInstance(SearchRepository searchRepository,
      ProductLineRepository productLineRepository,
      SeriesArticlesRepository seriesArticlesRepository,
      SharedArticlesRepository sharedArticlesRepository, Scheduler executor,
      Scheduler scheduler) {
    return new GetArticlesForDetailPagerUseCase(searchRepository, productLineRepository, seriesArticlesRepository, sharedArticlesRepository, executor, scheduler);
  }
}
