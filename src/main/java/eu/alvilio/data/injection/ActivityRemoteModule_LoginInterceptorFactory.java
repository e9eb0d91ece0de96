/*
 * Supplies an okhttp3 Interceptor made by ActivityRemoteModule.loginInterceptor from a
 * UserPreferences and an OAuthTokenRepository, both taken from providers. get() resolves them and
 * calls the static loginInterceptor; the constructor, reached through create(), only stores the
 * module and the two providers.
 */
package eu.alvilio.data.injection;

import eu.alvilio.domain.repository.OAuthTokenRepository;
import eu.alvilio.domain.repository.UserPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class ActivityRemoteModule_LoginInterceptorFactory implements Factory<Interceptor> {
  private final ActivityRemoteModule module;

  /**
   * Yields the UserPreferences passed first to the module's loginInterceptor.
   */
  private final Provider<UserPreferences> userRepositoryProvider;

  private final Provider<OAuthTokenRepository> oAuthTokenRepositoryProvider;

  public ActivityRemoteModule_LoginInterceptorFactory(ActivityRemoteModule module,
      Provider<UserPreferences> userRepositoryProvider,
      Provider<OAuthTokenRepository> oAuthTokenRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.oAuthTokenRepositoryProvider = oAuthTokenRepositoryProvider;
  }

  @Override
  public Interceptor get() {
    // Preferences are resolved before the token repository; each call repeats both lookups and the
    // module call.
    return loginInterceptor(module, userRepositoryProvider.get(), oAuthTokenRepositoryProvider.get());
  }

  public static ActivityRemoteModule_LoginInterceptorFactory create(ActivityRemoteModule module,
      Provider<UserPreferences> userRepositoryProvider,
      Provider<OAuthTokenRepository> oAuthTokenRepositoryProvider) {
    return new ActivityRemoteModule_LoginInterceptorFactory(module, userRepositoryProvider, oAuthTokenRepositoryProvider);
  }

  public static Interceptor loginInterceptor(ActivityRemoteModule instance,
      UserPreferences userRepository, OAuthTokenRepository oAuthTokenRepository) {
    // Throws NullPointerException instead of returning a null Interceptor.
    return Preconditions.checkNotNullFromProvides(instance.loginInterceptor(userRepository, oAuthTokenRepository));
  }
}
