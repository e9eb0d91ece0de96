package app.di2;

import io.reactivex.Scheduler;

public abstract class IoSchedulerModule implements f5.c_2<Scheduler> {

    /**
     * Has the same Scheduler type as MainSchedulerModule; this one comes from provideIOScheduler.
     */
    public static Scheduler provideIoScheduler(AppModule appModule) {
        return f5.f_2.e(
                appModule.provideIOScheduler());
    }
}
