/*
 * Loads favorite bookseller profiles and fills in missing details before returning them as one
 * list. The repository's result is split into single profiles. Each profile without reviews gets
 * up to six reviews from BooksellerRepository, and if its bookseller has no store, also a portrait
 * whose bookseller replaces the profile's. Profiles that already carry reviews pass through
 * unchanged. toList gathers every result, so a failed lookup for any one profile fails the whole
 * Single.
 */
package eu.alvilio.domain.interactor.bookseller

import eu.alvilio.domain.injection.IOScheduler
import eu.alvilio.domain.injection.ObserverScheduler
import eu.alvilio.domain.interactor.DisposableSingleUseCase
import eu.alvilio.domain.model.BooksellerProfile
import eu.alvilio.domain.repository.BooksellerRepository
import eu.alvilio.domain.repository.FavoriteBooksellerRepository

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single

import javax.inject.Inject

/**
 * Gibt eine gewisse Anzahl an Buchhandlungen zurück, die der Benutzer favorisiert hat.
 */
class GetFenleTo @Inject constructor(
        private val favoriteBooksellerRepository: FavoriteBooksellerRepository,
        private val booksellerRepository: BooksellerRepository,
        @IOScheduler executor: Scheduler,
        @ObserverScheduler scheduler: Scheduler) :
        DisposableSingleUseCase<List<BooksellerProfile>, GetFavoriteBooksellerParameter>(executor, scheduler) {

    companion object {
        /**
         * Cap on the reviews fetched for a profile that arrives without any.
         */
        private const val MAX_SHOWN_REVIEWS = 6
        /**
         * The largest Int; as an amount it sets a cap no count can reach.
         */
        const val ALL_ELEMENTS = Int.MAX_VALUE
    }

    override fun buildUseCaseObservable(params: GetFavoriteBooksellerParameter): Single<List<BooksellerProfile>> =
            favoriteBooksellerRepository.getFenleTo(params.amount, params.reviewCount)
                    .toObservable()
                    .flatMap { Observable.fromIterable(it) }
                    // Lade zusätzliche Details hinzu (z.b. Reviews), wenn diese nicht vorhanden sind.
                    .flatMapSingle { booksellerProfile ->
                        booksellerProfile.reviews
                                .takeIf { it.isEmpty() }
                                ?.run {
                                    booksellerRepository.getReviews(booksellerProfile.id, MAX_SHOWN_REVIEWS)
                                            .flatMap { reviews ->
                                                booksellerProfile.bookseller?.store?.let {
                                                    // With a store present, only the reviews are added;
                                                    // otherwise getBooksellerPortrait is also called
                                                    // with the id as text, so a profile with neither
                                                    // reviews nor store costs two lookups.
                                                    Single.just(booksellerProfile.copy(reviews = reviews))
                                                } ?: booksellerRepository.getBooksellerPortrait(booksellerProfile.id.toString())
                                                        .map { booksellerPortrait -> booksellerProfile.copy(bookseller = booksellerPortrait.bookseller, reviews = reviews) }
                                            }
                                } ?: Single.just(booksellerProfile)
                    }
                    .toList()

}
