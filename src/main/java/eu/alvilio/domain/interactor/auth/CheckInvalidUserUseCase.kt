/*
 * Checks that the mandant id in the stored access-token payload matches the mandant id selected in
 * the app, and logs the user out and reports an InvalidUserException when they differ. execute
 * catches every exception except cancellation and returns it as a Result, so the mismatch is also
 * returned as a Failure instead of escaping the call.
 */
package eu.alvilio.domain.interactor.auth

import dagger.Lazy
import eu.alvilio.domain.exception.InvalidUserException
import eu.alvilio.domain.extensions.isNoInternetException
import eu.alvilio.domain.repository.ApplicationPreferencesRepository
import eu.alvilio.domain.repository.UserPreferences
import eu.alvilio.domain.util.DefaultError
import eu.alvilio.domain.util.Result
import eu.alvilio.domain.wrapper.CrashlyticsWrapper
import java.util.concurrent.CancellationException
import javax.inject.Inject

class CheckInvalidUserUseCase @Inject constructor(
    private val logoutUseCase: Lazy<LogoutUseCase>,
    private val userPrefs: UserPreferences,
    private val appPrefs: ApplicationPreferencesRepository,
    private val crashlyticsRepository: CrashlyticsWrapper
) {

    suspend fun execute(): Result<Unit, DefaultError> = try {
        val payloadMandantId = userPrefs.accessTokenPayload[MANDANT_LABEL]
        val payloadMandantIdAsInt = payloadMandantId?.toIntOrNull()
        // A missing or non-numeric payload value counts as a match: "abc" becomes null and gives
        // Success, and "12" with mandantId 12 also gives Success.
        if (payloadMandantIdAsInt == null || appPrefs.mandantId == payloadMandantIdAsInt) {
            Result.Success(Unit)
        } else {
            // Logout runs before the exception is created and logged. Lazy only builds
            // LogoutUseCase once a mismatch needs it.
            logoutUseCase.get().execute()
            val exception = InvalidUserException("mandant of user $payloadMandantIdAsInt and selected app mandant ${appPrefs.mandantId} did not match")
            crashlyticsRepository.logException(exception)
            // This lands in this method's own catch below and becomes Failure(DefaultError.Error),
            // unless isNoInternetException matches it.
            throw exception
        }
    } catch (cancelled: CancellationException) {
        // Rethrown so that coroutine cancellation propagates instead of being turned into a
        // Failure.
        throw cancelled
    } catch (e: Exception) {
        if (e.isNoInternetException()) {
            Result.Failure(DefaultError.NoInternet)
        } else {
            Result.Failure(DefaultError.Error(e))
        }
    }

    companion object {
        const val MANDANT_LABEL = "x_buchde.mandant_id"
    }
}
