/*
 * Exposes ReportReviewViewModel_Factory through the ReportReviewViewModel.Factory interface.
 * create(handle) forwards to the delegate's get(handle), so each call yields a new view model.
 */
package eu.alvilio.adp.ui.reportreview;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ReportReviewViewModel_Factory_Impl implements ReportReviewViewModel.Factory {
  private final ReportReviewViewModel_Factory delegateFactory;

  ReportReviewViewModel_Factory_Impl(ReportReviewViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ReportReviewViewModel create(SavedStateHandle savedStateHandle) {
    return delegateFactory.get(savedStateHandle);
  }

  public static Provider<ReportReviewViewModel.Factory> create(
      ReportReviewViewModel_Factory delegateFactory) {
    // InstanceFactory holds the one Impl built here, so every get() on the returned Provider
    // returns that same Impl.
    return InstanceFactory.create(new ReportReviewViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Built the same way as the create() above but declared with the dagger.internal.Provider type.
   * Each call wraps a new Impl around the same delegate.
   */
  public static dagger.internal.Provider createFactoryProvider(
      ReportReviewViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ReportReviewViewModel_Factory_Impl(delegateFactory));
  }
}
