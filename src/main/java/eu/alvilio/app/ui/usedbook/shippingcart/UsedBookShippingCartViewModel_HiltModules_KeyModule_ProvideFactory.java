/*
 * Factory for KeyModule's boolean: get boxes the value from KeyModule.provide, and create returns
 * one shared instance.
 */
package eu.alvilio.app.ui.usedbook.shippingcart;

import dagger.internal.Factory;

public final class UsedBookShippingCartViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UsedBookShippingCartViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UsedBookShippingCartViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initialises this holder class once, on the first create call, so every caller gets the
   * same instance.
   */
  private static final class InstanceHolder {
    private static final UsedBookShippingCartViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UsedBookShippingCartViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
