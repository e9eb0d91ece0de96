/*
 * Dagger Factory for the boolean from ShareWishlistViewModel_HiltModules.KeyModule. get boxes the
 * result of provide, which delegates to KeyModule and so yields true. create hands out a single
 * shared instance, created when the nested holder class is first loaded.
 */
package eu.alvilio.app.ui.wishlist.share;

import dagger.internal.Factory;

public final class ShareWishlistViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ShareWishlistViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ShareWishlistViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ShareWishlistViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShareWishlistViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
