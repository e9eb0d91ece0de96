/*
 * Supplies GetBlockedReviewIdsUseCase instances to Dagger by resolving a
 * BlockedReviewPreferencesRepository from the stored provider on each get() and passing it to the
 * constructor through newInstance.
 */
package eu.alvilio.adp.domain.interactor.review;

import dagger.internal.Factory;

import eu.alvilio.adp.domain.repository.BlockedReviewPreferencesRepository;

import javax.inject.Provider;

public final class GetBlockedReviewIdsUseCase_Factory implements Factory<GetBlockedReviewIdsUseCase> {
  /**
   * Resolved lazily: the repository is requested only when get() is called.
   */
  private final Provider<BlockedReviewPreferencesRepository> reviewRepositoryProvider;

  public GetBlockedReviewIdsUseCase_Factory(
      Provider<BlockedReviewPreferencesRepository> reviewRepositoryProvider) {
    this.reviewRepositoryProvider = reviewRepositoryProvider;
  }

  @Override
  public GetBlockedReviewIdsUseCase get() {
    // Every call yields a new use case; repository sharing is left to the provider.
    return newInstance(reviewRepositoryProvider.get());
  }

  public static GetBlockedReviewIdsUseCase_Factory create(
      Provider<BlockedReviewPreferencesRepository> reviewRepositoryProvider) {
    return new GetBlockedReviewIdsUseCase_Factory(reviewRepositoryProvider);
  }

  /**
   * Builds the use case directly from a repository that is already resolved.
   */
  public static GetBlockedReviewIdsUseCase newInstance(
      BlockedReviewPreferencesRepository reviewRepository) {
    return new GetBlockedReviewIdsUseCase(reviewRepository);
  }
}
