/*
 * Creates NextRepositoryImpl from two remote APIs, ArticleRecommendationAPI and NextSearchAPI, and
 * two mappers, NextGraphRootMapper and NextSearchRootMapper. The constructor and create store the
 * four providers. get resolves them in declaration order and passes them to newInstance, which
 * returns a new repository on each call.
 */
package eu.alvilio.data.repository;

import eu.alvilio.data.mapper.NextGraphRootMapper;
import eu.alvilio.data.mapper.NextSearchRootMapper;
import eu.alvilio.data.remote.article.ArticleRecommendationAPI;
import eu.alvilio.data.remote.next.NextSearchAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NextRepositoryImpl_Factory implements Factory<NextRepositoryImpl> {
  /**
   * Each field mirrors one constructor parameter of NextRepositoryImpl. Adding a dependency there
   * means adding a field, a parameter to both the constructor and create, and an argument in the
   * same position in get and newInstance.
   */
  private final Provider<ArticleRecommendationAPI> articleRecommendationAPIProvider;

  private final Provider<NextSearchAPI> nextSearchAPIProvider;

  private final Provider<NextGraphRootMapper> nextGraphRootMapperProvider;

  private final Provider<NextSearchRootMapper> nextSearchRootMapperProvider;

  public NextRepositoryImpl_Factory(
      Provider<ArticleRecommendationAPI> articleRecommendationAPIProvider,
      Provider<NextSearchAPI> nextSearchAPIProvider,
      Provider<NextGraphRootMapper> nextGraphRootMapperProvider,
      Provider<NextSearchRootMapper> nextSearchRootMapperProvider) {
    this.articleRecommendationAPIProvider = articleRecommendationAPIProvider;
    this.nextSearchAPIProvider = nextSearchAPIProvider;
    this.nextGraphRootMapperProvider = nextGraphRootMapperProvider;
    this.nextSearchRootMapperProvider = nextSearchRootMapperProvider;
  }

  @Override
  public NextRepositoryImpl get() {
    // All four providers are consulted on every call, so any work they do happens here, before the
    // repository exists.
    return newInstance(articleRecommendationAPIProvider.get(), nextSearchAPIProvider.get(), nextGraphRootMapperProvider.get(), nextSearchRootMapperProvider.get());
  }

  public static NextRepositoryImpl_Factory create(
      Provider<ArticleRecommendationAPI> articleRecommendationAPIProvider,
      Provider<NextSearchAPI> nextSearchAPIProvider,
      Provider<NextGraphRootMapper> nextGraphRootMapperProvider,
      Provider<NextSearchRootMapper> nextSearchRootMapperProvider) {
    return new NextRepositoryImpl_Factory(articleRecommendationAPIProvider, nextSearchAPIProvider, nextGraphRootMapperProvider, nextSearchRootMapperProvider);
  }

  /**
   * Static path for callers with concrete instances. The argument types all differ, so the
   * compiler rejects a reordered call.
   */
  public static NextRepositoryImpl newInstance(ArticleRecommendationAPI articleRecommendationAPI,
      NextSearchAPI nextSearchAPI, NextGraphRootMapper nextGraphRootMapper,
      NextSearchRootMapper nextSearchRootMapper) {
    return new NextRepositoryImpl(articleRecommendationAPI, nextSearchAPI, nextGraphRootMapper, nextSearchRootMapper);
  }
}
