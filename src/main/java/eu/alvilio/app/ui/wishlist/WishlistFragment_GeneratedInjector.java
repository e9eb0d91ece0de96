/*
 * Contract the fragment component fulfils to inject WishlistFragment's fields.
 */
package eu.alvilio.app.ui.wishlist;

public interface WishlistFragment_GeneratedInjector {
  void injectWishlistFragment(WishlistFragment wishlistFragment);
}
