/*
 * Builds AllCustomerReviewsViewModel objects from a SavedStateHandle, the paginated customer
 * reviews use case, the item view state mapper and the suspend article use case. Besides the
 * no-argument get(), it offers get(SavedStateHandle), so a caller that already holds the handle
 * for a particular view model can pass it in. In that case only the other three dependencies come
 * from providers. Both paths end in newInstance, which calls the constructor with the same
 * argument order.
 */
package eu.alvilio.adp.ui.review.allreviews;

import androidx.lifecycle.SavedStateHandle;

import eu.alvilio.adp.domain.interactor.review.GetPaginatedCustomerReviews;
import eu.alvilio.adp.ui.review.common.CustomerReviewItemViewStateMapper;
import eu.alvilio.domain.interactor.article.GetArticleSuspendUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AllCustomerReviewsViewModel_Factory implements Factory<AllCustomerReviewsViewModel> {
  /**
   * This provider is read only by the no-argument get(). get(SavedStateHandle) ignores it and uses
   * the handle it is given.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Supplies the GetPaginatedCustomerReviews use case, which newInstance passes as the
   * constructor's second argument.
   */
  private final Provider<GetPaginatedCustomerReviews> getCustomerReviewsProvider;

  private final Provider<CustomerReviewItemViewStateMapper> customerReviewItemViewStateMapperProvider;

  private final Provider<GetArticleSuspendUseCase> getArticleSuspendUseCaseProvider;

  public AllCustomerReviewsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetPaginatedCustomerReviews> getCustomerReviewsProvider,
      Provider<CustomerReviewItemViewStateMapper> customerReviewItemViewStateMapperProvider,
      Provider<GetArticleSuspendUseCase> getArticleSuspendUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getCustomerReviewsProvider = getCustomerReviewsProvider;
    this.customerReviewItemViewStateMapperProvider = customerReviewItemViewStateMapperProvider;
    this.getArticleSuspendUseCaseProvider = getArticleSuspendUseCaseProvider;
  }

  @Override
  public AllCustomerReviewsViewModel get() {
    return newInstance(savedStateHandleProvider.get(), getCustomerReviewsProvider.get(), customerReviewItemViewStateMapperProvider.get(), getArticleSuspendUseCaseProvider.get());
  }

  public AllCustomerReviewsViewModel get(SavedStateHandle savedStateHandle) {
    // The handle passed here is used as given, while the other three providers are still resolved
    // on every call.
    return newInstance(savedStateHandle, getCustomerReviewsProvider.get(), customerReviewItemViewStateMapperProvider.get(), getArticleSuspendUseCaseProvider.get());
  }

  public static AllCustomerReviewsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetPaginatedCustomerReviews> getCustomerReviewsProvider,
      Provider<CustomerReviewItemViewStateMapper> customerReviewItemViewStateMapperProvider,
      Provider<GetArticleSuspendUseCase> getArticleSuspendUseCaseProvider) {
    return new AllCustomerReviewsViewModel_Factory(savedStateHandleProvider, getCustomerReviewsProvider, customerReviewItemViewStateMapperProvider, getArticleSuspendUseCaseProvider);
  }

  public static AllCustomerReviewsViewModel newInstance(SavedStateHandle savedStateHandle,
      GetPaginatedCustomerReviews getCustomerReviews,
      CustomerReviewItemViewStateMapper customerReviewItemViewStateMapper,
      GetArticleSuspendUseCase getArticleSuspendUseCase) {
    return new AllCustomerReviewsViewModel(savedStateHandle, getCustomerReviews, customerReviewItemViewStateMapper, getArticleSuspendUseCase);
  }
}
