package eu.alvilio.adp.ui.reportreview;

import androidx.lifecycle.J;

import f5.d_2;
import f5.g_2;

import javax.inject.Provider;

/**
 * Bridges ReportReviewViewModel.Factory to the delegate. create() passes savedStateHandle straight
 * to delegateFactory.get.
 */
public final class ReportReviewViewModel_Factory_Impl implements ReportReviewViewModel.Factory {
  private final ReportReviewViewModel_Factory delegateFactory;

  /**
   * Package-private. Instances come only from the two static methods, and each of them wraps a new
   * Impl.
   */
  ReportReviewViewModel_Factory_Impl(ReportReviewViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ReportReviewViewModel create(J savedStateHandle) {
    return delegateFactory.get(savedStateHandle);
  }

  public static Provider<ReportReviewViewModel.Factory> create(
      ReportReviewViewModel_Factory delegateFactory) {
    return d_2.a(new ReportReviewViewModel_Factory_Impl(delegateFactory));
  }

  public static g_2 createFactoryProvider(
      ReportReviewViewModel_Factory delegateFactory) {
    return d_2.a(new ReportReviewViewModel_Factory_Impl(delegateFactory));
  }
}
