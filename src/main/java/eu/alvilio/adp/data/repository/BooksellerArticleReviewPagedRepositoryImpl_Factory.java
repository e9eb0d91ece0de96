/*
 * Supplies BooksellerArticleReviewPagedRepositoryImpl, built from a ReviewAPI and a
 * BooksellerArticleReviewContainerMapper. It takes the same mapper type as the third dependency of
 * ArticleArticleReviewRepositoryImpl_Factory, so both repositories share one mapper only when that
 * provider returns a single instance.
 */
package eu.alvilio.adp.data.repository;

import eu.alvilio.adp.data.mapper.BooksellerArticleReviewContainerMapper;
import eu.alvilio.adp.data.remote.review.ReviewAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BooksellerArticleReviewPagedRepositoryImpl_Factory implements Factory<BooksellerArticleReviewPagedRepositoryImpl> {
  private final Provider<ReviewAPI> reviewApiProvider;

  /**
   * Typed to the container mapper, not to the single-review BooksellerArticleReviewMapper.
   */
  private final Provider<BooksellerArticleReviewContainerMapper> mapperProvider;

  public BooksellerArticleReviewPagedRepositoryImpl_Factory(Provider<ReviewAPI> reviewApiProvider,
      Provider<BooksellerArticleReviewContainerMapper> mapperProvider) {
    this.reviewApiProvider = reviewApiProvider;
    this.mapperProvider = mapperProvider;
  }

  /**
   * Resolves the API and then the mapper, and constructs a new repository on each call.
   */
  @Override
  public BooksellerArticleReviewPagedRepositoryImpl get() {
    return newInstance(reviewApiProvider.get(), mapperProvider.get());
  }

  public static BooksellerArticleReviewPagedRepositoryImpl_Factory create(
      Provider<ReviewAPI> reviewApiProvider,
      Provider<BooksellerArticleReviewContainerMapper> mapperProvider) {
    return new BooksellerArticleReviewPagedRepositoryImpl_Factory(reviewApiProvider, mapperProvider);
  }

  public static BooksellerArticleReviewPagedRepositoryImpl newInstance(ReviewAPI reviewApi,
      BooksellerArticleReviewContainerMapper mapper) {
    return new BooksellerArticleReviewPagedRepositoryImpl(reviewApi, mapper);
  }
}
