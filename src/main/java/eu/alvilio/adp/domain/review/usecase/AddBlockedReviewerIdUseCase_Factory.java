/*
 * Builds AddBlockedReviewerIdUseCase objects from a BlockedReviewPreferencesRepository that is
 * resolved through its Provider every time get runs.
 */
package eu.alvilio.adp.domain.review.usecase;

import eu.alvilio.adp.domain.repository.BlockedReviewPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddBlockedReviewerIdUseCase_Factory implements Factory<AddBlockedReviewerIdUseCase> {
  private final Provider<BlockedReviewPreferencesRepository> reviewRepositoryProvider;

  public AddBlockedReviewerIdUseCase_Factory(
      Provider<BlockedReviewPreferencesRepository> reviewRepositoryProvider) {
    this.reviewRepositoryProvider = reviewRepositoryProvider;
  }

  @Override
  public AddBlockedReviewerIdUseCase get() {
    // A new use case is returned on each call, and the factory holds no state beyond the provider,
    // so it can serve any number of requests in any order.
    return newInstance(reviewRepositoryProvider.get());
  }

  public static AddBlockedReviewerIdUseCase_Factory create(
      Provider<BlockedReviewPreferencesRepository> reviewRepositoryProvider) {
    return new AddBlockedReviewerIdUseCase_Factory(reviewRepositoryProvider);
  }

  /**
   * Callers that already hold a repository can use this directly and skip the provider altogether.
   */
  public static AddBlockedReviewerIdUseCase newInstance(
      BlockedReviewPreferencesRepository reviewRepository) {
    return new AddBlockedReviewerIdUseCase(reviewRepository);
  }
}
