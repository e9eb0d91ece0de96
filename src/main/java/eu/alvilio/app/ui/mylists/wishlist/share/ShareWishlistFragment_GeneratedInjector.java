/*
 * Entry point on the fragment component that injects the fields of a ShareWishlistFragment.
 */
package eu.alvilio.app.ui.mylists.wishlist.share;

public interface ShareWishlistFragment_GeneratedInjector {
  void injectShareWishlistFragment(ShareWishlistFragment shareWishlistFragment);
}
