package app.di2;

import eu.alvilio.domain.interactor.ParameterlessSingleUseCase;
import eu.alvilio.domain.repository.BootstrapRepository;

import io.reactivex.Scheduler;

public abstract class BootstrapUseCaseModule implements f5.c_2<ParameterlessSingleUseCase> {

    /**
     * Both schedulers have the same type, so swapping them still compiles. The first is for
     * subscription and the second is for observation.
     */
    public static ParameterlessSingleUseCase provideBootstrapUseCase(
            AppModule appModule,
            BootstrapRepository bootstrapRepository,
            Scheduler subscriptionScheduler,
            Scheduler observationScheduler) {
        return f5.f_2.e(
                appModule.provideCheckBootstrapUpdate(
                        bootstrapRepository,
                        subscriptionScheduler,
                        observationScheduler));
    }
}
