/*
 * Supplies Android's webkit CookieManager from RepositoryModule.cookieManager, a method that takes
 * no inputs, so only the module is stored.
 */
package eu.alvilio.data.injection;

import android.webkit.CookieManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_CookieManagerFactory implements Factory<CookieManager> {
  private final RepositoryModule module;

  public RepositoryModule_CookieManagerFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public CookieManager get() {
    return cookieManager(module);
  }

  public static RepositoryModule_CookieManagerFactory create(RepositoryModule module) {
    return new RepositoryModule_CookieManagerFactory(module);
  }

  public static CookieManager cookieManager(RepositoryModule instance) {
    // Throws a NullPointerException if the module returns no CookieManager, so users of the
    // binding never see null.
    return Preconditions.checkNotNullFromProvides(instance.cookieManager());
  }
}
