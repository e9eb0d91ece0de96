/*
 * Exposes the repository's bootstrap update check as a single-value use case. The injected IO and
 * observer schedulers are passed straight to the base class, which receives the Single built here.
 */
package eu.alvilio.domain.interactor.bootstrap

import eu.alvilio.domain.injection.IOScheduler
import eu.alvilio.domain.injection.ObserverScheduler
import eu.alvilio.domain.interactor.ParameterlessSingleUseCase
import eu.alvilio.domain.model.Bootstrap
import eu.alvilio.domain.repository.BootstrapRepository
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject

/**
 * Use case to check if the application bootstrap information must be updated or not.
 */
class CheckBootstrapUpdate @Inject constructor(
    private val repository: BootstrapRepository,
    @IOScheduler executor: Scheduler,
    @ObserverScheduler scheduler: Scheduler
) : ParameterlessSingleUseCase<Bootstrap>(executor, scheduler) {

    /**
     * The emitted Bootstrap is whatever the repository's check produces; no mapping, filtering or
     * error handling is added.
     */
    override fun buildUseCaseObservable(): Single<Bootstrap> {
        return repository.checkBootstrapUpdate()
    }
}
