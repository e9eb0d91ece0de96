/*
 * Supplies GetBlockedReviewerIdsUseCase instances to Dagger; each get() takes a
 * BlockedReviewPreferencesRepository from the stored provider and passes it through newInstance to
 * the use case constructor.
 */
package eu.alvilio.adp.domain.interactor.review;

import dagger.internal.Factory;

import eu.alvilio.adp.domain.repository.BlockedReviewPreferencesRepository;

import javax.inject.Provider;

public final class GetBlockedReviewerIdsUseCase_Factory
    implements Factory<GetBlockedReviewerIdsUseCase> {
  /**
   * The repository is requested from this provider on every get() call, not when the factory is
   * created.
   */
  private final Provider<BlockedReviewPreferencesRepository> reviewRepositoryProvider;

  public GetBlockedReviewerIdsUseCase_Factory(
      Provider<BlockedReviewPreferencesRepository> reviewRepositoryProvider) {
    this.reviewRepositoryProvider = reviewRepositoryProvider;
  }

  @Override
  public GetBlockedReviewerIdsUseCase get() {
    // A fresh use case is built per call; whether the repository instance is shared depends on the
    // provider.
    return newInstance(reviewRepositoryProvider.get());
  }

  public static GetBlockedReviewerIdsUseCase_Factory create(
      Provider<BlockedReviewPreferencesRepository> reviewRepositoryProvider) {
    return new GetBlockedReviewerIdsUseCase_Factory(reviewRepositoryProvider);
  }

  /**
   * Direct construction path that get() delegates to, usable with a repository already in hand.
   */
  public static GetBlockedReviewerIdsUseCase newInstance(
      BlockedReviewPreferencesRepository reviewRepository) {
    return new GetBlockedReviewerIdsUseCase(reviewRepository);
  }
}
