/*
 * Builds ProductLineContentResultMapper objects from three providers: one for ListArticleMapper,
 * one for sorting options and one for after-search navigation. The providers are stored at
 * construction and resolved only inside get. As a result, no ListArticleMapper is requested until
 * a result mapper is actually needed.
 */
package eu.alvilio.data.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductLineContentResultMapper_Factory implements Factory<ProductLineContentResultMapper> {
  private final Provider<ListArticleMapper> articleMapperProvider;

  private final Provider<SortingOptionMapper> sortingOptionMapperProvider;

  private final Provider<AfterSearchNavigationMapper> afterSearchNavigationMapperProvider;

  public ProductLineContentResultMapper_Factory(
      Provider<ListArticleMapper> articleMapperProvider,
      Provider<SortingOptionMapper> sortingOptionMapperProvider,
      Provider<AfterSearchNavigationMapper> afterSearchNavigationMapperProvider) {
    this.articleMapperProvider = articleMapperProvider;
    this.sortingOptionMapperProvider = sortingOptionMapperProvider;
    this.afterSearchNavigationMapperProvider = afterSearchNavigationMapperProvider;
  }

  @Override
  public ProductLineContentResultMapper get() {
    // Resolves the article, sorting and navigation providers in that order, matching the
    // constructor parameters.
    return newInstance(articleMapperProvider.get(), sortingOptionMapperProvider.get(), afterSearchNavigationMapperProvider.get());
  }

  public static ProductLineContentResultMapper_Factory create(
      Provider<ListArticleMapper> articleMapperProvider,
      Provider<SortingOptionMapper> sortingOptionMapperProvider,
      Provider<AfterSearchNavigationMapper> afterSearchNavigationMapperProvider) {
    return new ProductLineContentResultMapper_Factory(articleMapperProvider, sortingOptionMapperProvider, afterSearchNavigationMapperProvider);
  }

  /**
   * Callers that already hold a ListArticleMapper can reuse it across several result mappers
   * through this method.
   */
  public static ProductLineContentResultMapper newInstance(ListArticleMapper articleMapper,
      SortingOptionMapper sortingOptionMapper,
      AfterSearchNavigationMapper afterSearchNavigationMapper) {
    return new ProductLineContentResultMapper(articleMapper, sortingOptionMapper, afterSearchNavigationMapper);
  }
}
