package eu.alvilio.adp.ui.review.edit;

import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;

import dagger.internal.InstanceFactory;

/**
 * A ReviewRatingEditorViewModel.Factory that delegates to a ReviewRatingEditorViewModel_Factory.
 */
public final class ReviewRatingEditorViewModel_Factory_Impl implements ReviewRatingEditorViewModel.Factory {
	/**
	 * Every call builds a new view model through the delegate. Nothing is cached here.
	 */
	@Override
	public ReviewRatingEditorViewModel create(SavedStateHandle stateHandle) {
		return delegateFactory.get(stateHandle);
	}

	/**
	 * Create a Provider that provides the Factory instance.
	 */
	public static Provider<ReviewRatingEditorViewModel.Factory> create(
			ReviewRatingEditorViewModel_Factory delegateFactory) {
		// Each call wraps a new adapter around the same delegate. The result is typed as a
		// Provider of ReviewRatingEditorViewModel.Factory.
		return InstanceFactory.create(new ReviewRatingEditorViewModel_Factory_Impl(delegateFactory));
	}

	/**
	 * The constructor is package-private, so code outside this package gets instances only through
	 * create() or createFactoryProvider().
	 */
	ReviewRatingEditorViewModel_Factory_Impl(ReviewRatingEditorViewModel_Factory delegateFactory) {
		this.delegateFactory = delegateFactory;
	}

	/**
	 * Create a dagger.internal.Provider that provides the Factory instance.
	 */
	public static dagger.internal.Provider<ReviewRatingEditorViewModel.Factory> createFactoryProvider(
			ReviewRatingEditorViewModel_Factory delegateFactory) {
		// This wraps the same kind of adapter as create(), for callers that expect a
		// dagger.internal.Provider.
		return InstanceFactory.create(new ReviewRatingEditorViewModel_Factory_Impl(delegateFactory));
	}

	private final ReviewRatingEditorViewModel_Factory delegateFactory;
}
