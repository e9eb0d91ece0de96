/*
 * Supplies the TimeProvider from AppModule.provideTimeProvider, rejecting a null result with
 * NullPointerException.
 */
package app.di2;

import eu.alvilio.domain.util.TimeProvider;

public abstract class TimeModule implements dagger.internal.Factory<TimeProvider> {

    public static TimeProvider provideTimeProvider(AppModule appModule) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(appModule.provideTimeProvider());
    }
}
