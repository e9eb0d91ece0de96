/*
 * Builds ArticleRepositorySuspendedImpl objects from an ArticleAPISuspended provider and an
 * ArticleV4Mapper provider. get() takes one value from each provider per call and hands them to
 * newInstance, which runs the constructor. The factory keeps only the two providers and never a
 * built repository.
 */
package eu.alvilio.data.repository;

import eu.alvilio.data.mapper.ArticleV4Mapper;
import eu.alvilio.data.remote.article.ArticleAPISuspended;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleRepositorySuspendedImpl_Factory implements Factory<ArticleRepositorySuspendedImpl> {
  /**
   * Supplies ArticleAPISuspended rather than ArticleAPI; this is the only dependency that differs
   * from ArticleRepositoryImpl_Factory.
   */
  private final Provider<ArticleAPISuspended> articleAPISuspendedProvider;

  private final Provider<ArticleV4Mapper> articleMapperProvider;

  public ArticleRepositorySuspendedImpl_Factory(
      Provider<ArticleAPISuspended> articleAPISuspendedProvider,
      Provider<ArticleV4Mapper> articleMapperProvider) {
    this.articleAPISuspendedProvider = articleAPISuspendedProvider;
    this.articleMapperProvider = articleMapperProvider;
  }

  @Override
  public ArticleRepositorySuspendedImpl get() {
    // Passes the API value first, as newInstance and the constructor require.
    return newInstance(articleAPISuspendedProvider.get(), articleMapperProvider.get());
  }

  public static ArticleRepositorySuspendedImpl_Factory create(
      Provider<ArticleAPISuspended> articleAPISuspendedProvider,
      Provider<ArticleV4Mapper> articleMapperProvider) {
    return new ArticleRepositorySuspendedImpl_Factory(articleAPISuspendedProvider, articleMapperProvider);
  }

  public static ArticleRepositorySuspendedImpl newInstance(ArticleAPISuspended articleAPISuspended,
      ArticleV4Mapper articleMapper) {
    return new ArticleRepositorySuspendedImpl(articleAPISuspended, articleMapper);
  }
}
