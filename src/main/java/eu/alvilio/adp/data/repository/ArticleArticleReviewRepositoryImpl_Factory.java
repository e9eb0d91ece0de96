/*
 * Wires ArticleArticleReviewRepositoryImpl from three parts: the ReviewAPI, a
 * CustomerArticleReviewMapper and a BooksellerArticleReviewContainerMapper. The providers are held
 * but not called until get runs; they are then resolved in that order and passed straight to the
 * repository constructor.
 */
package eu.alvilio.adp.data.repository;

import eu.alvilio.adp.data.mapper.BooksellerArticleReviewContainerMapper;
import eu.alvilio.adp.data.mapper.CustomerArticleReviewMapper;
import eu.alvilio.adp.data.remote.review.ReviewAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleArticleReviewRepositoryImpl_Factory implements Factory<ArticleArticleReviewRepositoryImpl> {
  private final Provider<ReviewAPI> reviewApiProvider;

  private final Provider<CustomerArticleReviewMapper> customerReviewMapperProvider;

  /**
   * The field is typed to the container mapper, which itself wraps a
   * BooksellerArticleReviewMapper, not to the single-review mapper.
   */
  private final Provider<BooksellerArticleReviewContainerMapper> booksellerReviewMapperProvider;

  public ArticleArticleReviewRepositoryImpl_Factory(Provider<ReviewAPI> reviewApiProvider,
      Provider<CustomerArticleReviewMapper> customerReviewMapperProvider,
      Provider<BooksellerArticleReviewContainerMapper> booksellerReviewMapperProvider) {
    this.reviewApiProvider = reviewApiProvider;
    this.customerReviewMapperProvider = customerReviewMapperProvider;
    this.booksellerReviewMapperProvider = booksellerReviewMapperProvider;
  }

  /**
   * A new repository is built on every call, and each provider is asked exactly once per call.
   */
  @Override
  public ArticleArticleReviewRepositoryImpl get() {
    return newInstance(reviewApiProvider.get(), customerReviewMapperProvider.get(), booksellerReviewMapperProvider.get());
  }

  public static ArticleArticleReviewRepositoryImpl_Factory create(
      Provider<ReviewAPI> reviewApiProvider,
      Provider<CustomerArticleReviewMapper> customerReviewMapperProvider,
      Provider<BooksellerArticleReviewContainerMapper> booksellerReviewMapperProvider) {
    return new ArticleArticleReviewRepositoryImpl_Factory(reviewApiProvider, customerReviewMapperProvider, booksellerReviewMapperProvider);
  }

  /**
   * The same construction without providers, for callers that already hold all three objects.
   */
  public static ArticleArticleReviewRepositoryImpl newInstance(ReviewAPI reviewApi,
      CustomerArticleReviewMapper customerReviewMapper,
      BooksellerArticleReviewContainerMapper booksellerArticleReviewMapper) {
    return new ArticleArticleReviewRepositoryImpl(reviewApi, customerReviewMapper, booksellerArticleReviewMapper);
  }
}
