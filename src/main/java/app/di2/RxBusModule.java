/*
 * Supplies the RxBus from AppModule.provideRxBus, a no-argument call, after a null check.
 */
package app.di2;

import eu.alvilio.domain.util.RxBus;

public abstract class RxBusModule implements dagger.internal.Factory<RxBus> {

    public static RxBus provideRxBus(AppModule appModule) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(
                appModule.provideRxBus());
    }
}
