/*
 * Supplies AddBlockedReviewIdUseCase instances to Dagger by resolving a
 * BlockedReviewPreferencesRepository from the stored provider and passing it to the use case
 * constructor through newInstance.
 */
package eu.alvilio.adp.domain.interactor.review;

import dagger.internal.Factory;

import eu.alvilio.adp.domain.repository.BlockedReviewPreferencesRepository;

import javax.inject.Provider;

public final class AddBlockedReviewIdUseCase_Factory implements Factory<AddBlockedReviewIdUseCase> {
  /**
   * The repository is fetched from this provider only when get() runs, not when the factory is
   * built.
   */
  private final Provider<BlockedReviewPreferencesRepository> reviewRepositoryProvider;

  public AddBlockedReviewIdUseCase_Factory(
      Provider<BlockedReviewPreferencesRepository> reviewRepositoryProvider) {
    this.reviewRepositoryProvider = reviewRepositoryProvider;
  }

  @Override
  public AddBlockedReviewIdUseCase get() {
    // Each call constructs a new use case, so any sharing of the repository is decided by the
    // provider.
    return newInstance(reviewRepositoryProvider.get());
  }

  public static AddBlockedReviewIdUseCase_Factory create(
      Provider<BlockedReviewPreferencesRepository> reviewRepositoryProvider) {
    return new AddBlockedReviewIdUseCase_Factory(reviewRepositoryProvider);
  }

  /**
   * Builds the use case from a repository that is already resolved, with no provider involved.
   */
  public static AddBlockedReviewIdUseCase newInstance(
      BlockedReviewPreferencesRepository reviewRepository) {
    return new AddBlockedReviewIdUseCase(reviewRepository);
  }
}
