/*
 * Combines the product and query suggestion mappers into a SearchSuggestionMapper. The factory
 * stores two providers, and each get resolves both and passes them through newInstance. Whether
 * the two parts are shared between results therefore depends on how the providers are scoped.
 */
package eu.alvilio.data.mapper.search.suggestion;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchSuggestionMapper_Factory implements Factory<SearchSuggestionMapper> {
  private final Provider<ProductSearchSuggestionMapper> productSearchSuggestionMapperProvider;

  private final Provider<QuerySearchSuggestionMapper> querySearchSuggestionMapperProvider;

  public SearchSuggestionMapper_Factory(
      Provider<ProductSearchSuggestionMapper> productSearchSuggestionMapperProvider,
      Provider<QuerySearchSuggestionMapper> querySearchSuggestionMapperProvider) {
    this.productSearchSuggestionMapperProvider = productSearchSuggestionMapperProvider;
    this.querySearchSuggestionMapperProvider = querySearchSuggestionMapperProvider;
  }

  @Override
  public SearchSuggestionMapper get() {
    // The product mapper is fetched before the query mapper, matching the constructor's parameter
    // order.
    return newInstance(productSearchSuggestionMapperProvider.get(), querySearchSuggestionMapperProvider.get());
  }

  public static SearchSuggestionMapper_Factory create(
      Provider<ProductSearchSuggestionMapper> productSearchSuggestionMapperProvider,
      Provider<QuerySearchSuggestionMapper> querySearchSuggestionMapperProvider) {
    return new SearchSuggestionMapper_Factory(productSearchSuggestionMapperProvider, querySearchSuggestionMapperProvider);
  }

  /**
   * Builds the combined mapper directly from existing parts, the same path get uses after
   * resolving its providers.
   */
  public static SearchSuggestionMapper newInstance(
      ProductSearchSuggestionMapper productSearchSuggestionMapper,
      QuerySearchSuggestionMapper querySearchSuggestionMapper) {
    return new SearchSuggestionMapper(productSearchSuggestionMapper, querySearchSuggestionMapper);
  }
}
