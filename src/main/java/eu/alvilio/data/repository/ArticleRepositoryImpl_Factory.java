/*
 * Builds ArticleRepositoryImpl objects from an ArticleAPI provider and an ArticleV4Mapper
 * provider. Each get() reads both providers and passes the results, API first, to the constructor
 * through newInstance. Nothing is cached between calls.
 */
package eu.alvilio.data.repository;

import eu.alvilio.data.mapper.ArticleV4Mapper;
import eu.alvilio.data.remote.article.ArticleAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleRepositoryImpl_Factory implements Factory<ArticleRepositoryImpl> {
  private final Provider<ArticleAPI> articleAPIProvider;

  /**
   * ArticleRepositorySuspendedImpl_Factory also takes an ArticleV4Mapper provider; whether the two
   * repositories share a mapper depends on how each provider is bound.
   */
  private final Provider<ArticleV4Mapper> articleMapperProvider;

  public ArticleRepositoryImpl_Factory(Provider<ArticleAPI> articleAPIProvider,
      Provider<ArticleV4Mapper> articleMapperProvider) {
    this.articleAPIProvider = articleAPIProvider;
    this.articleMapperProvider = articleMapperProvider;
  }

  @Override
  public ArticleRepositoryImpl get() {
    return newInstance(articleAPIProvider.get(), articleMapperProvider.get());
  }

  public static ArticleRepositoryImpl_Factory create(Provider<ArticleAPI> articleAPIProvider,
      Provider<ArticleV4Mapper> articleMapperProvider) {
    return new ArticleRepositoryImpl_Factory(articleAPIProvider, articleMapperProvider);
  }

  /**
   * Usable without Dagger when both values are already at hand.
   */
  public static ArticleRepositoryImpl newInstance(ArticleAPI articleAPI,
      ArticleV4Mapper articleMapper) {
    return new ArticleRepositoryImpl(articleAPI, articleMapper);
  }
}
