/*
 * Supplies the tracking component, title and body text for the permission dialog shown when store
 * payment location permission is denied. Each getter builds a new StringResource on every access
 * rather than caching it.
 */
package eu.alvilio.app.ui.storepayment.start

import eu.alvilio.app.R
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.ui.design.component.PermissionDialogInformation
import eu.alvilio.ui.utils.StringProvider
import eu.alvilio.ui.utils.StringResource

class StorePaymentLocationPermissionDialogInformation : PermissionDialogInformation {
    override val component: TrackingConst.Component
        get() = TrackingConst.Component.STORE_PAYMENT_LOCATION_PERMISSION_DENIED_DIALOG
    override val text: StringProvider
        get() = StringResource(R.string.permission_text_store_payment_location)
    override val title: StringProvider
        get() = StringResource(R.string.permission_title_store_payment_location)
}
