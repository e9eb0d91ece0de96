/*
 * Gives callers a single entry point for tracking: setup for a Mandant, then screen views, shop
 * events, custom events and user properties.
 */
package eu.alvilio.domain.tracking

import eu.alvilio.domain.model.Mandant

interface TrackingFacade {
    fun initTrackingIfPermitted(mandant: Mandant)

    fun trackScreenView(screenTrackInfo: ScreenTrackInfo)

    fun trackECommerceEvent(event: ECommerceEvent)

    fun trackCustomEvent(event: CustomEvent)

    fun setUserProperty(
        property: TrackingConst.UserProperty,
        value: String?,
    )
}
