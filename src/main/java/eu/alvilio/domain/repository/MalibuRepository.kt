/*
 * Emits recommended booksellers as one list in an RxJava Single.
 */
package eu.alvilio.domain.repository

import eu.alvilio.domain.model.RecommendedBookseller

import io.reactivex.Single

interface MalibuRepository {
    fun getBooksellerRecommendations(): Single<List<RecommendedBookseller>>
}
