/*
 * Use case that fetches the reviews of the bookseller with the given Long id from
 * BooksellerRepository. The schedulers are handed to SingleUseCase.
 */
package eu.alvilio.domain.interactor.bookseller

import eu.alvilio.domain.injection.IOScheduler
import eu.alvilio.domain.injection.ObserverScheduler
import eu.alvilio.domain.interactor.SingleUseCase
import eu.alvilio.domain.model.review.BooksellerReview
import eu.alvilio.domain.repository.BooksellerRepository

import io.reactivex.Scheduler
import io.reactivex.Single

import javax.inject.Inject

class GetBooksellerReviews @Inject constructor(
    private val repository: BooksellerRepository,
    @IOScheduler executor: Scheduler,
    @ObserverScheduler scheduler: Scheduler
) : SingleUseCase<List<BooksellerReview>, Long>(executor, scheduler) {
    /**
     * GetFavoriteBooksellerForInspiration calls the same repository method directly when a
     * favorite profile carries no reviews.
     */
    override fun buildUseCaseObservable(params: Long): Single<List<BooksellerReview>> {
        return repository.getReviews(params)
    }
}
