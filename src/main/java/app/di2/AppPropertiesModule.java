/*
 * Supplies AppProperties from AppModule.provideAppProperties, which takes no inputs; a null result
 * throws NullPointerException.
 */
package app.di2;

import eu.alvilio.domain.tracking.AppProperties;

public abstract class AppPropertiesModule implements dagger.internal.Factory<AppProperties> {

    public static AppProperties provideAppProperties(AppModule appModule) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(
                appModule.provideAppProperties());
    }
}
