/*
 * Supplies SeriesContentResultMapper objects through Dagger's Factory interface and holds one
 * provider of ArticleV4Mapper.
 */
package eu.alvilio.data.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeriesContentResultMapper_Factory implements Factory<SeriesContentResultMapper> {
  private final Provider<ArticleV4Mapper> articleV4MapperProvider;

  public SeriesContentResultMapper_Factory(Provider<ArticleV4Mapper> articleV4MapperProvider) {
    this.articleV4MapperProvider = articleV4MapperProvider;
  }

  @Override
  public SeriesContentResultMapper get() {
    // Each call asks the provider for an ArticleV4Mapper and builds a new
    // SeriesContentResultMapper around it; whether that ArticleV4Mapper is shared is up to the
    // provider.
    return newInstance(articleV4MapperProvider.get());
  }

  public static SeriesContentResultMapper_Factory create(
      Provider<ArticleV4Mapper> articleV4MapperProvider) {
    return new SeriesContentResultMapper_Factory(articleV4MapperProvider);
  }

  public static SeriesContentResultMapper newInstance(ArticleV4Mapper articleV4Mapper) {
    return new SeriesContentResultMapper(articleV4Mapper);
  }
}
