package eu.alvilio.adp.ui.reportreview;

import androidx.fragment.app.K_2;

import f5.c_2;

import javax.inject.Provider;

public final class ReportReviewSheetOpener_Factory implements c_2 {
  private final Provider<K_2> fragmentManagerProvider;

  public ReportReviewSheetOpener_Factory(Provider<K_2> fragmentManagerProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  /**
   * The K_2 is read from its provider on every get(), so each opener is bound to whatever the
   * provider returns at that call.
   */
  @Override
  public ReportReviewSheetOpener get() {
    return newInstance(fragmentManagerProvider.get());
  }

  public static ReportReviewSheetOpener_Factory create(
      Provider<K_2> fragmentManagerProvider) {
    return new ReportReviewSheetOpener_Factory(fragmentManagerProvider);
  }

  public static ReportReviewSheetOpener newInstance(K_2 fragmentManager) {
    return new ReportReviewSheetOpener(fragmentManager);
  }
}
