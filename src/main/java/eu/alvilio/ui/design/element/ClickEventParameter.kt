/*
 * Pairs a tracking component with an interaction string for a click event.
 */
package eu.alvilio.ui.design.element

import eu.alvilio.domain.tracking.TrackingConst

data class ClickEventParameter(
    val component: TrackingConst.Component,
    val interaction: String
)
