/*
 * Exposes KeyModule.provide through the Factory interface, and get boxes the constant true into a
 * Boolean.
 */
package eu.alvilio.app.ui.productline.child;

import dagger.internal.Factory;

public final class ProductLineChildViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ProductLineChildViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ProductLineChildViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the single instance is created on the first create() call, and class
   * initialization makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final ProductLineChildViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductLineChildViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
