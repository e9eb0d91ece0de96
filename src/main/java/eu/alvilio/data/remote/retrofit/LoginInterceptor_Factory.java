/*
 * Supplies LoginInterceptor instances from a UserPreferences provider and an OAuthTokenRepository
 * provider. get() reads both providers on every call and passes the values, in that order, through
 * newInstance to the LoginInterceptor constructor. create is a static alternative to the
 * constructor that takes the same arguments.
 */
package eu.alvilio.data.remote.retrofit;

import eu.alvilio.domain.repository.OAuthTokenRepository;
import eu.alvilio.domain.repository.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginInterceptor_Factory implements Factory<LoginInterceptor> {
  /**
   * Yields UserPreferences, whatever its name says, and that value becomes the constructor's first
   * argument.
   */
  private final Provider<UserPreferences> userRepositoryProvider;

  private final Provider<OAuthTokenRepository> oAuthTokenRepositoryProvider;

  public LoginInterceptor_Factory(Provider<UserPreferences> userRepositoryProvider,
      Provider<OAuthTokenRepository> oAuthTokenRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.oAuthTokenRepositoryProvider = oAuthTokenRepositoryProvider;
  }

  @Override
  public LoginInterceptor get() {
    // Builds a new LoginInterceptor on each call; this class keeps no instance between calls.
    return newInstance(userRepositoryProvider.get(), oAuthTokenRepositoryProvider.get());
  }

  public static LoginInterceptor_Factory create(
      Provider<UserPreferences> userRepositoryProvider,
      Provider<OAuthTokenRepository> oAuthTokenRepositoryProvider) {
    return new LoginInterceptor_Factory(userRepositoryProvider, oAuthTokenRepositoryProvider);
  }

  public static LoginInterceptor newInstance(UserPreferences userRepository,
      OAuthTokenRepository oAuthTokenRepository) {
    return new LoginInterceptor(userRepository, oAuthTokenRepository);
  }
}
