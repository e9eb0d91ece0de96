/*
 * Declares a suspending lookup of bookseller article reviews for a matNr and optional creationsId,
 * returning them or a DefaultError.
 */
package eu.alvilio.domain.interactor.review

import eu.alvilio.domain.model.review.BooksellerArticleReview
import eu.alvilio.domain.util.DefaultError
import eu.alvilio.domain.util.Result

interface GetBooksellerReviews {
    suspend fun execute(matNr: String, creationsId: Long?): Result<List<BooksellerArticleReview>, DefaultError>
}
