package eu.alvilio.adp.ui.customerreview.edit;

import S4.e_2;
import S4.h_2;

import androidx.lifecycle.J_2;

import javax.inject.Provider;

/**
 * Adapts the delegate to ReviewRatingEditorViewModel.Factory, so callers pass only stateHandle.
 */
public final class ReviewRatingEditorViewModel_Factory_Impl implements ReviewRatingEditorViewModel.Factory {
  private final ReviewRatingEditorViewModel_Factory delegateFactory;

  ReviewRatingEditorViewModel_Factory_Impl(ReviewRatingEditorViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ReviewRatingEditorViewModel create(J_2 stateHandle) {
    return delegateFactory.get(stateHandle);
  }

  /**
   * Both static methods wrap an identical new instance with the same call. They differ only in
   * declared return type.
   */
  public static Provider<ReviewRatingEditorViewModel.Factory> create(
      ReviewRatingEditorViewModel_Factory delegateFactory) {
    return e_2.a(new ReviewRatingEditorViewModel_Factory_Impl(delegateFactory));
  }

  public static h_2 createFactoryProvider(
      ReviewRatingEditorViewModel_Factory delegateFactory) {
    return e_2.a(new ReviewRatingEditorViewModel_Factory_Impl(delegateFactory));
  }
}
