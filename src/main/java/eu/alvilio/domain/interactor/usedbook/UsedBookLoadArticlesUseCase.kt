/*
 * Asks the repository to load articles and returns only whether that worked: Success carries Unit,
 * and errors become NoInternet or a generic Error.
 */
package eu.alvilio.domain.interactor.usedbook

import eu.alvilio.domain.extensions.isNoInternetException
import eu.alvilio.domain.repository.UsedBookRepository
import eu.alvilio.domain.util.DefaultError
import eu.alvilio.domain.util.Result
import java.util.concurrent.CancellationException
import javax.inject.Inject

class UsedBookLoadArticlesUseCase @Inject constructor(
    private val repository: UsedBookRepository,
) {
    suspend fun execute(): Result<Unit, DefaultError> {
        return try {
            repository.loadArticles()
            Result.Success(Unit)
        } catch (err: CancellationException) {
            // Cancellation must propagate; catching it as a failure would keep a cancelled
            // coroutine running on.
            throw err
        } catch (err: Exception) {
            // A connectivity failure gets its own case so callers can tell it apart from other
            // errors.
            if (err.isNoInternetException()) {
                Result.Failure(DefaultError.NoInternet)
            } else {
                Result.Failure(DefaultError.Error(err))
            }
        }
    }
}
