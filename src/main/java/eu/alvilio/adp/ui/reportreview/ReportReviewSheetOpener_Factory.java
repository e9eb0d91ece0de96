package eu.alvilio.adp.ui.reportreview;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportReviewSheetOpener_Factory implements Factory<ReportReviewSheetOpener> {
  private final Provider<Fragment> fragmentManagerProvider;

  public ReportReviewSheetOpener_Factory(Provider<Fragment> fragmentManagerProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  /**
   * The Fragment is read from its provider on every get(), so each opener is bound to whatever the
   * provider returns at that call.
   */
  @Override
  public ReportReviewSheetOpener get() {
    return newInstance(fragmentManagerProvider.get());
  }

  public static ReportReviewSheetOpener_Factory create(
      Provider<Fragment> fragmentManagerProvider) {
    return new ReportReviewSheetOpener_Factory(fragmentManagerProvider);
  }

  public static ReportReviewSheetOpener newInstance(Fragment fragmentManager) {
    return new ReportReviewSheetOpener(fragmentManager);
  }
}
