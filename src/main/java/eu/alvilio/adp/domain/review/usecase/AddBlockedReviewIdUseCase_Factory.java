/*
 * Supplies AddBlockedReviewIdUseCase instances wired with a BlockedReviewPreferencesRepository
 * that is taken from a Provider at each get call.
 */
package eu.alvilio.adp.domain.review.usecase;

import eu.alvilio.adp.domain.repository.BlockedReviewPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddBlockedReviewIdUseCase_Factory implements Factory<AddBlockedReviewIdUseCase> {
  /**
   * The same repository type is the only dependency of the three other blocked-review factories in
   * this package, so changing how that type is provided affects all four use cases.
   */
  private final Provider<BlockedReviewPreferencesRepository> reviewRepositoryProvider;

  public AddBlockedReviewIdUseCase_Factory(
      Provider<BlockedReviewPreferencesRepository> reviewRepositoryProvider) {
    this.reviewRepositoryProvider = reviewRepositoryProvider;
  }

  @Override
  public AddBlockedReviewIdUseCase get() {
    return newInstance(reviewRepositoryProvider.get());
  }

  public static AddBlockedReviewIdUseCase_Factory create(
      Provider<BlockedReviewPreferencesRepository> reviewRepositoryProvider) {
    return new AddBlockedReviewIdUseCase_Factory(reviewRepositoryProvider);
  }

  public static AddBlockedReviewIdUseCase newInstance(
      BlockedReviewPreferencesRepository reviewRepository) {
    return new AddBlockedReviewIdUseCase(reviewRepository);
  }
}
