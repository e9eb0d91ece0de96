/*
 * Adapts ReviewRatingEditorViewModel_Factory to the ReviewRatingEditorViewModel.Factory interface,
 * where create(handle) forwards straight to the delegate's get(handle). Both static methods wrap
 * one new adapter in an InstanceFactory, so the provider they return hands out that same adapter
 * every time.
 */
package eu.alvilio.adp.ui.customerreview.common.edit;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ReviewRatingEditorViewModel_Factory_Impl implements ReviewRatingEditorViewModel.Factory {
  private final ReviewRatingEditorViewModel_Factory delegateFactory;

  ReviewRatingEditorViewModel_Factory_Impl(
      ReviewRatingEditorViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ReviewRatingEditorViewModel create(SavedStateHandle handle) {
    return delegateFactory.get(handle);
  }

  public static Provider<ReviewRatingEditorViewModel.Factory> create(
      ReviewRatingEditorViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ReviewRatingEditorViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same result as create, only typed as dagger.internal.Provider for callers that need that type.
   */
  public static dagger.internal.Provider<ReviewRatingEditorViewModel.Factory> createFactoryProvider(
      ReviewRatingEditorViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ReviewRatingEditorViewModel_Factory_Impl(delegateFactory));
  }
}
