/*
 * Creates AllCustomerReviewsViewModel objects from four dependencies: a SavedStateHandle, a
 * paginated customer-review use case, a ReviewItemViewStateMapper and a suspend-style article
 * loader. get() resolves every provider and delegates to newInstance. newInstance passes the
 * values to the constructor in that order.
 */
package eu.alvilio.adp.ui.customerreview.allreviews;

import dagger.internal.Factory;

import androidx.lifecycle.SavedStateHandle;

import eu.alvilio.adp.domain.interactor.review.GetPaginatedCustomerReviewsUseCase;
import eu.alvilio.adp.ui.customerreview.item.ReviewItemViewStateMapper;
import eu.alvilio.domain.interactor.article.GetArticleSuspendUseCase;

import javax.inject.Provider;

public final class AllCustomerReviewsViewModel_Factory implements Factory<AllCustomerReviewsViewModel> {
  /**
   * The saved-state handle is resolved like any other dependency, so its provider decides which
   * saved state the view model receives.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * The name matches the field in CustomerReviewStateHolder_Factory, but this field holds
   * GetPaginatedCustomerReviewsUseCase, not GetCustomerReviewsUseCase.
   */
  private final Provider<GetPaginatedCustomerReviewsUseCase> getCustomerReviewsProvider;

  private final Provider<ReviewItemViewStateMapper> reviewItemViewStateMapperProvider;

  private final Provider<GetArticleSuspendUseCase> getArticleSuspendUseCaseProvider;

  public AllCustomerReviewsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetPaginatedCustomerReviewsUseCase> getCustomerReviewsProvider,
      Provider<ReviewItemViewStateMapper> reviewItemViewStateMapperProvider,
      Provider<GetArticleSuspendUseCase> getArticleSuspendUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getCustomerReviewsProvider = getCustomerReviewsProvider;
    this.reviewItemViewStateMapperProvider = reviewItemViewStateMapperProvider;
    this.getArticleSuspendUseCaseProvider = getArticleSuspendUseCaseProvider;
  }

  @Override
  public AllCustomerReviewsViewModel get() {
    // No view model is kept between calls. Each get() builds a new one from freshly fetched
    // dependencies, in the same order as the constructor.
    return newInstance(savedStateHandleProvider.get(), getCustomerReviewsProvider.get(), reviewItemViewStateMapperProvider.get(), getArticleSuspendUseCaseProvider.get());
  }

  public static AllCustomerReviewsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetPaginatedCustomerReviewsUseCase> getCustomerReviewsProvider,
      Provider<ReviewItemViewStateMapper> reviewItemViewStateMapperProvider,
      Provider<GetArticleSuspendUseCase> getArticleSuspendUseCaseProvider) {
    return new AllCustomerReviewsViewModel_Factory(savedStateHandleProvider, getCustomerReviewsProvider, reviewItemViewStateMapperProvider, getArticleSuspendUseCaseProvider);
  }

  /**
   * Builds a view model from dependencies that are already resolved, with no providers involved.
   */
  public static AllCustomerReviewsViewModel newInstance(SavedStateHandle savedStateHandle,
      GetPaginatedCustomerReviewsUseCase getCustomerReviewsUseCase,
      ReviewItemViewStateMapper reviewItemViewStateMapper,
      GetArticleSuspendUseCase getArticleSuspendUseCase) {
    return new AllCustomerReviewsViewModel(savedStateHandle, getCustomerReviewsUseCase, reviewItemViewStateMapper, getArticleSuspendUseCase);
  }
}
