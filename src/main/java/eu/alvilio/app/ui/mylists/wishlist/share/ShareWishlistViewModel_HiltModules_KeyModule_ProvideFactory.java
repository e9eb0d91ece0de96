/*
 * Provides the KeyModule's boolean through a single shared factory instance. get() boxes the
 * value, and provide() delegates to KeyModule.provide, so both always yield true.
 */
package eu.alvilio.app.ui.mylists.wishlist.share;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ShareWishlistViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ShareWishlistViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory keeps no state, so every caller receives the same instance.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ShareWishlistViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class is loaded only on the first create() call, which builds the instance lazily
  // and without locking.
  private static final class InstanceHolder {
    private static final ShareWishlistViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShareWishlistViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
