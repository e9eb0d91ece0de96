/*
 * Copies the user tracking ID into the tracking facade's USER_TRACKING_ID user property. update
 * starts GetUserTrackingIdUseCase and reacts in its callbacks: a success stores the returned ID, a
 * TrackingNotAllowedException sets the property to null, and any other error leaves it untouched.
 */
package eu.alvilio.domain.interactor.tracking

import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.domain.tracking.TrackingFacade
import javax.inject.Inject

class UpdateFirebaseTrackingIdUseCase
@Inject
constructor(
    private val trackingFacade: TrackingFacade,
    private val getUserTrackingIdUseCase: GetUserTrackingIdUseCase,
) {

    private fun setTrackingId(trackingId: String?) {
        trackingFacade.setUserProperty(TrackingConst.UserProperty.USER_TRACKING_ID, trackingId)
    }

    fun update() {
        getUserTrackingIdUseCase.execute(
            onSuccess = { trackingId -> setTrackingId(trackingId) },
            onError = { throwable ->
                when (throwable) {
                    is GetUserTrackingIdUseCase.TrackingNotAllowedException -> setTrackingId(null)
                    else -> Unit
                }
            }
        )
    }
}
