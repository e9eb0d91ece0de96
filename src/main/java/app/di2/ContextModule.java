/*
 * Passes the given Context through AppModule.provideContext and returns the null-checked result as
 * the injected Context.
 */
package app.di2;

import android.content.Context;

public abstract class ContextModule implements dagger.internal.Factory<Context> {

    public static Context provideContext(AppModule appModule, Context context) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(appModule.provideContext(context));
    }
}
