/*
 * Builds CustomerReviewStateHolder objects from four providers: a customer-review use case, a
 * mapper to review item view state, and two use cases for blocked review ids and blocked reviewer
 * ids. The constructor stores the providers. Each get() call pulls one value from every provider
 * and passes them to newInstance, which calls the holder's constructor in the same argument order.
 * The factory keeps no holder of its own.
 */
package eu.alvilio.adp.ui.customerreview;

import dagger.internal.Factory;

import eu.alvilio.adp.domain.interactor.review.GetBlockedReviewIdsUseCase;
import eu.alvilio.adp.domain.interactor.review.GetBlockedReviewerIdsUseCase;
import eu.alvilio.adp.domain.interactor.review.GetCustomerReviewsUseCase;
import eu.alvilio.adp.ui.customerreview.item.ReviewItemViewStateMapper;

import javax.inject.Provider;

public final class CustomerReviewStateHolder_Factory implements Factory<CustomerReviewStateHolder> {
  private final Provider<GetCustomerReviewsUseCase> getCustomerReviewsProvider;

  private final Provider<ReviewItemViewStateMapper> reviewItemViewStateMapperProvider;

  private final Provider<GetBlockedReviewIdsUseCase> getBlockedReviewIdsUseCaseProvider;

  private final Provider<GetBlockedReviewerIdsUseCase> getBlockedReviewerIdsUseCaseProvider;

  public CustomerReviewStateHolder_Factory(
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
  public CustomerReviewStateHolder get() {
    // Every call queries each provider again, so reuse of any dependency depends only on the
    // providers passed in. The argument order here must match newInstance and the holder's
    // constructor.
    return newInstance(getCustomerReviewsProvider.get(), reviewItemViewStateMapperProvider.get(), getBlockedReviewIdsUseCaseProvider.get(), getBlockedReviewerIdsUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor that wraps the same four providers unchanged.
   */
  public static CustomerReviewStateHolder_Factory create(
      Provider<GetCustomerReviewsUseCase> getCustomerReviewsProvider,
      Provider<ReviewItemViewStateMapper> reviewItemViewStateMapperProvider,
      Provider<GetBlockedReviewIdsUseCase> getBlockedReviewIdsUseCaseProvider,
      Provider<GetBlockedReviewerIdsUseCase> getBlockedReviewerIdsUseCaseProvider) {
    return new CustomerReviewStateHolder_Factory(getCustomerReviewsProvider, reviewItemViewStateMapperProvider, getBlockedReviewIdsUseCaseProvider, getBlockedReviewerIdsUseCaseProvider);
  }

  /**
   * Builds a holder from dependencies that are already resolved, with no providers involved. get()
   * also goes through this method.
   */
  public static CustomerReviewStateHolder newInstance(
      GetCustomerReviewsUseCase getCustomerReviewsUseCase,
      ReviewItemViewStateMapper reviewItemViewStateMapper,
      GetBlockedReviewIdsUseCase getBlockedReviewIdsUseCase,
      GetBlockedReviewerIdsUseCase getBlockedReviewerIdsUseCase) {
    return new CustomerReviewStateHolder(getCustomerReviewsUseCase, reviewItemViewStateMapper, getBlockedReviewIdsUseCase, getBlockedReviewerIdsUseCase);
  }
}
