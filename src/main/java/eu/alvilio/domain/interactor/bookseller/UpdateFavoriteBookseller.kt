/*
 * Updates a favorited bookseller profile through FavoriteBooksellerRepository.updateBookseller and
 * emits the repository's Int result.
 */
package eu.alvilio.domain.interactor.bookseller

import eu.alvilio.domain.injection.IOScheduler
import eu.alvilio.domain.injection.ObserverScheduler
import eu.alvilio.domain.interactor.SingleUseCase
import eu.alvilio.domain.model.BooksellerProfile
import eu.alvilio.domain.repository.FavoriteBooksellerRepository

import io.reactivex.Scheduler
import io.reactivex.Single

import javax.inject.Inject

/**
 * Aktualisiert einen Buchhändler, der favorisiert wurde.
 */
class UpdateFavoriteBookseller @Inject constructor(
        private val repository: FavoriteBooksellerRepository,
        @IOScheduler executor: Scheduler,
        @ObserverScheduler scheduler: Scheduler
) : SingleUseCase<Int, BooksellerProfile>(executor, scheduler) {
    /**
     * The profile is passed as given; this use case adds no lookup or check, so what happens to a
     * profile that is not a favorite depends on the repository.
     */
    override fun buildUseCaseObservable(params: BooksellerProfile): Single<Int> {
        return repository.updateBookseller(params)
    }
}
