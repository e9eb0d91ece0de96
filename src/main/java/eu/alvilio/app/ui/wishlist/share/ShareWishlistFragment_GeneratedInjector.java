/*
 * Single-method contract that Hilt_ShareWishlistFragment.inject casts the generated component to
 * in order to inject a ShareWishlistFragment.
 */
package eu.alvilio.app.ui.wishlist.share;

public interface ShareWishlistFragment_GeneratedInjector {
  void injectShareWishlistFragment(ShareWishlistFragment shareWishlistFragment);
}
