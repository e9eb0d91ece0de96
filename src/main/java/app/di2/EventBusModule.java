package app.di2;

import eu.alvilio.domain.util.EventBus;
import eu.alvilio.domain.util.RxBus;

public abstract class EventBusModule implements f5.c_2<EventBus> {

    /**
     * Depends on an RxBus, so the RxBus binding must be available first.
     */
    public static EventBus provideEventBus(AppModule appModule, RxBus rxBus) {
        return f5.f_2.e(
                appModule.provideEventBus(rxBus));
    }
}
