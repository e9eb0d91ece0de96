/*
 * Binds the domain CookieManagerRepository interface to CookieManagerRepositoryImpl. get() asks
 * the provider for the Impl, passes it to RepositoryModule.cookieManagerRepository and null-checks
 * the result. Anything the Impl itself depends on is resolved by its provider, not here.
 */
package eu.alvilio.data.injection;

import eu.alvilio.data.repository.CookieManagerRepositoryImpl;
import eu.alvilio.domain.repository.CookieManagerRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_CookieManagerRepositoryFactory implements Factory<CookieManagerRepository> {
  private final RepositoryModule module;

  /**
   * Each get() asks this provider again; the factory neither caches nor reuses the Impl.
   */
  private final Provider<CookieManagerRepositoryImpl> repositoryProvider;

  public RepositoryModule_CookieManagerRepositoryFactory(RepositoryModule module,
      Provider<CookieManagerRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CookieManagerRepository get() {
    return cookieManagerRepository(module, repositoryProvider.get());
  }

  public static RepositoryModule_CookieManagerRepositoryFactory create(RepositoryModule module,
      Provider<CookieManagerRepositoryImpl> repositoryProvider) {
    return new RepositoryModule_CookieManagerRepositoryFactory(module, repositoryProvider);
  }

  /**
   * Takes a ready Impl, so a caller can bypass the Provider and get().
   */
  public static CookieManagerRepository cookieManagerRepository(RepositoryModule instance,
      CookieManagerRepositoryImpl repositoryImpl) {
    // The Impl arrives already built. This method only forwards it.
    return Preconditions.checkNotNullFromProvides(instance.cookieManagerRepository(repositoryImpl));
  }
}
