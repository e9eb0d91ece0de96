/*
 * Wraps the repository's clearing of cached bootstrap data as a parameterless Completable use
 * case, handing the injected IO and observer schedulers to the base class.
 */
package eu.alvilio.domain.interactor.bootstrap

import eu.alvilio.domain.injection.IOScheduler
import eu.alvilio.domain.injection.ObserverScheduler
import eu.alvilio.domain.interactor.ParameterlessCompletableUseCase
import eu.alvilio.domain.repository.BootstrapRepository
import io.reactivex.Completable
import io.reactivex.Scheduler
import javax.inject.Inject

/**
 * Use case to clear any cached data of bootstrap information
 */
class ClearBootstrap @Inject constructor(
    private val repository: BootstrapRepository,
    @IOScheduler executor: Scheduler,
    @ObserverScheduler scheduler: Scheduler
) : ParameterlessCompletableUseCase(executor, scheduler) {

    /**
     * Completes or fails exactly as the repository's clearCache Completable does, with nothing
     * chained before or after it.
     */
    override fun buildUseCaseObservable(): Completable {
        return repository.clearCache()
    }
}
