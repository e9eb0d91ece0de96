/*
 * Builds an ArticleScannerOpener around a FragmentManager taken from a provider. get fetches a
 * manager on each call and passes it to newInstance, so every call yields a new opener. The static
 * create and newInstance methods let callers build the factory or an opener directly.
 */
package eu.alvilio.app.ui.scanner.article;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleScannerOpener_Factory implements Factory<ArticleScannerOpener> {
  private final Provider<FragmentManager> fragmentManagerProvider;

  public ArticleScannerOpener_Factory(Provider<FragmentManager> fragmentManagerProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  @Override
  public ArticleScannerOpener get() {
    return newInstance(fragmentManagerProvider.get());
  }

  public static ArticleScannerOpener_Factory create(Provider<FragmentManager> fragmentManagerProvider) {
    return new ArticleScannerOpener_Factory(fragmentManagerProvider);
  }

  public static ArticleScannerOpener newInstance(FragmentManager fragmentManager) {
    return new ArticleScannerOpener(fragmentManager);
  }
}
