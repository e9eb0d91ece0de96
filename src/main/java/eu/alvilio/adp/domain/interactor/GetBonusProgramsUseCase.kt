/*
 * Fetches an article's bonus programs and returns them as a Result. A no-internet failure maps to
 * DefaultError.NoInternet, and any other exception is wrapped in DefaultError.Error. Coroutine
 * cancellation is rethrown rather than returned.
 */
package eu.alvilio.adp.domain.interactor

import eu.alvilio.adp.domain.model.ArticleBonusProgram
import eu.alvilio.adp.domain.repository.ArticleBonusProgramsRepository
import eu.alvilio.domain.extensions.isNoInternetException
import eu.alvilio.domain.model.Article
import eu.alvilio.domain.util.DefaultError
import eu.alvilio.domain.util.Result
import java.util.concurrent.CancellationException
import javax.inject.Inject

class GetBonusProgramsUseCase @Inject constructor(
    private val repository: ArticleBonusProgramsRepository,
) {
    suspend fun execute(article: Article): Result<List<ArticleBonusProgram>, DefaultError> {
        return try {
            val bonusPrograms = repository.getBonusPrograms(article)
            Result.Success(bonusPrograms)
        } catch (exception: CancellationException) {
            // This must come before the general Exception catch, which would otherwise turn
            // cancellation into an Error result.
            throw exception
        } catch (exception: Exception) {
            if (exception.isNoInternetException()) {
                Result.Failure(DefaultError.NoInternet)
            } else {
                // The original exception is kept inside the error so the caller can still inspect
                // it.
                Result.Failure(DefaultError.Error(exception))
            }
        }
    }
}
