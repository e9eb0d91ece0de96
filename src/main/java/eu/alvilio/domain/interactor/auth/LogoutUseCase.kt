/*
 * Logs the user out in one suspend call: on the IO dispatcher it revokes the refresh token, clears
 * the local user, marks tracking as unauthenticated, logs a logout event, updates the tracking id
 * and broadcasts a logout event, then returns success. Any exception other than cancellation
 * becomes a Failure, with a missing connection told apart from other errors.
 */
package eu.alvilio.domain.interactor.auth

import eu.alvilio.domain.extensions.isNoInternetException
import eu.alvilio.domain.injection.IODispatcher
import eu.alvilio.domain.interactor.resetuser.ResetUserUseCase
import eu.alvilio.domain.interactor.tracking.UpdateFirebaseTrackingIdUseCase
import eu.alvilio.domain.tracking.CustomEvent
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.domain.tracking.TrackingFacade
import eu.alvilio.domain.util.DefaultError
import eu.alvilio.domain.util.Event
import eu.alvilio.domain.util.EventBus
import eu.alvilio.domain.util.Result

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.await

class LogoutUseCase @Inject constructor(
    private val trackingFacade: TrackingFacade,
    private val updateFirebaseTrackingIdUseCase: UpdateFirebaseTrackingIdUseCase,
    private val revokeTokenUseCase: RevokeTokenUseCase,
    private val bus: EventBus,
    private val resetLocalUser: ResetUserUseCase,
    @IODispatcher private val dispatcher: CoroutineDispatcher
) {
    suspend fun execute(): Result<Unit, DefaultError> {
        return try {
            return withContext(dispatcher) {
                // Awaited first, so if the server-side revoke throws, the local user is left
                // intact, tracking is untouched and no logout event is sent; the caught exception
                // becomes a Failure instead.
                revokeTokenUseCase.buildUseCaseCompletable(Unit).await()
                resetLocalUser.execute()
                trackingFacade.setUserProperty(TrackingConst.UserProperty.AUTHENTICATED, "false")
                trackingFacade.trackCustomEvent(CustomEvent.Logout)
                updateFirebaseTrackingIdUseCase.update()
                bus.send(Event.LogoutEvent)
                Result.Success(Unit)
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown rather than mapped to a Failure, so a cancelled caller
            // stops instead of receiving an error result.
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
