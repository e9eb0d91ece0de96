package app.di2;

import eu.alvilio.domain.tracking.AppProperties;

public abstract class AppPropertiesModule implements f5.c_2<AppProperties> {

    /**
     * Needs nothing but AppModule; the value comes entirely from provideAppProperties.
     */
    public static AppProperties provideAppProperties(AppModule appModule) {
        return f5.f_2.e(
                appModule.provideAppProperties());
    }
}
