package app.di2;

import android.content.Context;

import eu.alvilio.app.ui.apprating.TimeBasedAppRatingStrategy;

public abstract class AppRatingModule implements f5.c_2<TimeBasedAppRatingStrategy> {

    /**
     * AppModule builds the time-based rating strategy from the given Context.
     */
    public static TimeBasedAppRatingStrategy provideTimeBasedAppRatingStrategy(
            AppModule appModule, Context context) {
        return f5.f_2.e(
                appModule.provideTimeBasedAppRatingStrategy(context));
    }
}
