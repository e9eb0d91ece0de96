/*
 * Exposes a SessionTokenRepository by resolving the concrete SessionTokenRepositoryImpl and
 * passing it through the module's sessionTokenRepository method, so consumers asking for the
 * interface receive what the module returns for that implementation.
 */
package eu.alvilio.data.injection;

import eu.alvilio.data.repository.SessionTokenRepositoryImpl;
import eu.alvilio.domain.repository.SessionTokenRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityRepositoryModule_SessionTokenRepositoryFactory implements Factory<SessionTokenRepository> {
  private final ActivityRepositoryModule module;

  /**
   * Asks for the implementation type directly, so a binding for SessionTokenRepositoryImpl must
   * exist alongside the module.
   */
  private final Provider<SessionTokenRepositoryImpl> sessionTokenRepositoryImplProvider;

  public ActivityRepositoryModule_SessionTokenRepositoryFactory(ActivityRepositoryModule module,
      Provider<SessionTokenRepositoryImpl> sessionTokenRepositoryImplProvider) {
    this.module = module;
    this.sessionTokenRepositoryImplProvider = sessionTokenRepositoryImplProvider;
  }

  @Override
  public SessionTokenRepository get() {
    // A new call into the module on every get(); whether the same implementation object comes back
    // is up to its provider.
    return sessionTokenRepository(module, sessionTokenRepositoryImplProvider.get());
  }

  public static ActivityRepositoryModule_SessionTokenRepositoryFactory create(
      ActivityRepositoryModule module,
      Provider<SessionTokenRepositoryImpl> sessionTokenRepositoryImplProvider) {
    return new ActivityRepositoryModule_SessionTokenRepositoryFactory(module, sessionTokenRepositoryImplProvider);
  }

  public static SessionTokenRepository sessionTokenRepository(ActivityRepositoryModule instance,
      SessionTokenRepositoryImpl sessionTokenRepositoryImpl) {
    // Throws NullPointerException if the module method returns null for the given implementation.
    return Preconditions.checkNotNullFromProvides(instance.sessionTokenRepository(sessionTokenRepositoryImpl));
  }
}
