package app.di2;

import android.content.Context;

public abstract class ContextModule implements f5.c_2<Context> {

    /**
     * The result is whatever provideContext returns for the given Context, not necessarily that
     * same instance.
     */
    public static Context provideContext(AppModule appModule, Context context) {
        return f5.f_2.e(appModule.provideContext(context));
    }
}
