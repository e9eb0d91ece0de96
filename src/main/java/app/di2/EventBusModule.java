/*
 * Builds the EventBus from an RxBus via AppModule.provideEventBus; RxBusModule provides that RxBus
 * type, and the result is null-checked.
 */
package app.di2;

import eu.alvilio.domain.util.EventBus;
import eu.alvilio.domain.util.RxBus;

public abstract class EventBusModule implements dagger.internal.Factory<EventBus> {

    public static EventBus provideEventBus(AppModule appModule, RxBus rxBus) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(
                appModule.provideEventBus(rxBus));
    }
}
