/*
 * Produces UsedBookMapper objects, each wrapping an ArticleV4Mapper supplied by the stored
 * provider, in the same way as SeriesContentResultMapper_Factory.
 */
package eu.alvilio.data.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsedBookMapper_Factory implements Factory<UsedBookMapper> {
  private final Provider<ArticleV4Mapper> articleV4MapperProvider;

  public UsedBookMapper_Factory(Provider<ArticleV4Mapper> articleV4MapperProvider) {
    this.articleV4MapperProvider = articleV4MapperProvider;
  }

  @Override
  public UsedBookMapper get() {
    // Each call reads the provider once and builds a new mapper through newInstance, which code
    // outside the factory can also call to build the mapper directly.
    return newInstance(articleV4MapperProvider.get());
  }

  public static UsedBookMapper_Factory create(
      Provider<ArticleV4Mapper> articleV4MapperProvider) {
    return new UsedBookMapper_Factory(articleV4MapperProvider);
  }

  public static UsedBookMapper newInstance(ArticleV4Mapper articleV4Mapper) {
    return new UsedBookMapper(articleV4Mapper);
  }
}
