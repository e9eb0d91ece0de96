/*
 * Supplies AllCustomerReviewsOpener instances built around a FragmentManager. The manager is
 * fetched from its provider on every get(), so each opener receives the manager the provider
 * returns at that call.
 */
package eu.alvilio.adp.ui.customerreview.allreviews;

import dagger.internal.Factory;

import androidx.fragment.app.FragmentManager;

import javax.inject.Provider;

public final class AllCustomerReviewsOpener_Factory implements Factory<AllCustomerReviewsOpener> {
  private final Provider<FragmentManager> fragmentManagerProvider;

  public AllCustomerReviewsOpener_Factory(Provider<FragmentManager> fragmentManagerProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  @Override
  public AllCustomerReviewsOpener get() {
    return newInstance(fragmentManagerProvider.get());
  }

  public static AllCustomerReviewsOpener_Factory create(
      Provider<FragmentManager> fragmentManagerProvider) {
    return new AllCustomerReviewsOpener_Factory(fragmentManagerProvider);
  }

  /**
   * Builds an opener from a manager that is already resolved. get() goes through this same path.
   */
  public static AllCustomerReviewsOpener newInstance(FragmentManager fragmentManager) {
    return new AllCustomerReviewsOpener(fragmentManager);
  }
}
