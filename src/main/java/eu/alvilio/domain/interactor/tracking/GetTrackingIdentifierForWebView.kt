/*
 * Builds the identifier string handed to a web view from the session id, the client id and, when
 * one can be obtained, the user tracking id. The user id comes from a callback-based Rx use case,
 * which is wrapped in a suspension point so the whole string is assembled in one pass. Thrown
 * errors become a Failure, except cancellation.
 */
package eu.alvilio.domain.interactor.tracking

import eu.alvilio.domain.extensions.isNoInternetException
import eu.alvilio.domain.provider.TrackingInformationProvider
import eu.alvilio.domain.repository.DataPrivacyPreferencesRepository
import eu.alvilio.domain.util.DefaultError
import eu.alvilio.domain.util.Result

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class GetTrackingIdentifierForWebView @Inject constructor(
    private val trackingInformationProvider: TrackingInformationProvider,
    private val getUserTrackingIdUseCase: GetUserTrackingIdUseCase,
    private val dataPrivacyPreferencesRepository: DataPrivacyPreferencesRepository
) {
    /**
     * Builds "sessionId.clientId", followed by ".userTrackingId" when one is available.
     * Returns null when personal tracking is disabled.
     */
    suspend fun execute(): Result<String?, DefaultError> {
        return try {
            val trackingIdentifierString = if (!dataPrivacyPreferencesRepository.isPersonalTrackingEnabled) {
                null
            } else {
                buildString {
                    append(trackingInformationProvider.getSessionId())
                    append(".")
                    append(trackingInformationProvider.getClientId())

                    // Both callbacks resume the coroutine, the error one with null, so a refused
                    // or failed user id lookup only drops the suffix and does not fail the whole
                    // call.
                    val trackingUserId = suspendCoroutine<String?> { continuation ->
                        getUserTrackingIdUseCase.execute(
                            { trackingUserId -> continuation.resume(trackingUserId) },
                            { continuation.resume(null) }
                        )
                    }

                    // Example: session "s1", client "c9" and user "u5" give "s1.c9.u5"; with no
                    // user id the result is "s1.c9".
                    if (trackingUserId != null) {
                        append(".")
                        append(trackingUserId)
                    }
                }
            }
            Result.Success(trackingIdentifierString)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            if (e.isNoInternetException()) Result.Failure(DefaultError.NoInternet)
            else Result.Failure(DefaultError.Error(e))
        }
    }
}
