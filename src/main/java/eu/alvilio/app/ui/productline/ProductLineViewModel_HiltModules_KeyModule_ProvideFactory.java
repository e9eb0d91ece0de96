/*
 * Supplies the constant from KeyModule.provide as a boxed Boolean; create always returns one
 * shared instance, held in a nested class so it is built on first use.
 */
package eu.alvilio.app.ui.productline;

import dagger.internal.Factory;

public final class ProductLineViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ProductLineViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return  ProductLineViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ProductLineViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductLineViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
