package app.di2;

import eu.alvilio.domain.util.TimeProvider;

public abstract class TimeModule implements f5.c_2<TimeProvider> {

    public static TimeProvider provideTimeProvider(AppModule appModule) {
        return f5.f_2.e(appModule.provideTimeProvider());
    }
}
