/*
 * Every method has an empty default body, so an implementation overrides only the events it
 * handles.
 */
package eu.alvilio.domain.tracking

interface Tracker {

    fun enableOrDisable(enable: Boolean, mandantId: Int?) {}

    fun trackScreenView(screenTrackInfo: ScreenTrackInfo) {}

    fun trackCustomEvent(event: CustomEvent) {}

    fun trackECommerceEvent(event: ECommerceEvent) {}

    fun setUserProperty(property: TrackingConst.UserProperty, value: String?) {}
}
