/*
 * Dagger members injector for ShareWishlistFragment. It keeps providers for a ComposeViewProvider
 * and a ShareArticleHelper, and injectMembers takes one value from each provider and writes it
 * straight into the fragment's fields through the static inject methods. Those static methods also
 * let a caller set either field directly without a provider.
 */
package eu.alvilio.app.ui.wishlist.share;

import dagger.MembersInjector;

import eu.alvilio.ui.fragments.ComposeViewProvider;

import javax.inject.Provider;

import share.ShareArticleHelper;

public final class ShareWishlistFragment_MembersInjector implements MembersInjector<ShareWishlistFragment> {
  private final Provider<ComposeViewProvider> composeViewProvider;

  private final Provider<ShareArticleHelper> shareArticleHelperProvider;

  public ShareWishlistFragment_MembersInjector(
      Provider<ComposeViewProvider> composeViewProvider,
      Provider<ShareArticleHelper> shareArticleHelperProvider) {
    this.composeViewProvider = composeViewProvider;
    this.shareArticleHelperProvider = shareArticleHelperProvider;
  }

  public static MembersInjector<ShareWishlistFragment> create(
      Provider<ComposeViewProvider> composeViewProvider,
      Provider<ShareArticleHelper> shareArticleHelperProvider) {
    return new ShareWishlistFragment_MembersInjector(composeViewProvider, shareArticleHelperProvider);
  }

  @Override
  public void injectMembers(ShareWishlistFragment instance) {
    // Each injection calls get again, so every fragment receives what its providers return at that
    // moment. composeViewProvider is assigned before shareArticleHelper.
    injectComposeViewProvider(instance, composeViewProvider.get());
    injectShareArticleHelper(instance, shareArticleHelperProvider.get());
  }

  public static void injectComposeViewProvider(ShareWishlistFragment instance,
      ComposeViewProvider composeViewProvider) {
    instance.composeViewProvider = composeViewProvider;
  }

  public static void injectShareArticleHelper(ShareWishlistFragment instance,
      ShareArticleHelper shareArticleHelper) {
    instance.shareArticleHelper = shareArticleHelper;
  }
}
