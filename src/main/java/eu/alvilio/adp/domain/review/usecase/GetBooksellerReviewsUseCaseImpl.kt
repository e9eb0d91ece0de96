/*
 * Fetches bookseller reviews for an article as a suspend call. The outcome comes back as a Result
 * value rather than a thrown exception, implementing GetBooksellerReviewsUseCase.
 */
package eu.alvilio.adp.domain.review.usecase

import eu.alvilio.adp.domain.repository.ArticleReviewRepository
import eu.alvilio.domain.interactor.review.GetBooksellerReviewsUseCase
import eu.alvilio.domain.model.review.BooksellerArticleReview
import eu.alvilio.domain.util.Result
import java.util.concurrent.CancellationException
import javax.inject.Inject

class GetBooksellerReviewsUseCaseImpl @Inject constructor(
    private val repository: ArticleReviewRepository,
) : GetBooksellerReviewsUseCase {


    /**
     * Get booksellers reviews by [matNr] and optionally by [creationsId] and return in [Result]
     */
    override suspend fun execute(
        matNr: String,
        creationsId: Long?
    ): Result<List<BooksellerArticleReview>, Exception> {
        return try {
            val booksellerReviews = repository.getBooksellerReviews(matNr, creationsId)
            Result.Success(booksellerReviews)
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation still propagates; without this, the Exception
            // branch below would catch it and report it as a Failure.
            throw e
        } catch (e: Exception) {
            // Any other Exception becomes a Failure holding the cause; Throwables that are not
            // Exceptions still propagate.
            Result.Failure(e)
        }
    }
}
