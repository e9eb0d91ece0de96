/*
 * Creates a CookieConsentOpener from a FragmentManager. get reads the manager from the provider on
 * every call and passes it to newInstance, so each call returns a new opener.
 */
package eu.alvilio.app.ui.dataprivacy.cookieconsent;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CookieConsentOpener_Factory implements Factory<CookieConsentOpener> {
  private final Provider<FragmentManager> fragmentManagerProvider;

  public CookieConsentOpener_Factory(Provider<FragmentManager> fragmentManagerProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  @Override
  public CookieConsentOpener get() {
    return newInstance(fragmentManagerProvider.get());
  }

  public static CookieConsentOpener_Factory create(Provider<FragmentManager> fragmentManagerProvider) {
    return new CookieConsentOpener_Factory(fragmentManagerProvider);
  }

  /**
   * Builds an opener directly for callers that already hold a FragmentManager.
   */
  public static CookieConsentOpener newInstance(FragmentManager fragmentManager) {
    return new CookieConsentOpener(fragmentManager);
  }
}
