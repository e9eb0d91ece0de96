/*
 * Implements the assisted factory interface AllCustomerReviewsViewModel.Factory. It hands the
 * caller's SavedStateHandle to AllCustomerReviewsViewModel_Factory, which supplies the remaining
 * dependencies.
 */
package eu.alvilio.adp.ui.review.allreviews;

import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;

import dagger.internal.InstanceFactory;

public final class AllCustomerReviewsViewModel_Factory_Impl implements AllCustomerReviewsViewModel.Factory {
  private final AllCustomerReviewsViewModel_Factory delegateFactory;

  AllCustomerReviewsViewModel_Factory_Impl(AllCustomerReviewsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AllCustomerReviewsViewModel create(SavedStateHandle savedStateHandle) {
    return delegateFactory.get(savedStateHandle);
  }

  public static Provider<AllCustomerReviewsViewModel.Factory> create(AllCustomerReviewsViewModel_Factory delegateFactory) {
    // InstanceFactory returns this same wrapper on every get, so all injections share one
    // implementation built around the given delegate.
    return InstanceFactory.create(new AllCustomerReviewsViewModel_Factory_Impl(delegateFactory));
  }
}
