/*
 * Builds ArticleSearchResultMapper objects from five injected mapper providers. The constructor or
 * create stores the providers, and each get pulls one value from every provider. It passes them to
 * newInstance, which calls the mapper's constructor. newInstance can also be called directly with
 * mappers the caller already holds, skipping the providers.
 */
package eu.alvilio.data.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleSearchResultMapper_Factory implements Factory<ArticleSearchResultMapper> {
  /**
   * Providers are kept rather than their values, so each get asks for its dependencies at call
   * time; how each provider was bound decides whether the mappers are fresh or shared.
   */
  private final Provider<ListArticleMapper> articleMapperProvider;

  private final Provider<SortingOptionMapper> sortingOptionMapperProvider;

  private final Provider<AfterSearchNavigationMapper> afterSearchNavigationMapperProvider;

  private final Provider<SearchCampaignMapper> searchCampaignMapperProvider;

  private final Provider<StockInformationMapper> stockInformationMapperProvider;

  @Override
  public ArticleSearchResultMapper get() {
    // Argument order must match the ArticleSearchResultMapper constructor: list article, sorting
    // option, after-search navigation, search campaign, then stock information mapper; because
    // every type differs, a swap would fail to compile rather than miswire silently.
    return newInstance(articleMapperProvider.get(), sortingOptionMapperProvider.get(), afterSearchNavigationMapperProvider.get(), searchCampaignMapperProvider.get(), stockInformationMapperProvider.get());
  }

  public ArticleSearchResultMapper_Factory(Provider<ListArticleMapper> articleMapperProvider,
      Provider<SortingOptionMapper> sortingOptionMapperProvider,
      Provider<AfterSearchNavigationMapper> afterSearchNavigationMapperProvider,
      Provider<SearchCampaignMapper> searchCampaignMapperProvider,
      Provider<StockInformationMapper> stockInformationMapperProvider) {
    this.articleMapperProvider = articleMapperProvider;
    this.sortingOptionMapperProvider = sortingOptionMapperProvider;
    this.afterSearchNavigationMapperProvider = afterSearchNavigationMapperProvider;
    this.searchCampaignMapperProvider = searchCampaignMapperProvider;
    this.stockInformationMapperProvider = stockInformationMapperProvider;
  }

  /**
   * Unlike the no-argument factories, create builds a new factory on every call; it is a static
   * alias for the constructor.
   */
  public static ArticleSearchResultMapper_Factory create(
      Provider<ListArticleMapper> articleMapperProvider,
      Provider<SortingOptionMapper> sortingOptionMapperProvider,
      Provider<AfterSearchNavigationMapper> afterSearchNavigationMapperProvider,
      Provider<SearchCampaignMapper> searchCampaignMapperProvider,
      Provider<StockInformationMapper> stockInformationMapperProvider) {
    return new ArticleSearchResultMapper_Factory(articleMapperProvider, sortingOptionMapperProvider, afterSearchNavigationMapperProvider, searchCampaignMapperProvider, stockInformationMapperProvider);
  }

  public static ArticleSearchResultMapper newInstance(ListArticleMapper articleMapper,
      SortingOptionMapper sortingOptionMapper,
      AfterSearchNavigationMapper afterSearchNavigationMapper,
      SearchCampaignMapper searchCampaignMapper, StockInformationMapper stockInformationMapper) {
    return new ArticleSearchResultMapper(articleMapper, sortingOptionMapper, afterSearchNavigationMapper, searchCampaignMapper, stockInformationMapper);
  }
}
