package eu.alvilio.adp.ui.reportreview;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportReviewSheetOpener_Factory implements Factory<ReportReviewSheetOpener> {
  private final Provider<FragmentManager> fragmentManagerProvider;

  public ReportReviewSheetOpener_Factory(Provider<FragmentManager> fragmentManagerProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  /**
   * The FragmentManager is read from its provider on every get(), so each opener is bound to whatever the
   * provider returns at that call.
   */
  @Override
  public ReportReviewSheetOpener get() {
    return newInstance(fragmentManagerProvider.get());
  }

  public static ReportReviewSheetOpener_Factory create(
      Provider<FragmentManager> fragmentManagerProvider) {
    return new ReportReviewSheetOpener_Factory(fragmentManagerProvider);
  }

  public static ReportReviewSheetOpener newInstance(FragmentManager fragmentManager) {
    return new ReportReviewSheetOpener(fragmentManager);
  }
}
