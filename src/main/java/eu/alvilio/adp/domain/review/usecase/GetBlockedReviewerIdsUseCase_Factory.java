/*
 * Creates GetBlockedReviewerIdsUseCase instances by resolving a BlockedReviewPreferencesRepository
 * from its Provider and passing it to the use case constructor.
 */
package eu.alvilio.adp.domain.review.usecase;

import eu.alvilio.adp.domain.repository.BlockedReviewPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBlockedReviewerIdsUseCase_Factory implements Factory<GetBlockedReviewerIdsUseCase> {
  /**
   * Read on every get call; no check is made here, so if it returns null, that null goes straight
   * into the use case constructor.
   */
  private final Provider<BlockedReviewPreferencesRepository> reviewRepositoryProvider;

  public GetBlockedReviewerIdsUseCase_Factory(
      Provider<BlockedReviewPreferencesRepository> reviewRepositoryProvider) {
    this.reviewRepositoryProvider = reviewRepositoryProvider;
  }

  @Override
  public GetBlockedReviewerIdsUseCase get() {
    // Because get and newInstance share one construction path, use cases built directly and those
    // built by the factory are wired the same way.
    return newInstance(reviewRepositoryProvider.get());
  }

  public static GetBlockedReviewerIdsUseCase_Factory create(
      Provider<BlockedReviewPreferencesRepository> reviewRepositoryProvider) {
    return new GetBlockedReviewerIdsUseCase_Factory(reviewRepositoryProvider);
  }

  public static GetBlockedReviewerIdsUseCase newInstance(
      BlockedReviewPreferencesRepository reviewRepository) {
    return new GetBlockedReviewerIdsUseCase(reviewRepository);
  }
}
