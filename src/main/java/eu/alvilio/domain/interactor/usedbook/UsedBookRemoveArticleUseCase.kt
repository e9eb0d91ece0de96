/*
 * Removes the article with the given id through the repository and reports the outcome as a
 * Result, mapping exceptions to NoInternet or Error.
 */
package eu.alvilio.domain.interactor.usedbook

import eu.alvilio.domain.extensions.isNoInternetException
import eu.alvilio.domain.repository.UsedBookRepository
import eu.alvilio.domain.util.DefaultError
import eu.alvilio.domain.util.Result
import java.util.concurrent.CancellationException
import javax.inject.Inject

class UsedBookRemoveArticleUseCase @Inject constructor(
    private val repository: UsedBookRepository,
) {
    suspend fun execute(id: Long): Result<Unit, DefaultError> {
        return try {
            repository.removeArticle(id = id)
            Result.Success(Unit)
        } catch (err: CancellationException) {
            // Rethrown so cancellation reaches the coroutine; it must be caught before Exception,
            // which it extends.
            throw err
        } catch (err: Exception) {
            // Connectivity failures map to NoInternet; every other exception is wrapped unchanged
            // in Error.
            if (err.isNoInternetException()) {
                Result.Failure(DefaultError.NoInternet)
            } else {
                Result.Failure(DefaultError.Error(err))
            }
        }
    }
}
