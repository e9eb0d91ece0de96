/*
 * Creates an AllCustomerReviewsOpener around the FragmentManager looked up on each get();
 * newInstance holds the plain constructor call that get() and direct callers share.
 */
package eu.alvilio.adp.ui.customerreview.reviewsscreen;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllCustomerReviewsOpener_Factory implements Factory<AllCustomerReviewsOpener> {
  private final Provider<FragmentManager> fragmentManagerProvider;

  public AllCustomerReviewsOpener_Factory(Provider<FragmentManager> fragmentManagerProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  /**
   * No caching: each call builds a new opener around whatever FragmentManager the provider returns
   * at that moment.
   */
  @Override
  public AllCustomerReviewsOpener get() {
    return newInstance(fragmentManagerProvider.get());
  }

  public static AllCustomerReviewsOpener_Factory create(
      Provider<FragmentManager> fragmentManagerProvider) {
    return new AllCustomerReviewsOpener_Factory(fragmentManagerProvider);
  }

  public static AllCustomerReviewsOpener newInstance(FragmentManager fragmentManager) {
    return new AllCustomerReviewsOpener(fragmentManager);
  }
}
