/*
 * Declares a suspending lookup of bookseller article reviews by matNr with an optional
 * creationsId.
 */
package eu.alvilio.domain.interactor.review

import eu.alvilio.domain.model.review.BooksellerArticleReview
import eu.alvilio.domain.util.Result

interface GetBooksellerReviewsUseCase {
    suspend fun execute(matNr: String, creationsId: Long?): Result<List<BooksellerArticleReview>, Exception>
}
