/*
 * Supplies a TrackingFacade whose every method returns without doing anything, so PreviewVISTheme
 * can provide it through LocalTrackingFacade and tracking calls made during previews go nowhere.
 */
package eu.alvilio.ui.design.theme

import eu.alvilio.domain.model.Mandant
import eu.alvilio.domain.tracking.CustomEvent
import eu.alvilio.domain.tracking.ECommerceEvent
import eu.alvilio.domain.tracking.ScreenTrackInfo
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.domain.tracking.TrackingFacade

internal class TestTrackingFacade: TrackingFacade {
    override fun trackECommerceEvent(event: ECommerceEvent) {
        // Do nothing
    }

    override fun trackScreenView(screenTrackInfo: ScreenTrackInfo) {
        // Do nothing
    }

    override fun trackCustomEvent(event: CustomEvent) {
        // Do nothing
    }

    override fun setUserProperty(property: TrackingConst.UserProperty, value: String?) {
        // Do nothing
    }

    /**
     * The Mandant is ignored and no setup happens, so the calls above may arrive in any order.
     */
    override fun initTrackingIfPermitted(mandant: Mandant) {
        // Do nothing
    }
}
