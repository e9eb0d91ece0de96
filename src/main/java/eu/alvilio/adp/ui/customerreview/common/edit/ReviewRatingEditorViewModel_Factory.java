/*
 * Builds ReviewRatingEditorViewModel objects. The caller supplies the SavedStateHandle on each
 * call, and the CreateCustomerReviewUseCase comes from a stored provider.
 * ReviewRatingEditorViewModel_Factory_Impl calls get(handle) for each view model.
 */
package eu.alvilio.adp.ui.customerreview.common.edit;

import androidx.lifecycle.SavedStateHandle;

import eu.alvilio.adp.domain.review.usecase.CreateCustomerReviewUseCase;

import javax.inject.Provider;

public final class ReviewRatingEditorViewModel_Factory {
  private final Provider<CreateCustomerReviewUseCase> createCustomerReviewUseCaseProvider;

  public ReviewRatingEditorViewModel_Factory(
      Provider<CreateCustomerReviewUseCase> createCustomerReviewUseCaseProvider) {
    this.createCustomerReviewUseCaseProvider = createCustomerReviewUseCaseProvider;
  }

  /**
   * The handle is a parameter rather than a provider, so every view model gets the handle passed
   * for it; the use case is fetched again on every call.
   */
  public ReviewRatingEditorViewModel get(SavedStateHandle handle) {
    return newInstance(handle, createCustomerReviewUseCaseProvider.get());
  }

  public static ReviewRatingEditorViewModel_Factory create(
      Provider<CreateCustomerReviewUseCase> createCustomerReviewUseCaseProvider) {
    return new ReviewRatingEditorViewModel_Factory(createCustomerReviewUseCaseProvider);
  }

  public static ReviewRatingEditorViewModel newInstance(SavedStateHandle handle,
      CreateCustomerReviewUseCase createCustomerReviewUseCase) {
    return new ReviewRatingEditorViewModel(handle, createCustomerReviewUseCase);
  }
}
