/*
 * Fills the composeViewProvider and shareArticleHelper fields of a ShareWishlistFragment.
 * injectMembers takes one fresh value from each provider per call. The static inject methods set a
 * single field directly and can be used without an instance of this class.
 */
package eu.alvilio.app.ui.mylists.wishlist.share;

import share.ShareArticleHelper;

import dagger.MembersInjector;

import eu.alvilio.ui.fragments.ComposeViewProvider;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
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
    // The compose view provider is set first, then the share helper. Each get() call may hand out
    // a new or a shared instance, as the provider decides.
    injectComposeViewProvider(instance, composeViewProvider.get());
    injectShareArticleHelper(instance, shareArticleHelperProvider.get());
  }

  public static void injectComposeViewProvider(ShareWishlistFragment instance,
      ComposeViewProvider composeViewProvider) {
    // Writes the field directly, so the field must be visible from this package.
    instance.composeViewProvider = composeViewProvider;
  }

  public static void injectShareArticleHelper(ShareWishlistFragment instance,
      ShareArticleHelper shareArticleHelper) {
    instance.shareArticleHelper = shareArticleHelper;
  }
}
