/*
 * Supplies GetBlockedReviewIdsUseCase objects, each built around a
 * BlockedReviewPreferencesRepository that is fetched from a Provider at the time get is called.
 */
package eu.alvilio.adp.domain.review.usecase;

import eu.alvilio.adp.domain.repository.BlockedReviewPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBlockedReviewIdsUseCase_Factory implements Factory<GetBlockedReviewIdsUseCase> {
  private final Provider<BlockedReviewPreferencesRepository> reviewRepositoryProvider;

  public GetBlockedReviewIdsUseCase_Factory(
      Provider<BlockedReviewPreferencesRepository> reviewRepositoryProvider) {
    this.reviewRepositoryProvider = reviewRepositoryProvider;
  }

  @Override
  public GetBlockedReviewIdsUseCase get() {
    return newInstance(reviewRepositoryProvider.get());
  }

  /**
   * Wrapping the provider without calling it defers the creation of any repository until the first
   * get.
   */
  public static GetBlockedReviewIdsUseCase_Factory create(
      Provider<BlockedReviewPreferencesRepository> reviewRepositoryProvider) {
    return new GetBlockedReviewIdsUseCase_Factory(reviewRepositoryProvider);
  }

  public static GetBlockedReviewIdsUseCase newInstance(
      BlockedReviewPreferencesRepository reviewRepository) {
    return new GetBlockedReviewIdsUseCase(reviewRepository);
  }
}
