package eu.alvilio.domain.interactor.auth

import eu.alvilio.domain.injection.IOScheduler
import eu.alvilio.domain.injection.ObserverScheduler
import eu.alvilio.domain.repository.TokenInfoRepository
import eu.alvilio.domain.repository.UserPreferences
import eu.alvilio.domain.util.Result
import io.reactivex.Scheduler
import kotlinx.coroutines.rx2.await
import java.util.concurrent.CancellationException
import javax.inject.Inject

/**
 * Requests the token info when both an access token and a refresh token are stored and then returns the
 * stored access token. If either token is missing, a Success with null is returned; errors become a Failure.
 */
class GetUpdatedAccessToken @Inject constructor(
    private val repository: TokenInfoRepository,
    private val userPreferences: UserPreferences,
    @IOScheduler private val executor: Scheduler,
    @ObserverScheduler private val scheduler: Scheduler
) {

    suspend fun execute(): Result<String?, Exception> = try {
        // if either access token or refresh token is not available, we return null, as we assume that user has to login
        if (userPreferences.accessToken.isNullOrEmpty() || userPreferences.refreshToken.isNullOrEmpty()) {
            Result.Success(null)
        } else {
            // The fetched token info is discarded. The access token is read from preferences again
            // only after this request completes.
            repository.getTokenInfo().subscribeOn(executor).observeOn(scheduler).await()
            Result.Success(userPreferences.accessToken)
        }
    } catch (cancelled: CancellationException) {
        // Rethrown so that coroutine cancellation propagates instead of becoming a Failure.
        throw cancelled
    } catch (e: Exception) {
        // Any other exception, including a failed token request, is returned as a Failure rather
        // than thrown.
        Result.Failure(e)
    }
}
