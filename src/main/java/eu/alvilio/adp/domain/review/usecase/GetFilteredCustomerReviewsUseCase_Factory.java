/*
 * Dagger factory that builds a GetFilteredCustomerReviewsUseCase from two providers, one for the
 * blocked-review-id use case and one for the blocked-reviewer-id use case. Both get() and the
 * static newInstance end in the same constructor call, so the argument order is fixed there, while
 * create only wraps the providers without resolving them.
 */
package eu.alvilio.adp.domain.review.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFilteredCustomerReviewsUseCase_Factory implements Factory<GetFilteredCustomerReviewsUseCase> {
  private final Provider<GetBlockedReviewIdsUseCase> getBlockedReviewIdsUseCaseProvider;

  private final Provider<GetBlockedReviewerIdsUseCase> getBlockedReviewerIdsUseCaseProvider;

  public GetFilteredCustomerReviewsUseCase_Factory(
      Provider<GetBlockedReviewIdsUseCase> getBlockedReviewIdsUseCaseProvider,
      Provider<GetBlockedReviewerIdsUseCase> getBlockedReviewerIdsUseCaseProvider) {
    this.getBlockedReviewIdsUseCaseProvider = getBlockedReviewIdsUseCaseProvider;
    this.getBlockedReviewerIdsUseCaseProvider = getBlockedReviewerIdsUseCaseProvider;
  }

  @Override
  public GetFilteredCustomerReviewsUseCase get() {
    // Each call resolves both providers again and builds a new use case, so two calls never return
    // the same instance. Whether the two dependencies are shared depends on the providers' own
    // scope.
    return newInstance(getBlockedReviewIdsUseCaseProvider.get(), getBlockedReviewerIdsUseCaseProvider.get());
  }

  public static GetFilteredCustomerReviewsUseCase_Factory create(
      Provider<GetBlockedReviewIdsUseCase> getBlockedReviewIdsUseCaseProvider,
      Provider<GetBlockedReviewerIdsUseCase> getBlockedReviewerIdsUseCaseProvider) {
    return new GetFilteredCustomerReviewsUseCase_Factory(getBlockedReviewIdsUseCaseProvider, getBlockedReviewerIdsUseCaseProvider);
  }

  public static GetFilteredCustomerReviewsUseCase newInstance(GetBlockedReviewIdsUseCase getBlockedReviewIdsUseCase,
      GetBlockedReviewerIdsUseCase getBlockedReviewerIdsUseCase) {
    return new GetFilteredCustomerReviewsUseCase(getBlockedReviewIdsUseCase, getBlockedReviewerIdsUseCase);
  }
}
