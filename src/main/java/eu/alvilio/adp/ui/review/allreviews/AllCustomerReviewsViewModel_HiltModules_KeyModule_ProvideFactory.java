/*
 * Supplies the fixed string key for the all customer reviews view model, read from
 * KeyModule.provide and null-checked.
 */
package eu.alvilio.adp.ui.review.allreviews;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AllCustomerReviewsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AllCustomerReviewsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AllCustomerReviewsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holds one shared factory, built when this holder class is first used, which create always
   * returns.
   */
  private static final class InstanceHolder {
    private static final AllCustomerReviewsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AllCustomerReviewsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
