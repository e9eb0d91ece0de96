/*
 * Exposes KeyModule.provide as a Dagger factory of Boolean. One shared instance is reused, and
 * each get call returns the module's constant true, boxed.
 */
package eu.alvilio.adp.ui.booksellerreview.allreviews;

import dagger.internal.Factory;

public final class AllBooksellerReviewsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AllBooksellerReviewsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AllBooksellerReviewsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The instance is created lazily, when create first runs.
   */
  private static final class InstanceHolder {
    private static final AllBooksellerReviewsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AllBooksellerReviewsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
