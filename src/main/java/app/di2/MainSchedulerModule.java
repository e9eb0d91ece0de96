package app.di2;

import io.reactivex.Scheduler;

public abstract class MainSchedulerModule implements f5.c_2<Scheduler> {

    /**
     * Has the same Scheduler type as IoSchedulerModule; this one comes from
     * provideObserverScheduler.
     */
    public static Scheduler provideMainScheduler(AppModule appModule) {
        return f5.f_2.e(
                appModule.provideObserverScheduler());
    }
}
