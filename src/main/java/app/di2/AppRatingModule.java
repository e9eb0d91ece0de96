/*
 * Provides the time-based app rating strategy that AppModule builds from the given Context; the
 * result is null-checked before it is returned for injection.
 */
package app.di2;

import android.content.Context;

import eu.alvilio.app.ui.apprating.TimeBasedAppRatingStrategy;

public abstract class AppRatingModule implements dagger.internal.Factory<TimeBasedAppRatingStrategy> {

    public static TimeBasedAppRatingStrategy provideTimeBasedAppRatingStrategy(
            AppModule appModule, Context context) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(
                appModule.provideTimeBasedAppRatingStrategy(context));
    }
}
