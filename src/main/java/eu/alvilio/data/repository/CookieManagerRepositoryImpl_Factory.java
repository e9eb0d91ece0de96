/*
 * Supplies CookieManagerRepositoryImpl instances backed by an Android WebKit CookieManager; the
 * stored provider is read on every get() and the result handed through newInstance to the
 * constructor.
 */
package eu.alvilio.data.repository;

import android.webkit.CookieManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CookieManagerRepositoryImpl_Factory implements Factory<CookieManagerRepositoryImpl> {
  private final Provider<CookieManager> cookieManagerProvider;

  public CookieManagerRepositoryImpl_Factory(Provider<CookieManager> cookieManagerProvider) {
    this.cookieManagerProvider = cookieManagerProvider;
  }

  @Override
  public CookieManagerRepositoryImpl get() {
    // Does not obtain a CookieManager itself; it uses whatever the injected provider returns.
    return newInstance(cookieManagerProvider.get());
  }

  public static CookieManagerRepositoryImpl_Factory create(
      Provider<CookieManager> cookieManagerProvider) {
    return new CookieManagerRepositoryImpl_Factory(cookieManagerProvider);
  }

  /**
   * Builds the repository directly from a CookieManager value.
   */
  public static CookieManagerRepositoryImpl newInstance(CookieManager cookieManager) {
    return new CookieManagerRepositoryImpl(cookieManager);
  }
}
