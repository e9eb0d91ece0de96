/*
 * Builds the OAuthTokenRepository for Dagger from seven inputs: user preferences, the
 * AuthenticationAPI, an OAuthTokenMapper, application preferences, an AppInfoProvider, a
 * CrashlyticsWrapper and a Bootstrap. The constructor and create only keep the providers. Each
 * get() resolves all seven and passes them, with the module, to the static tokenRepository, which
 * calls AppRepositoryModule.tokenRepository and rejects a null result. The same fixed parameter
 * order runs through the constructor, create, get and the static method.
 */
package eu.alvilio.data.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.alvilio.data.local.preferences.UserPreferencesImpl;
import eu.alvilio.data.mapper.OAuthTokenMapper;
import eu.alvilio.data.remote.authentication.AuthenticationAPI;
import eu.alvilio.domain.model.Bootstrap;
import eu.alvilio.domain.provider.AppInfoProvider;
import eu.alvilio.domain.repository.ApplicationPreferencesRepository;
import eu.alvilio.domain.repository.OAuthTokenRepository;
import eu.alvilio.domain.wrapper.CrashlyticsWrapper;

import javax.inject.Provider;

public final class AppRepositoryModule_TokenRepositoryFactory implements Factory<OAuthTokenRepository> {
    private final AppRepositoryModule module;
    
    private final Provider<UserPreferencesImpl> prefsUserProvider;
    
    private final Provider<AuthenticationAPI> tokenApiProvider;
    
    private final Provider<OAuthTokenMapper> tokenMapperProvider;
    
    private final Provider<ApplicationPreferencesRepository> appPrefsProvider;
    
    /**
     * A provider whose values are themselves AppInfoProvider objects; the static method receives
     * the resolved object under the same name.
     */
    private final Provider<AppInfoProvider> appInfoProvider;
    
    /**
     * Yields a CrashlyticsWrapper, not a repository, whatever the name says.
     */
    private final Provider<CrashlyticsWrapper> crashlyticsRepositoryProvider;
    
    /**
     * Supplies the Bootstrap model passed as the module's last argument.
     */
    private final Provider<Bootstrap> bootstrapProvider;
    
    public AppRepositoryModule_TokenRepositoryFactory(AppRepositoryModule module,
            Provider<UserPreferencesImpl> prefsUserProvider,
            Provider<AuthenticationAPI> tokenApiProvider,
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
        // Arguments are evaluated left to right, so the seven providers run in declaration order,
        // from user preferences to Bootstrap, each time an OAuthTokenRepository is requested.
        return tokenRepository(module, prefsUserProvider.get(), tokenApiProvider.get(), tokenMapperProvider.get(), appPrefsProvider.get(), appInfoProvider.get(), crashlyticsRepositoryProvider.get(), bootstrapProvider.get());
    }
    
    public static AppRepositoryModule_TokenRepositoryFactory create(AppRepositoryModule module,
            Provider<UserPreferencesImpl> prefsUserProvider,
            Provider<AuthenticationAPI> tokenApiProvider,
            Provider<OAuthTokenMapper> tokenMapperProvider,
            Provider<ApplicationPreferencesRepository> appPrefsProvider,
            Provider<AppInfoProvider> appInfoProvider,
            Provider<CrashlyticsWrapper> crashlyticsRepositoryProvider,
            Provider<Bootstrap> bootstrapProvider) {
        return new AppRepositoryModule_TokenRepositoryFactory(module, prefsUserProvider, tokenApiProvider, tokenMapperProvider, appPrefsProvider, appInfoProvider, crashlyticsRepositoryProvider, bootstrapProvider);
    }
    
    /**
     * Public so an OAuthTokenRepository can be built from already resolved values; its
     * bootstrapProvider parameter is a plain Bootstrap, not a Provider.
     */
    public static OAuthTokenRepository tokenRepository(AppRepositoryModule instance,
            UserPreferencesImpl prefsUser, AuthenticationAPI tokenApi,
            OAuthTokenMapper tokenMapper, ApplicationPreferencesRepository appPrefs,
            AppInfoProvider appInfoProvider, CrashlyticsWrapper crashlyticsRepository,
            Bootstrap bootstrapProvider) {
        // Preconditions.checkNotNull throws NullPointerException if the module returns null.
        return Preconditions.checkNotNull(instance.tokenRepository(prefsUser, tokenApi, tokenMapper, appPrefs, appInfoProvider, crashlyticsRepository, bootstrapProvider));
    }
}
