/*
 * Use case for a paged, optionally filtered bookseller search. The AllBooksellerParameter, holding
 * store id, page, query and filter, goes unchanged to AllBooksellerRepository, and its
 * BooksellerSearchResult Single is returned.
 */
package eu.alvilio.domain.interactor.bookseller

import eu.alvilio.domain.injection.IOScheduler
import eu.alvilio.domain.injection.ObserverScheduler
import eu.alvilio.domain.interactor.SingleUseCase
import eu.alvilio.domain.model.BooksellerSearchResult
import eu.alvilio.domain.repository.AllBooksellerRepository

import io.reactivex.Scheduler
import io.reactivex.Single

import javax.inject.Inject

class GetAllBooksellerUseCase @Inject constructor(
    private val repository: AllBooksellerRepository,
    @IOScheduler executor: Scheduler,
    @ObserverScheduler scheduler: Scheduler
) :
    SingleUseCase<BooksellerSearchResult, AllBooksellerParameter>(executor, scheduler) {
    /**
     * Paging and filtering are left entirely to the repository, and a null query or filter is
     * passed through as it is.
     */
    override fun buildUseCaseObservable(params: AllBooksellerParameter): Single<BooksellerSearchResult> {
        return repository.getAllBookseller(params)
    }
}
