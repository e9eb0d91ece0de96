/*
 * Supplies GetPaginatedCustomerReviews objects from two providers: an article review repository
 * and a blocked-review preferences repository. create only stores the providers. get() resolves
 * both and passes them to newInstance, which calls the constructor in the same argument order.
 */
package eu.alvilio.adp.domain.interactor.review;

import eu.alvilio.adp.domain.repository.ArticleReviewRepository;
import eu.alvilio.adp.domain.repository.BlockedReviewPreferencesRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GetPaginatedCustomerReviews_Factory implements Factory<GetPaginatedCustomerReviews> {
  private final Provider<ArticleReviewRepository> repositoryProvider;

  /**
   * Despite its name, this field holds the blocked-review preferences provider. It fills the
   * constructor's second parameter, not the article review repository.
   */
  private final Provider<BlockedReviewPreferencesRepository> reviewRepositoryProvider;

  public GetPaginatedCustomerReviews_Factory(Provider<ArticleReviewRepository> repositoryProvider,
      Provider<BlockedReviewPreferencesRepository> reviewRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.reviewRepositoryProvider = reviewRepositoryProvider;
  }

  @Override
  public GetPaginatedCustomerReviews get() {
    // Both providers are resolved on each call, first the article repository and then the
    // preferences repository, matching the constructor's parameter order.
    return newInstance(repositoryProvider.get(), reviewRepositoryProvider.get());
  }

  public static GetPaginatedCustomerReviews_Factory create(
      Provider<ArticleReviewRepository> repositoryProvider,
      Provider<BlockedReviewPreferencesRepository> reviewRepositoryProvider) {
    return new GetPaginatedCustomerReviews_Factory(repositoryProvider, reviewRepositoryProvider);
  }

  public static GetPaginatedCustomerReviews newInstance(ArticleReviewRepository repository,
      BlockedReviewPreferencesRepository reviewRepository) {
    return new GetPaginatedCustomerReviews(repository, reviewRepository);
  }
}
