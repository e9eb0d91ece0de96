/*
 * Searches booksellers with one parameter object and emits a single BooksellerSearchResult or an
 * error through an RxJava Single.
 */
package eu.alvilio.domain.repository

import eu.alvilio.domain.interactor.bookseller.AllBooksellerParameter
import eu.alvilio.domain.model.BooksellerSearchResult

import io.reactivex.Single

interface AllBooksellerRepository {
    fun getAllBookseller(
        allBooksellerParameter: AllBooksellerParameter
    ): Single<BooksellerSearchResult>
}
