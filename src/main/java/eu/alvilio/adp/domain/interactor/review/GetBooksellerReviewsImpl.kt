/*
 * Fetches bookseller reviews for an article from the repository and wraps the outcome in a Result.
 * Success carries the list, an exception recognised as a missing connection gives
 * DefaultError.NoInternet, and any other exception is carried in DefaultError.Error.
 */
package eu.alvilio.adp.domain.interactor.review

import eu.alvilio.adp.domain.repository.ArticleReviewRepository
import eu.alvilio.domain.extensions.isNoInternetException
import eu.alvilio.domain.interactor.review.GetBooksellerReviews
import eu.alvilio.domain.model.review.BooksellerArticleReview
import eu.alvilio.domain.util.DefaultError
import eu.alvilio.domain.util.Result
import java.util.concurrent.CancellationException
import javax.inject.Inject

class GetBooksellerReviewsImpl @Inject constructor(
    private val repository: ArticleReviewRepository,
) : GetBooksellerReviews {

    override suspend fun execute(
        matNr: String,
        creationsId: Long?,
    ): Result<List<BooksellerArticleReview>, DefaultError> {
        return try {
            Result.Success(repository.getBooksellerReviews(matNr, creationsId))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            if (e.isNoInternetException()) {
                Result.Failure(DefaultError.NoInternet)
            } else {
                Result.Failure(DefaultError.Error(e))
            }
        }
    }
}
