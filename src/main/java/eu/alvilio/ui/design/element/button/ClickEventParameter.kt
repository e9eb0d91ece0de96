/*
 * Holds the tracking component and the interaction text recorded for a click.
 */
package eu.alvilio.ui.design.element.button

import eu.alvilio.domain.tracking.TrackingConst

data class ClickEventParameter(
    val component: TrackingConst.Component,
    val interaction: String
)
