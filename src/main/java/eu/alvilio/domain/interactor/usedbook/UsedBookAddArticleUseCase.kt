/*
 * Adds an article by its matNr through the repository and reports the outcome as a Result instead
 * of letting exceptions escape to the caller.
 */
package eu.alvilio.domain.interactor.usedbook

import eu.alvilio.domain.extensions.isNoInternetException
import eu.alvilio.domain.repository.UsedBookRepository
import eu.alvilio.domain.util.DefaultError
import eu.alvilio.domain.util.Result
import java.util.concurrent.CancellationException
import javax.inject.Inject

class UsedBookAddArticleUseCase @Inject constructor(
    private val repository: UsedBookRepository,
) {
    suspend fun execute(matNr: String): Result<Unit, DefaultError> {
        return try {
            repository.addArticle(matNr)
            Result.Success(Unit)
        } catch (err: CancellationException) {
            // Cancellation is rethrown rather than reported, so the calling coroutine still stops;
            // this catch must stay above the broader Exception one, which would otherwise absorb
            // it.
            throw err
        } catch (err: Exception) {
            // Failures the extension recognizes as connectivity problems become NoInternet;
            // anything else is kept inside Error.
            if (err.isNoInternetException()) {
                Result.Failure(DefaultError.NoInternet)
            } else {
                Result.Failure(DefaultError.Error(err))
            }
        }
    }
}
