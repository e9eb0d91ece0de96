/*
 * Supplies GetPaginatedCustomerReviewsUseCase with a CustomerArticleReviewPagedRepository and a
 * BlockedReviewPreferencesRepository, both resolved from their providers on each get() and passed
 * in that order through newInstance to the constructor. Unlike GetCustomerReviewsUseCase_Factory,
 * this factory supplies the blocked-review preferences repository directly rather than through the
 * GetFilteredCustomerReviews or blocked-id use cases.
 */
package eu.alvilio.adp.domain.interactor.review;

import dagger.internal.Factory;

import eu.alvilio.adp.domain.repository.BlockedReviewPreferencesRepository;
import eu.alvilio.adp.domain.repository.CustomerArticleReviewPagedRepository;

import javax.inject.Provider;

public final class GetPaginatedCustomerReviewsUseCase_Factory
    implements Factory<GetPaginatedCustomerReviewsUseCase> {
  private final Provider<CustomerArticleReviewPagedRepository> repositoryProvider;

  /**
   * Supplies the blocked-review preferences repository directly, so no blocked-id use case objects
   * are built for this use case.
   */
  private final Provider<BlockedReviewPreferencesRepository> reviewRepositoryProvider;

  public GetPaginatedCustomerReviewsUseCase_Factory(
      Provider<CustomerArticleReviewPagedRepository> repositoryProvider,
      Provider<BlockedReviewPreferencesRepository> reviewRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.reviewRepositoryProvider = reviewRepositoryProvider;
  }

  @Override
  public GetPaginatedCustomerReviewsUseCase get() {
    // The paged repository is resolved first, then the preferences repository; each call yields a
    // new use case object.
    return newInstance(repositoryProvider.get(), reviewRepositoryProvider.get());
  }

  public static GetPaginatedCustomerReviewsUseCase_Factory create(
      Provider<CustomerArticleReviewPagedRepository> repositoryProvider,
      Provider<BlockedReviewPreferencesRepository> reviewRepositoryProvider) {
    return new GetPaginatedCustomerReviewsUseCase_Factory(repositoryProvider,
        reviewRepositoryProvider);
  }

  /**
   * Direct construction path taking both repositories already resolved; the two differ in type, so
   * an order mistake fails to compile.
   */
  public static GetPaginatedCustomerReviewsUseCase newInstance(
      CustomerArticleReviewPagedRepository repository,
      BlockedReviewPreferencesRepository reviewRepository) {
    return new GetPaginatedCustomerReviewsUseCase(repository, reviewRepository);
  }
}
