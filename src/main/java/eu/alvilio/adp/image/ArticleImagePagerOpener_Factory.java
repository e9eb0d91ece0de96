/*
 * Dagger factory that builds an ArticleImagePagerOpener around a FragmentManager obtained from a
 * provider.
 */
package eu.alvilio.adp.image;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleImagePagerOpener_Factory implements Factory<ArticleImagePagerOpener> {
  private final Provider<FragmentManager> fragmentManagerProvider;

  public ArticleImagePagerOpener_Factory(Provider<FragmentManager> fragmentManagerProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  @Override
  public ArticleImagePagerOpener get() {
    // The FragmentManager is requested from the provider on each get(), so the opener receives
    // whichever manager the provider yields at that moment, and each call builds a new opener.
    return newInstance(fragmentManagerProvider.get());
  }

  public static ArticleImagePagerOpener_Factory create(
      Provider<FragmentManager> fragmentManagerProvider) {
    return new ArticleImagePagerOpener_Factory(fragmentManagerProvider);
  }

  public static ArticleImagePagerOpener newInstance(FragmentManager fragmentManager) {
    return new ArticleImagePagerOpener(fragmentManager);
  }
}
