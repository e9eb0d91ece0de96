/*
 * Deletes the customer's account through the repository and then logs out. Any failure other than
 * cancellation becomes a Result.Failure instead of being thrown.
 */
package eu.alvilio.domain.interactor.accountdeletion

import eu.alvilio.domain.extensions.isNoInternetException
import eu.alvilio.domain.interactor.auth.LogoutUseCase
import eu.alvilio.domain.repository.CustomerRepository
import eu.alvilio.domain.util.DefaultError
import eu.alvilio.domain.util.Result
import java.util.concurrent.CancellationException
import javax.inject.Inject

class DeleteAccountUseCase @Inject constructor(
    private val repository: CustomerRepository,
    private val logoutUseCase: LogoutUseCase
) {

    suspend fun execute(): Result<Unit, DefaultError> {
        return try {
            repository.deleteAccount()
            // Logout runs only after deletion returns normally, so a failed deletion leaves the
            // session in place and reports the error.
            logoutUseCase.execute()
            Result.Success(Unit)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the calling coroutine still stops, rather than the
            // cancellation being reported as an ordinary error.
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
