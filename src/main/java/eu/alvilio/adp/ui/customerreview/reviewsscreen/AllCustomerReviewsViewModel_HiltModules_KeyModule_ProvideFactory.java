/*
 * Exposes the constant from AllCustomerReviewsViewModel_HiltModules.KeyModule.provide() as a
 * Factory<Boolean>. get() autoboxes the true result, and create() returns one shared instance kept
 * in a lazily initialized holder class.
 */
package eu.alvilio.adp.ui.customerreview.reviewsscreen;

import dagger.internal.Factory;

public final class AllCustomerReviewsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AllCustomerReviewsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AllCustomerReviewsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final AllCustomerReviewsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AllCustomerReviewsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
