/*
 * Exposes AppInfoProviderImpl as the AppInfoProvider interface by passing it through
 * AppModule.provideAppInfoProvider; a null result raises NullPointerException.
 */
package app.di2;

import eu.alvilio.domain.provider.AppInfoProvider;

import system.AppInfoProviderImpl;

public abstract class AppInfoModule implements dagger.internal.Factory<AppInfoProvider> {

    public static AppInfoProvider provideAppInfo(
            AppModule appModule,
            AppInfoProviderImpl appInfoProvider) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(
                appModule.provideAppInfoProvider(appInfoProvider));
    }
}
