/*
 * Supplies the bookseller recommendations as a Single list. It fetches them from the repository
 * only when the user preferences report a logged-in user, and otherwise emits an empty list
 * without touching the repository.
 */
package eu.alvilio.domain.interactor.malibu

import eu.alvilio.domain.injection.IOScheduler
import eu.alvilio.domain.injection.ObserverScheduler
import eu.alvilio.domain.interactor.ParameterlessSingleUseCase
import eu.alvilio.domain.model.RecommendedBookseller
import eu.alvilio.domain.repository.MalibuRepository
import eu.alvilio.domain.repository.UserPreferences
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject

class GetRecommendedBookseller @Inject constructor(
        private val userPreferences: UserPreferences,
        private val malibuRepository: MalibuRepository,
        @IOScheduler executor: Scheduler,
        @ObserverScheduler scheduler: Scheduler
) : ParameterlessSingleUseCase<List<RecommendedBookseller>>(executor, scheduler) {

    public override fun buildUseCaseObservable(): Single<List<RecommendedBookseller>> {
        // The login check runs when the Single is built, not when it is subscribed to, so a later
        // login change does not switch an already built branch.
        return if(userPreferences.isUserLoggedIn()) {
            malibuRepository.getBooksellerRecommendations()
        } else {
            // Logged-out users get an immediate empty list, so subscribers see success with
            // nothing to show rather than an error.
            Single.just(emptyList())
        }
    }
}
