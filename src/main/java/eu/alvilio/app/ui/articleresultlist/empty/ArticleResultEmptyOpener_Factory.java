/*
 * Dagger factory that builds ArticleResultEmptyOpener around a FragmentManager. The manager is
 * taken from its provider on every get call, so which manager the opener uses depends on the
 * component that binds it.
 */
package eu.alvilio.app.ui.articleresultlist.empty;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleResultEmptyOpener_Factory implements Factory {
  private final Provider<FragmentManager> fragmentManagerProvider;

  public ArticleResultEmptyOpener_Factory(Provider<FragmentManager> fragmentManagerProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  @Override
  public ArticleResultEmptyOpener get() {
    // Each call constructs a new opener.
    return newInstance(fragmentManagerProvider.get());
  }

  public static ArticleResultEmptyOpener_Factory create(
      Provider<FragmentManager> fragmentManagerProvider) {
    return new ArticleResultEmptyOpener_Factory(fragmentManagerProvider);
  }

  public static ArticleResultEmptyOpener newInstance(FragmentManager fragmentManager) {
    return new ArticleResultEmptyOpener(fragmentManager);
  }
}
