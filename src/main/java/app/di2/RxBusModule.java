package app.di2;

import eu.alvilio.domain.util.RxBus;

public abstract class RxBusModule implements f5.c_2<RxBus> {

    /**
     * Comes from AppModule.provideRxBus; EventBusModule takes this RxBus as its input.
     */
    public static RxBus provideRxBus(AppModule appModule) {
        return f5.f_2.e(
                appModule.provideRxBus());
    }
}
