/*
 * Exposes remote config initialisation as a Completable use case. The Boolean parameter is handed
 * straight to the wrapper's init, and the IO and observer schedulers go to the base class.
 */
package eu.alvilio.domain.interactor.appstart

import eu.alvilio.domain.injection.IOScheduler
import eu.alvilio.domain.injection.ObserverScheduler
import eu.alvilio.domain.interactor.CompletableUseCase
import eu.alvilio.domain.wrapper.RemoteConfigWrapper
import io.reactivex.Completable
import io.reactivex.Scheduler
import javax.inject.Inject

/**
 * Initializes the remote config.
 */
class InitRemoteConfigUseCase @Inject constructor(
    private val remoteConfig: RemoteConfigWrapper,
    @IOScheduler executor: Scheduler,
    @ObserverScheduler scheduler: Scheduler
) : CompletableUseCase<Boolean>(executor, scheduler) {

    override fun buildUseCaseCompletable(params: Boolean): Completable {
        return remoteConfig.init(params)
    }
}
