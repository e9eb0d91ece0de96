/*
 * Builds WishlistNavigator from three openers: a ShareArticleOpenerInterface, an
 * AdpOpenerInterface and an InspirationFragmentOpener. The factory stores providers only. Each get
 * resolves all three in constructor order and returns a new navigator, and nothing is cached here.
 */
package eu.alvilio.app.ui.wishlist;

import dagger.internal.Factory;

import eu.alvilio.app.ui.inspiration.InspirationFragmentOpener;
import eu.alvilio.ui.navigation.AdpOpenerInterface;
import eu.alvilio.ui.navigation.ShareArticleOpenerInterface;

import javax.inject.Provider;

/**
 * Factory for [WishlistNavigator].
 */
public final class WishlistNavigator_Factory implements Factory<WishlistNavigator> {
  private final Provider<ShareArticleOpenerInterface> shareArticleOpenerProvider;

  private final Provider<AdpOpenerInterface> adpOpenerProvider;

  private final Provider<InspirationFragmentOpener> inspirationFragmentOpenerProvider;

  public WishlistNavigator_Factory(Provider<ShareArticleOpenerInterface> shareArticleOpenerProvider,
      Provider<AdpOpenerInterface> adpOpenerProvider,
      Provider<InspirationFragmentOpener> inspirationFragmentOpenerProvider) {
    this.shareArticleOpenerProvider = shareArticleOpenerProvider;
    this.adpOpenerProvider = adpOpenerProvider;
    this.inspirationFragmentOpenerProvider = inspirationFragmentOpenerProvider;
  }

  @Override
  public WishlistNavigator get() {
    // A new navigator per call; if a provider throws, the later providers are not called.
    return newInstance(shareArticleOpenerProvider.get(), adpOpenerProvider.get(), inspirationFragmentOpenerProvider.get());
  }

  public static WishlistNavigator_Factory create(
      Provider<ShareArticleOpenerInterface> shareArticleOpenerProvider,
      Provider<AdpOpenerInterface> adpOpenerProvider,
      Provider<InspirationFragmentOpener> inspirationFragmentOpenerProvider) {
    return new WishlistNavigator_Factory(shareArticleOpenerProvider, adpOpenerProvider, inspirationFragmentOpenerProvider);
  }

  /**
   * Each parameter has a different type, so a wrong argument order fails to compile instead of
   * swapping openers.
   */
  public static WishlistNavigator newInstance(
      ShareArticleOpenerInterface shareArticleOpener, AdpOpenerInterface adpOpener,
      InspirationFragmentOpener inspirationFragmentOpener) {
    return new WishlistNavigator(shareArticleOpener, adpOpener, inspirationFragmentOpener);
  }
}
