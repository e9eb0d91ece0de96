/*
 * Supplies the RxJava IO Scheduler from AppModule.provideIOScheduler and rejects a null result
 * with NullPointerException.
 */
package app.di2;

import io.reactivex.Scheduler;

public abstract class IoSchedulerModule implements dagger.internal.Factory<Scheduler> {

    public static Scheduler provideIoScheduler(AppModule appModule) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(
                appModule.provideIOScheduler());
    }
}
