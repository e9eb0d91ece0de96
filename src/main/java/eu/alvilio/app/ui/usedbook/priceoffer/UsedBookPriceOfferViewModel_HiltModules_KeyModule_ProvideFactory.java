/*
 * Exposes KeyModule's constant through Dagger's Factory interface as a single shared instance.
 * create returns the holder's singleton, and get boxes the static provide result, which comes from
 * KeyModule.provide and is true.
 */
package eu.alvilio.app.ui.usedbook.priceoffer;

import dagger.internal.Factory;

public final class UsedBookPriceOfferViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UsedBookPriceOfferViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UsedBookPriceOfferViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Loading the holder on first create builds the instance lazily, with thread safety from class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final UsedBookPriceOfferViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UsedBookPriceOfferViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
