/*
 * Use case that loads one bookseller profile from BooksellerRepository, keyed by a String
 * parameter. The schedulers are passed to SingleUseCase.
 */
package eu.alvilio.domain.interactor.bookseller

import eu.alvilio.domain.injection.IOScheduler
import eu.alvilio.domain.injection.ObserverScheduler
import eu.alvilio.domain.interactor.SingleUseCase
import eu.alvilio.domain.model.BooksellerProfile
import eu.alvilio.domain.repository.BooksellerRepository

import io.reactivex.Scheduler
import io.reactivex.Single

import javax.inject.Inject

class GetBooksellerProfileUseCase @Inject constructor(
    private val repository: BooksellerRepository,
    @IOScheduler executor: Scheduler,
    @ObserverScheduler scheduler: Scheduler
) : SingleUseCase<BooksellerProfile, String>(executor, scheduler) {
    /**
     * The String goes to getBooksellerPortrait unchanged, with no check for empty input.
     */
    override fun buildUseCaseObservable(params: String): Single<BooksellerProfile> {
        return repository.getBooksellerPortrait(params)
    }
}
