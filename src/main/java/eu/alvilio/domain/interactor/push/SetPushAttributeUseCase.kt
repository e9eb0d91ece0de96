/*
 * Stores one push attribute through the push preference repository as a Completable on the
 * injected IO and observer schedulers.
 */
package eu.alvilio.domain.interactor.push

import eu.alvilio.domain.injection.IOScheduler
import eu.alvilio.domain.injection.ObserverScheduler
import eu.alvilio.domain.interactor.CompletableUseCase
import eu.alvilio.domain.repository.PushPreferenceRepository
import io.reactivex.Completable
import io.reactivex.Scheduler
import javax.inject.Inject

class SetPushAttributeUseCase @Inject constructor(
    private val repository: PushPreferenceRepository,
    @IOScheduler
    executor: Scheduler,
    @ObserverScheduler
    scheduler: Scheduler
) : CompletableUseCase<Pair<String, String>>(executor, scheduler) {

    /**
     * The pair is read as key then value: Pair("news", "true") becomes setPushPreference("news",
     * "true").
     */
    override fun buildUseCaseCompletable(params: Pair<String, String>): Completable =
        repository.setPushPreference(params.first, params.second)
}
