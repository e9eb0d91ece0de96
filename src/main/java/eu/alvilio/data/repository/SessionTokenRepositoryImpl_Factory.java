/*
 * Produces SessionTokenRepositoryImpl by resolving a SessionTokenAPI provider and a
 * SessionTokenMapper provider in get(), then passing them to the repository constructor via
 * newInstance.
 */
package eu.alvilio.data.repository;

import eu.alvilio.data.mapper.sessiontoken.SessionTokenMapper;
import eu.alvilio.data.remote.sessiontoken.SessionTokenAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionTokenRepositoryImpl_Factory implements Factory<SessionTokenRepositoryImpl> {
  /**
   * Kept as a provider so the API is not obtained until a repository is requested.
   */
  private final Provider<SessionTokenAPI> sessionTokenAPIProvider;

  private final Provider<SessionTokenMapper> sessionTokenMapperProvider;

  public SessionTokenRepositoryImpl_Factory(Provider<SessionTokenAPI> sessionTokenAPIProvider,
      Provider<SessionTokenMapper> sessionTokenMapperProvider) {
    this.sessionTokenAPIProvider = sessionTokenAPIProvider;
    this.sessionTokenMapperProvider = sessionTokenMapperProvider;
  }

  @Override
  public SessionTokenRepositoryImpl get() {
    // Both providers are asked anew on every call, and a new repository object is returned each
    // time.
    return newInstance(sessionTokenAPIProvider.get(), sessionTokenMapperProvider.get());
  }

  public static SessionTokenRepositoryImpl_Factory create(
      Provider<SessionTokenAPI> sessionTokenAPIProvider,
      Provider<SessionTokenMapper> sessionTokenMapperProvider) {
    return new SessionTokenRepositoryImpl_Factory(sessionTokenAPIProvider, sessionTokenMapperProvider);
  }

  /**
   * Values are passed to the constructor unchecked, null included.
   */
  public static SessionTokenRepositoryImpl newInstance(SessionTokenAPI sessionTokenAPI,
      SessionTokenMapper sessionTokenMapper) {
    return new SessionTokenRepositoryImpl(sessionTokenAPI, sessionTokenMapper);
  }
}
