/*
 * Exposes KeyModule's constant true as a Factory<Boolean>, calling KeyModule.provide on every
 * get(). create returns one shared instance held in a nested class, which the JVM initializes on
 * first use.
 */
package eu.alvilio.adp.ui.customerreview.allreviews;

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
    static final AllCustomerReviewsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AllCustomerReviewsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
