/*
 * Adapts ReviewRatingEditorViewModel_Factory to the ReviewRatingEditorViewModel.Factory interface:
 * create(SavedStateHandle) forwards the handle to the delegate's get. Each static method wraps one
 * new adapter in an InstanceFactory, so the returned provider hands out that same adapter on every
 * get.
 */
package eu.alvilio.adp.ui.customerreview.edit;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ReviewRatingEditorViewModel_Factory_Impl implements ReviewRatingEditorViewModel.Factory {
  private final ReviewRatingEditorViewModel_Factory delegateFactory;

  ReviewRatingEditorViewModel_Factory_Impl(ReviewRatingEditorViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ReviewRatingEditorViewModel create(SavedStateHandle stateHandle) {
    return delegateFactory.get(stateHandle);
  }

  public static Provider<ReviewRatingEditorViewModel.Factory> create(
      ReviewRatingEditorViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ReviewRatingEditorViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Does the same as the static create, but returns dagger.internal.Provider instead of
   * javax.inject.Provider, for callers that expect that type.
   */
  public static dagger.internal.Provider<ReviewRatingEditorViewModel.Factory> createFactoryProvider(
      ReviewRatingEditorViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ReviewRatingEditorViewModel_Factory_Impl(delegateFactory));
  }
}
