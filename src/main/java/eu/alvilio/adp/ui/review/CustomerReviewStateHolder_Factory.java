/*
 * Supplies CustomerReviewStateHolder objects from four providers: a customer reviews use case, an
 * item view state mapper, and use cases for blocked review ids and blocked reviewer ids. create
 * only stores the providers, and nothing is resolved until get() runs. get() then forwards the
 * four results to newInstance. newInstance is the single place the constructor is called, so a
 * change to the holder's constructor needs matching changes to the fields, both argument lists and
 * the get() call.
 */
package eu.alvilio.adp.ui.review;

import eu.alvilio.adp.domain.interactor.review.GetBlockedReviewIdsUseCase;
import eu.alvilio.adp.domain.interactor.review.GetBlockedReviewerIdsUseCase;
import eu.alvilio.adp.domain.interactor.review.GetCustomerReviewsUseCase;
import eu.alvilio.adp.ui.review.common.CustomerReviewItemViewStateMapper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CustomerReviewStateHolder_Factory implements Factory<CustomerReviewStateHolder> {
  private final Provider<GetCustomerReviewsUseCase> getCustomerReviewsProvider;

  private final Provider<CustomerReviewItemViewStateMapper> customerReviewItemViewStateMapperProvider;

  private final Provider<GetBlockedReviewIdsUseCase> getBlockedReviewIdsUseCaseProvider;

  private final Provider<GetBlockedReviewerIdsUseCase> getBlockedReviewerIdsUseCaseProvider;

  public CustomerReviewStateHolder_Factory(
      Provider<GetCustomerReviewsUseCase> getCustomerReviewsProvider,
      Provider<CustomerReviewItemViewStateMapper> customerReviewItemViewStateMapperProvider,
      Provider<GetBlockedReviewIdsUseCase> getBlockedReviewIdsUseCaseProvider,
      Provider<GetBlockedReviewerIdsUseCase> getBlockedReviewerIdsUseCaseProvider) {
    this.getCustomerReviewsProvider = getCustomerReviewsProvider;
    this.customerReviewItemViewStateMapperProvider = customerReviewItemViewStateMapperProvider;
    this.getBlockedReviewIdsUseCaseProvider = getBlockedReviewIdsUseCaseProvider;
    this.getBlockedReviewerIdsUseCaseProvider = getBlockedReviewerIdsUseCaseProvider;
  }

  @Override
  public CustomerReviewStateHolder get() {
    // All four providers are queried on every call, left to right in constructor order. Two
    // holders share a dependency only if its provider returns the same object each time.
    return newInstance(getCustomerReviewsProvider.get(), customerReviewItemViewStateMapperProvider.get(), getBlockedReviewIdsUseCaseProvider.get(), getBlockedReviewerIdsUseCaseProvider.get());
  }

  public static CustomerReviewStateHolder_Factory create(
      Provider<GetCustomerReviewsUseCase> getCustomerReviewsProvider,
      Provider<CustomerReviewItemViewStateMapper> customerReviewItemViewStateMapperProvider,
      Provider<GetBlockedReviewIdsUseCase> getBlockedReviewIdsUseCaseProvider,
      Provider<GetBlockedReviewerIdsUseCase> getBlockedReviewerIdsUseCaseProvider) {
    return new CustomerReviewStateHolder_Factory(getCustomerReviewsProvider, customerReviewItemViewStateMapperProvider, getBlockedReviewIdsUseCaseProvider, getBlockedReviewerIdsUseCaseProvider);
  }

  /**
   * Lets a caller that already holds the four dependencies build a holder without any providers,
   * with arguments passed straight to the constructor in the same order.
   */
  public static CustomerReviewStateHolder newInstance(
      GetCustomerReviewsUseCase getCustomerReviewsUseCase,
      CustomerReviewItemViewStateMapper customerReviewItemViewStateMapper,
      GetBlockedReviewIdsUseCase getBlockedReviewIdsUseCase,
      GetBlockedReviewerIdsUseCase getBlockedReviewerIdsUseCase) {
    return new CustomerReviewStateHolder(getCustomerReviewsUseCase, customerReviewItemViewStateMapper, getBlockedReviewIdsUseCase, getBlockedReviewerIdsUseCase);
  }
}
