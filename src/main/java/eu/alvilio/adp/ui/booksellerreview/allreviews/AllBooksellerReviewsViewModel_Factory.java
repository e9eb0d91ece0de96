/*
 * Builds AllBooksellerReviewsViewModel for Dagger from three providers: the paginated
 * bookseller-review use case, the review item mapper and the SavedStateHandle. create stores the
 * providers in a new factory. get reads each provider once per call and passes the three values,
 * in that order, to newInstance, which invokes the view model's constructor.
 */
package eu.alvilio.adp.ui.booksellerreview.allreviews;

import androidx.lifecycle.SavedStateHandle;

import eu.alvilio.adp.domain.review.usecase.GetPaginatedBooksellerReviewsUseCase;
import eu.alvilio.adp.ui.customerreview.common.item.ReviewItemViewStateMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllBooksellerReviewsViewModel_Factory implements Factory<AllBooksellerReviewsViewModel> {
  private final Provider<GetPaginatedBooksellerReviewsUseCase> getPaginatedBooksellerReviewsUseCaseProvider;

  private final Provider<ReviewItemViewStateMapper> reviewItemViewStateMapperProvider;

  /**
   * The SavedStateHandle has its own provider, so each view model gets whatever handle that
   * provider supplies when it is built.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public AllBooksellerReviewsViewModel_Factory(
      Provider<GetPaginatedBooksellerReviewsUseCase> getPaginatedBooksellerReviewsUseCaseProvider,
      Provider<ReviewItemViewStateMapper> reviewItemViewStateMapperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getPaginatedBooksellerReviewsUseCaseProvider = getPaginatedBooksellerReviewsUseCaseProvider;
    this.reviewItemViewStateMapperProvider = reviewItemViewStateMapperProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public AllBooksellerReviewsViewModel get() {
    // Each call yields a new view model. The providers are read in constructor order, so if one
    // throws, construction stops before the later providers are touched.
    return newInstance(getPaginatedBooksellerReviewsUseCaseProvider.get(), reviewItemViewStateMapperProvider.get(), savedStateHandleProvider.get());
  }

  public static AllBooksellerReviewsViewModel_Factory create(
      Provider<GetPaginatedBooksellerReviewsUseCase> getPaginatedBooksellerReviewsUseCaseProvider,
      Provider<ReviewItemViewStateMapper> reviewItemViewStateMapperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new AllBooksellerReviewsViewModel_Factory(getPaginatedBooksellerReviewsUseCaseProvider, reviewItemViewStateMapperProvider, savedStateHandleProvider);
  }

  public static AllBooksellerReviewsViewModel newInstance(
      GetPaginatedBooksellerReviewsUseCase getPaginatedBooksellerReviewsUseCase,
      ReviewItemViewStateMapper reviewItemViewStateMapper, SavedStateHandle savedStateHandle) {
    return new AllBooksellerReviewsViewModel(getPaginatedBooksellerReviewsUseCase, reviewItemViewStateMapper, savedStateHandle);
  }
}
