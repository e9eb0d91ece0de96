/*
 * Dagger Factory for KeyModule's boolean. get boxes the result of the static provide, which
 * delegates to WishlistViewModel_HiltModules.KeyModule.provide and so yields true. create returns
 * one shared instance held in a nested class, which is built when that class is first loaded.
 */
package eu.alvilio.app.ui.wishlist;

import dagger.internal.Factory;

public final class WishlistViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WishlistViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WishlistViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final WishlistViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WishlistViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
