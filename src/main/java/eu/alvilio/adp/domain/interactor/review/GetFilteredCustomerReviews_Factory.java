/*
 * Builds GetFilteredCustomerReviews from the blocked review id and blocked reviewer id use cases,
 * each resolved from its provider on every get() call. Both of those use cases take a
 * BlockedReviewPreferencesRepository in their own factories, so one get() here can trigger two
 * repository lookups.
 */
package eu.alvilio.adp.domain.interactor.review;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFilteredCustomerReviews_Factory
    implements Factory<GetFilteredCustomerReviews> {
  /**
   * The two providers have different types, so passing them in the wrong order fails to compile
   * instead of silently swapping roles.
   */
  private final Provider<GetBlockedReviewIdsUseCase> getBlockedReviewIdsUseCaseProvider;

  private final Provider<GetBlockedReviewerIdsUseCase> getBlockedReviewerIdsUseCaseProvider;

  public GetFilteredCustomerReviews_Factory(
      Provider<GetBlockedReviewIdsUseCase> getBlockedReviewIdsUseCaseProvider,
      Provider<GetBlockedReviewerIdsUseCase> getBlockedReviewerIdsUseCaseProvider) {
    this.getBlockedReviewIdsUseCaseProvider = getBlockedReviewIdsUseCaseProvider;
    this.getBlockedReviewerIdsUseCaseProvider = getBlockedReviewerIdsUseCaseProvider;
  }

  @Override
  public GetFilteredCustomerReviews get() {
    // Review ids are resolved before reviewer ids; every call constructs a new
    // GetFilteredCustomerReviews and two new dependency objects, unless the providers return
    // shared instances.
    return newInstance(getBlockedReviewIdsUseCaseProvider.get(),
        getBlockedReviewerIdsUseCaseProvider.get());
  }

  public static GetFilteredCustomerReviews_Factory create(
      Provider<GetBlockedReviewIdsUseCase> getBlockedReviewIdsUseCaseProvider,
      Provider<GetBlockedReviewerIdsUseCase> getBlockedReviewerIdsUseCaseProvider) {
    return new GetFilteredCustomerReviews_Factory(getBlockedReviewIdsUseCaseProvider,
        getBlockedReviewerIdsUseCaseProvider);
  }

  /**
   * Constructs the use case from dependencies that are already resolved, bypassing their
   * providers.
   */
  public static GetFilteredCustomerReviews newInstance(
      GetBlockedReviewIdsUseCase getBlockedReviewIds,
      GetBlockedReviewerIdsUseCase getBlockedReviewerIds) {
    return new GetFilteredCustomerReviews(getBlockedReviewIds, getBlockedReviewerIds);
  }
}
