/*
 * Loads every article matching an ArticleParameter through the suspending repository and wraps the
 * list in a Result. CancellationException is rethrown so the coroutine can still be cancelled, and
 * any other Exception becomes Result.Failure.
 */
package eu.alvilio.domain.interactor.article

import eu.alvilio.domain.model.Article
import eu.alvilio.domain.repository.ArticleRepositorySuspended
import eu.alvilio.domain.util.Result

import java.util.concurrent.CancellationException

import javax.inject.Inject

class GetArticlesSuspendUseCase @Inject constructor(
    private val repository: ArticleRepositorySuspended
) {
    suspend fun execute(params: ServiceParameter.ArticleParameter): Result<List<Article>, Exception>{
        return try {
            Result.Success(repository.getArticles(params))
        } catch (e: CancellationException) {
            throw e
        } catch(e: Exception) {
            Result.Failure(e)
        }
    }
}
