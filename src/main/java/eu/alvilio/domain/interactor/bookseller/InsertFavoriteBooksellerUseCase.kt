/*
 * Stores one bookseller profile as a favorite through FavoriteBooksellerRepository and emits the
 * repository's Int result.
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
 * Fügt einen Buchhändler als favorisiert hinzu.
 */
class InsertFavoriteBooksellerUseCase @Inject constructor(
        private val repository: FavoriteBooksellerRepository,
        @IOScheduler executor: Scheduler,
        @ObserverScheduler scheduler: Scheduler
) : SingleUseCase<Int, BooksellerProfile>(executor, scheduler) {

    /**
     * Passes the whole profile, not just its id, so the repository receives everything the profile
     * carries; no check or transformation happens here.
     */
    override fun buildUseCaseObservable(params: BooksellerProfile): Single<Int> {
        return repository.insertFavoriteBookseller(params)
    }
}
