package app.di2;

import eu.alvilio.domain.provider.AppInfoProvider;

import system.AppInfoProviderImpl;

public abstract class AppInfoModule implements f5.c_2<AppInfoProvider> {

    /**
     * The concrete AppInfoProviderImpl goes to AppModule, which supplies the AppInfoProvider
     * returned here.
     */
    public static AppInfoProvider provideAppInfo(
            AppModule appModule,
            AppInfoProviderImpl appInfoProvider) {
        return f5.f_2.e(
                appModule.provideAppInfoProvider(appInfoProvider));
    }
}
