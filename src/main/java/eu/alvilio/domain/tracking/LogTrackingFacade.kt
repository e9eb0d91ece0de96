/*
 * Implements TrackingFacade with an empty body in every override, so each tracking call returns
 * without doing anything. The errorMessage string is built when an instance is created, and no
 * method shown here reads it.
 */
package eu.alvilio.domain.tracking

import eu.alvilio.domain.model.Mandant

class LogTrackingFacade : TrackingFacade {
    private val errorMessage =
        "TrackingFacade not available." +
            "Did you use a ComposeView without providing the LocalTrackingFacade? " +
            "See createAlvilioComposeView() in BaseFragment as reference"

    override fun initTrackingIfPermitted(mandant: Mandant) {}
    override fun setUserProperty(property: TrackingConst.UserProperty, value: String?) {}
    override fun trackCustomEvent(event: CustomEvent) {}
    override fun trackECommerceEvent(event: ECommerceEvent) {}
    override fun trackScreenView(screenTrackInfo: ScreenTrackInfo) {}
}
