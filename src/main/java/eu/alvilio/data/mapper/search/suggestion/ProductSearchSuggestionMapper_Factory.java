/*
 * Builds ProductSearchSuggestionMapper objects that depend on a Bootstrap value, which get draws
 * from the held provider each time it is called.
 */
package eu.alvilio.data.mapper.search.suggestion;

import eu.alvilio.domain.model.Bootstrap;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductSearchSuggestionMapper_Factory implements Factory<ProductSearchSuggestionMapper> {
  private final Provider<Bootstrap> bootstrapProvider;

  public ProductSearchSuggestionMapper_Factory(Provider<Bootstrap> bootstrapProvider) {
    this.bootstrapProvider = bootstrapProvider;
  }

  @Override
  public ProductSearchSuggestionMapper get() {
    return newInstance(bootstrapProvider.get());
  }

  public static ProductSearchSuggestionMapper_Factory create(
      Provider<Bootstrap> bootstrapProvider) {
    return new ProductSearchSuggestionMapper_Factory(bootstrapProvider);
  }

  /**
   * Direct construction path taking a Bootstrap that has already been obtained; get delegates here
   * after resolving the provider.
   */
  public static ProductSearchSuggestionMapper newInstance(Bootstrap bootstrap) {
    return new ProductSearchSuggestionMapper(bootstrap);
  }
}
