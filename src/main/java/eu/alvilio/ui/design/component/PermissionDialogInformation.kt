/*
 * Supplies a permission dialog's title and body text and the tracking component for its button
 * clicks.
 */
package eu.alvilio.ui.design.component

import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.ui.utils.StringProvider

interface PermissionDialogInformation {
    val title: StringProvider
    val text: StringProvider
    val component: TrackingConst.Component
}
