/*
 * Dagger factory for GetPaginatedCustomerReviewsUseCase, which takes a customer article review
 * paged repository and a blocked review preferences repository. get() resolves both providers and
 * passes them to newInstance, while create wraps providers without touching the constructor.
 */
package eu.alvilio.adp.domain.review.usecase;

import eu.alvilio.adp.domain.repository.BlockedReviewPreferencesRepository;
import eu.alvilio.adp.domain.review.repository.CustomerArticleReviewPagedRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPaginatedCustomerReviewsUseCase_Factory implements Factory<GetPaginatedCustomerReviewsUseCase> {
  private final Provider<CustomerArticleReviewPagedRepository> repositoryProvider;

  /**
   * Supplies the BlockedReviewPreferencesRepository, which is passed as the second constructor
   * argument.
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
    return newInstance(repositoryProvider.get(), reviewRepositoryProvider.get());
  }

  public static GetPaginatedCustomerReviewsUseCase_Factory create(
      Provider<CustomerArticleReviewPagedRepository> repositoryProvider,
      Provider<BlockedReviewPreferencesRepository> reviewRepositoryProvider) {
    return new GetPaginatedCustomerReviewsUseCase_Factory(repositoryProvider, reviewRepositoryProvider);
  }

  public static GetPaginatedCustomerReviewsUseCase newInstance(
      CustomerArticleReviewPagedRepository repository,
      BlockedReviewPreferencesRepository reviewRepository) {
    // Arguments keep the constructor's order, paged repository first and blocked-preferences
    // repository second; because the two types differ, swapping them would not compile.
    return new GetPaginatedCustomerReviewsUseCase(repository, reviewRepository);
  }
}
