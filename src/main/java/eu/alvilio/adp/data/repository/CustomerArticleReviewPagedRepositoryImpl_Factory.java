/*
 * Builds CustomerArticleReviewPagedRepositoryImpl from a ReviewAPI and a
 * CustomerArticleReviewMapper. It mirrors the bookseller paged factory and differs only in the
 * mapper type; that same mapper type is the second dependency of
 * ArticleArticleReviewRepositoryImpl_Factory.
 */
package eu.alvilio.adp.data.repository;

import eu.alvilio.adp.data.mapper.CustomerArticleReviewMapper;
import eu.alvilio.adp.data.remote.review.ReviewAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerArticleReviewPagedRepositoryImpl_Factory implements Factory<CustomerArticleReviewPagedRepositoryImpl> {
  private final Provider<ReviewAPI> reviewApiProvider;

  /**
   * Resolved lazily; whether this mapper instance is shared with other repositories depends on the
   * provider behind it.
   */
  private final Provider<CustomerArticleReviewMapper> customerReviewMapperProvider;

  public CustomerArticleReviewPagedRepositoryImpl_Factory(Provider<ReviewAPI> reviewApiProvider,
      Provider<CustomerArticleReviewMapper> customerReviewMapperProvider) {
    this.reviewApiProvider = reviewApiProvider;
    this.customerReviewMapperProvider = customerReviewMapperProvider;
  }

  /**
   * Calls each provider once and passes the results by position to the repository constructor.
   */
  @Override
  public CustomerArticleReviewPagedRepositoryImpl get() {
    return newInstance(reviewApiProvider.get(), customerReviewMapperProvider.get());
  }

  public static CustomerArticleReviewPagedRepositoryImpl_Factory create(
      Provider<ReviewAPI> reviewApiProvider,
      Provider<CustomerArticleReviewMapper> customerReviewMapperProvider) {
    return new CustomerArticleReviewPagedRepositoryImpl_Factory(reviewApiProvider, customerReviewMapperProvider);
  }

  /**
   * The same construction without providers.
   */
  public static CustomerArticleReviewPagedRepositoryImpl newInstance(ReviewAPI reviewApi,
      CustomerArticleReviewMapper customerReviewMapper) {
    return new CustomerArticleReviewPagedRepositoryImpl(reviewApi, customerReviewMapper);
  }
}
