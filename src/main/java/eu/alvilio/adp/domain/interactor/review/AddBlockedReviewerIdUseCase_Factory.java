/*
 * Supplies AddBlockedReviewerIdUseCase instances to Dagger; each get() resolves a
 * BlockedReviewPreferencesRepository from the stored provider and hands it to newInstance, which
 * calls the use case constructor.
 */
package eu.alvilio.adp.domain.interactor.review;

import dagger.internal.Factory;

import eu.alvilio.adp.domain.repository.BlockedReviewPreferencesRepository;

import javax.inject.Provider;

public final class AddBlockedReviewerIdUseCase_Factory
    implements Factory<AddBlockedReviewerIdUseCase> {
  /**
   * The repository is looked up here lazily, on each get() call rather than at factory creation.
   */
  private final Provider<BlockedReviewPreferencesRepository> reviewRepositoryProvider;

  public AddBlockedReviewerIdUseCase_Factory(
      Provider<BlockedReviewPreferencesRepository> reviewRepositoryProvider) {
    this.reviewRepositoryProvider = reviewRepositoryProvider;
  }

  @Override
  public AddBlockedReviewerIdUseCase get() {
    // A new use case object results from every call; whether repositories are shared depends on
    // the provider.
    return newInstance(reviewRepositoryProvider.get());
  }

  public static AddBlockedReviewerIdUseCase_Factory create(
      Provider<BlockedReviewPreferencesRepository> reviewRepositoryProvider) {
    return new AddBlockedReviewerIdUseCase_Factory(reviewRepositoryProvider);
  }

  /**
   * Direct construction path used by get(), taking a repository that is already resolved.
   */
  public static AddBlockedReviewerIdUseCase newInstance(
      BlockedReviewPreferencesRepository reviewRepository) {
    return new AddBlockedReviewerIdUseCase(reviewRepository);
  }
}
