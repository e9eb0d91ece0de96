/*
 * Builds OAuthTokenRepository instances from seven dependencies: user preferences, the
 * authentication API, a token mapper, application preferences, an app info provider, a
 * CrashlyticsWrapper and a Bootstrap model. get() resolves each provider and passes the values to
 * the static tokenRepository, which calls the module's tokenRepository and rejects a null result.
 * The seven inputs keep one order across the constructor, create, get and the static method,
 * matching the module's parameters.
 */
package eu.alvilio.data.injection;

import eu.alvilio.data.local.preferences.UserPreferencesImpl;
import eu.alvilio.data.mapper.OAuthTokenMapper;
import eu.alvilio.data.remote.authentication.AuthenticationAPI;
import eu.alvilio.domain.model.Bootstrap;
import eu.alvilio.domain.provider.AppInfoProvider;
import eu.alvilio.domain.repository.ApplicationPreferencesRepository;
import eu.alvilio.domain.repository.OAuthTokenRepository;
import eu.alvilio.domain.wrapper.CrashlyticsWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityRepositoryModule_TokenRepositoryFactory implements Factory<OAuthTokenRepository> {
  private final ActivityRepositoryModule module;

  private final Provider<UserPreferencesImpl> prefsUserProvider;

  private final Provider<AuthenticationAPI> tokenApiProvider;

  private final Provider<OAuthTokenMapper> tokenMapperProvider;

  private final Provider<ApplicationPreferencesRepository> appPrefsProvider;

  /**
   * Holds a Provider of AppInfoProvider, not an AppInfoProvider itself, although it lacks the
   * Provider suffix the other fields carry.
   */
  private final Provider<AppInfoProvider> appInfoProvider;

  private final Provider<CrashlyticsWrapper> crashlyticsRepositoryProvider;

  /**
   * Bootstrap comes from its own provider like any other input, so each get() uses whatever
   * Bootstrap that binding supplies at that moment.
   */
  private final Provider<Bootstrap> bootstrapProvider;

  public ActivityRepositoryModule_TokenRepositoryFactory(ActivityRepositoryModule module,
      Provider<UserPreferencesImpl> prefsUserProvider, Provider<AuthenticationAPI> tokenApiProvider,
      Provider<OAuthTokenMapper> tokenMapperProvider,
      Provider<ApplicationPreferencesRepository> appPrefsProvider,
      Provider<AppInfoProvider> appInfoProvider,
      Provider<CrashlyticsWrapper> crashlyticsRepositoryProvider,
      Provider<Bootstrap> bootstrapProvider) {
    this.module = module;
    this.prefsUserProvider = prefsUserProvider;
    this.tokenApiProvider = tokenApiProvider;
    this.tokenMapperProvider = tokenMapperProvider;
    this.appPrefsProvider = appPrefsProvider;
    this.appInfoProvider = appInfoProvider;
    this.crashlyticsRepositoryProvider = crashlyticsRepositoryProvider;
    this.bootstrapProvider = bootstrapProvider;
  }

  @Override
  public OAuthTokenRepository get() {
    // All seven providers are queried left to right before the module runs; an exception from any
    // of them leaves the rest unresolved and no repository is returned.
    return tokenRepository(module, prefsUserProvider.get(), tokenApiProvider.get(), tokenMapperProvider.get(), appPrefsProvider.get(), appInfoProvider.get(), crashlyticsRepositoryProvider.get(), bootstrapProvider.get());
  }

  public static ActivityRepositoryModule_TokenRepositoryFactory create(
      ActivityRepositoryModule module, Provider<UserPreferencesImpl> prefsUserProvider,
      Provider<AuthenticationAPI> tokenApiProvider, Provider<OAuthTokenMapper> tokenMapperProvider,
      Provider<ApplicationPreferencesRepository> appPrefsProvider,
      Provider<AppInfoProvider> appInfoProvider,
      Provider<CrashlyticsWrapper> crashlyticsRepositoryProvider,
      Provider<Bootstrap> bootstrapProvider) {
    return new ActivityRepositoryModule_TokenRepositoryFactory(module, prefsUserProvider, tokenApiProvider, tokenMapperProvider, appPrefsProvider, appInfoProvider, crashlyticsRepositoryProvider, bootstrapProvider);
  }

  /**
   * Here appInfoProvider is the resolved value, not the field of the same name, since a static
   * method cannot see instance fields.
   */
  public static OAuthTokenRepository tokenRepository(ActivityRepositoryModule instance,
      UserPreferencesImpl prefsUser, AuthenticationAPI tokenApi, OAuthTokenMapper tokenMapper,
      ApplicationPreferencesRepository appPrefs, AppInfoProvider appInfoProvider,
      CrashlyticsWrapper crashlyticsRepository, Bootstrap bootstrap) {
    return Preconditions.checkNotNullFromProvides(instance.tokenRepository(prefsUser, tokenApi, tokenMapper, appPrefs, appInfoProvider, crashlyticsRepository, bootstrap));
  }
}
