/*
 * Builds ReviewRatingEditorViewModel objects but does not implement Factory, because the
 * SavedStateHandle comes from the caller at creation time. get(stateHandle) pairs that handle with
 * a CreateCustomerReview taken from the stored provider.
 */
package eu.alvilio.adp.ui.review.edit;

import androidx.lifecycle.SavedStateHandle;

import eu.alvilio.adp.domain.interactor.review.CreateCustomerReview;

import javax.inject.Provider;

/**
 * A constructor provider that provides a ReviewRatingEditorViewModel instance.
 */
public final class ReviewRatingEditorViewModel_Factory {
	public ReviewRatingEditorViewModel_Factory(
			Provider<CreateCustomerReview> createCustomerReviewProvider) {
		this.createCustomerReviewProvider = createCustomerReviewProvider;
	}

	public static ReviewRatingEditorViewModel_Factory create(
			Provider<CreateCustomerReview> createCustomerReviewProvider) {
		return new ReviewRatingEditorViewModel_Factory(createCustomerReviewProvider);
	}

	public static ReviewRatingEditorViewModel newInstance(SavedStateHandle stateHandle,
			CreateCustomerReview createCustomerReview) {
		return new ReviewRatingEditorViewModel(stateHandle, createCustomerReview);
	}

	/**
	 * The provider is consulted on every call, so each view model gets whatever
	 * CreateCustomerReview the provider returns at that moment.
	 */
	public ReviewRatingEditorViewModel get(SavedStateHandle stateHandle) {
		return newInstance(stateHandle, createCustomerReviewProvider.get());
	}

	private final Provider<CreateCustomerReview> createCustomerReviewProvider;
}
