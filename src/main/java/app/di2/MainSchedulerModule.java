/*
 * Supplies the main RxJava Scheduler, taken from AppModule.provideObserverScheduler; a null result
 * throws NullPointerException.
 */
package app.di2;

import io.reactivex.Scheduler;

public abstract class MainSchedulerModule implements dagger.internal.Factory<Scheduler> {

    public static Scheduler provideMainScheduler(AppModule appModule) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(
                appModule.provideObserverScheduler());
    }
}
