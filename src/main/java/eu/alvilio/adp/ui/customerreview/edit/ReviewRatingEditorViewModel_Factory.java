/*
 * Builds ReviewRatingEditorViewModel objects from a SavedStateHandle and a CreateCustomerReview.
 * The handle is known only at creation time, while the CreateCustomerReview comes from a stored
 * provider. get receives the handle, fetches the interactor, and passes both to newInstance.
 */
package eu.alvilio.adp.ui.customerreview.edit;

import androidx.lifecycle.SavedStateHandle;

import eu.alvilio.adp.domain.interactor.review.CreateCustomerReview;

import javax.inject.Provider;

public final class ReviewRatingEditorViewModel_Factory {
  private final Provider<CreateCustomerReview> createCustomerReviewProvider;

  public ReviewRatingEditorViewModel_Factory(
      Provider<CreateCustomerReview> createCustomerReviewProvider) {
    this.createCustomerReviewProvider = createCustomerReviewProvider;
  }

  /**
   * This get takes a parameter, so it cannot act as a no-argument provider.
   * ReviewRatingEditorViewModel_Factory_Impl wraps it to expose it as
   * ReviewRatingEditorViewModel.Factory.
   */
  public ReviewRatingEditorViewModel get(SavedStateHandle stateHandle) {
    return newInstance(stateHandle, createCustomerReviewProvider.get());
  }

  public static ReviewRatingEditorViewModel_Factory create(
      Provider<CreateCustomerReview> createCustomerReviewProvider) {
    return new ReviewRatingEditorViewModel_Factory(createCustomerReviewProvider);
  }

  public static ReviewRatingEditorViewModel newInstance(SavedStateHandle stateHandle,
      CreateCustomerReview createCustomerReview) {
    return new ReviewRatingEditorViewModel(stateHandle, createCustomerReview);
  }
}
