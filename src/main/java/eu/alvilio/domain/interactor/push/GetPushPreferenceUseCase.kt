/*
 * Reads one push preference as a Boolean from the repository, where the String parameter is the
 * preference key.
 */
package eu.alvilio.domain.interactor.push

import eu.alvilio.domain.injection.IOScheduler
import eu.alvilio.domain.injection.ObserverScheduler
import eu.alvilio.domain.interactor.SingleUseCase
import eu.alvilio.domain.repository.PushPreferenceRepository
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject

class GetPushPreferenceUseCase @Inject constructor(
        private val repository: PushPreferenceRepository,
        @IOScheduler executor: Scheduler,
        @ObserverScheduler scheduler: Scheduler
) : SingleUseCase<Boolean, String>(executor, scheduler) {

    /**
     * These are the known keys for params. When used, they are sent to the repository unchanged,
     * so editing a value changes which stored preference is read.
     */
    companion object {
        const val KEY_PUSH_PREF_BOOKSELLER = "Buchhaendler"
        const val KEY_PUSH_PREF_EVENTS = "Veranstaltung"
    }

    public override fun buildUseCaseObservable(params: String): Single<Boolean> {
        return repository.getPushPreference(params)
    }
}
