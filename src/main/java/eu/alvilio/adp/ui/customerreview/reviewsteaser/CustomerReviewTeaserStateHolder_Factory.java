/*
 * Builds CustomerReviewTeaserStateHolder instances for Dagger's Factory contract by keeping one
 * Provider per constructor dependency and resolving them only on demand. The static create method
 * wraps four providers into a factory, get asks each provider for a value and passes the four
 * results through newInstance, and newInstance calls the constructor directly, so both paths build
 * the holder the same way. The argument order in get, newInstance and the constructor call must
 * stay aligned: reviews use case, item mapper, blocked review ids, blocked reviewer ids.
 */
package eu.alvilio.adp.ui.customerreview.reviewsteaser;

import dagger.internal.Factory;

import eu.alvilio.adp.domain.review.usecase.GetBlockedReviewIdsUseCase;
import eu.alvilio.adp.domain.review.usecase.GetBlockedReviewerIdsUseCase;
import eu.alvilio.adp.domain.review.usecase.GetCustomerReviewsUseCase;
import eu.alvilio.adp.ui.customerreview.common.item.ReviewItemViewStateMapper;

import javax.inject.Provider;

public final class CustomerReviewTeaserStateHolder_Factory implements Factory<CustomerReviewTeaserStateHolder> {
  /**
   * Providers are stored rather than resolved values, so no dependency is looked up until get
   * runs.
   */
  private final Provider<GetCustomerReviewsUseCase> getCustomerReviewsProvider;

  private final Provider<ReviewItemViewStateMapper> reviewItemViewStateMapperProvider;

  private final Provider<GetBlockedReviewIdsUseCase> getBlockedReviewIdsUseCaseProvider;

  private final Provider<GetBlockedReviewerIdsUseCase> getBlockedReviewerIdsUseCaseProvider;

  public CustomerReviewTeaserStateHolder_Factory(
      Provider<GetCustomerReviewsUseCase> getCustomerReviewsProvider,
      Provider<ReviewItemViewStateMapper> reviewItemViewStateMapperProvider,
      Provider<GetBlockedReviewIdsUseCase> getBlockedReviewIdsUseCaseProvider,
      Provider<GetBlockedReviewerIdsUseCase> getBlockedReviewerIdsUseCaseProvider) {
    this.getCustomerReviewsProvider = getCustomerReviewsProvider;
    this.reviewItemViewStateMapperProvider = reviewItemViewStateMapperProvider;
    this.getBlockedReviewIdsUseCaseProvider = getBlockedReviewIdsUseCaseProvider;
    this.getBlockedReviewerIdsUseCaseProvider = getBlockedReviewerIdsUseCaseProvider;
  }

  @Override
  public CustomerReviewTeaserStateHolder get() {
    // Each call queries all four providers again and constructs a new holder; whether the
    // dependencies themselves are shared depends on how each provider is scoped.
    return newInstance(getCustomerReviewsProvider.get(), reviewItemViewStateMapperProvider.get(), getBlockedReviewIdsUseCaseProvider.get(), getBlockedReviewerIdsUseCaseProvider.get());
  }

  public static CustomerReviewTeaserStateHolder_Factory create(
      Provider<GetCustomerReviewsUseCase> getCustomerReviewsProvider,
      Provider<ReviewItemViewStateMapper> reviewItemViewStateMapperProvider,
      Provider<GetBlockedReviewIdsUseCase> getBlockedReviewIdsUseCaseProvider,
      Provider<GetBlockedReviewerIdsUseCase> getBlockedReviewerIdsUseCaseProvider) {
    return new CustomerReviewTeaserStateHolder_Factory(getCustomerReviewsProvider, reviewItemViewStateMapperProvider, getBlockedReviewIdsUseCaseProvider, getBlockedReviewerIdsUseCaseProvider);
  }

  public static CustomerReviewTeaserStateHolder newInstance(
      GetCustomerReviewsUseCase getCustomerReviewsUseCase,
      ReviewItemViewStateMapper reviewItemViewStateMapper,
      GetBlockedReviewIdsUseCase getBlockedReviewIdsUseCase,
      GetBlockedReviewerIdsUseCase getBlockedReviewerIdsUseCase) {
    return new CustomerReviewTeaserStateHolder(getCustomerReviewsUseCase, reviewItemViewStateMapper, getBlockedReviewIdsUseCase, getBlockedReviewerIdsUseCase);
  }
}
