/*
 * Supplies the bootstrap update use case as a ParameterlessSingleUseCase, built by
 * AppModule.provideCheckBootstrapUpdate from the bootstrap repository and two RxJava schedulers.
 */
package app.di2;

import eu.alvilio.domain.interactor.ParameterlessSingleUseCase;
import eu.alvilio.domain.repository.BootstrapRepository;

import io.reactivex.Scheduler;

public abstract class BootstrapUseCaseModule implements dagger.internal.Factory<ParameterlessSingleUseCase> {

    /**
     * Both schedulers share one type, so only their position tells them apart: the first is passed
     * as the subscription scheduler, the second as the observation scheduler.
     */
    public static ParameterlessSingleUseCase provideBootstrapUseCase(
            AppModule appModule,
            BootstrapRepository bootstrapRepository,
            Scheduler subscriptionScheduler,
            Scheduler observationScheduler) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(
                appModule.provideCheckBootstrapUpdate(
                        bootstrapRepository,
                        subscriptionScheduler,
                        observationScheduler));
    }
}
