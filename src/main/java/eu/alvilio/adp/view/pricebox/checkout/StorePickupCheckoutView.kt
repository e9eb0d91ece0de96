/*
 * Extends the online checkout view with one store availability box for in-store pickup. init
 * inflates the pickup layout, then binds the inherited button, spinner, shipping and payback views
 * plus the box, so the public methods depend on init having run. Callers switch the box between
 * its check button and an info box, and the info variant fills in the box first.
 */
package eu.alvilio.adp.view.pricebox.checkout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import eu.alvilio.adp.R as AdpResources
import eu.alvilio.adp.view.pricebox.StoreAvailabilityInfoView
import eu.alvilio.ui.views.icon.Ampel

open class StorePickupCheckoutView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : OnlineCheckoutView(context, attrs, defStyleAttr) {

    /**
     * Assigned in setupViews; reading it before init has run throws.
     */
    protected lateinit var store1Availability: StoreAvailabilityInfoView

    override fun init(context: Context) {
        inflate(context, AdpResources.layout.view_pricebox_checkout_tab_pickup, this)
        orientation = LinearLayout.VERTICAL
        setupViews()
    }

    private fun setupViews() {
        actionButton = findViewById(AdpResources.id.price_box_action_button)
        checkoutButtonProgress = findViewById(AdpResources.id.price_box_store_pickup_checkout_button_spinner_pb)
        shippingInfoTextView = findViewById(AdpResources.id.price_box_store_pickup_checkout_shipping_tv)

        paybackContainer = findViewById(AdpResources.id.price_box_store_pickup_checkout_payback_container_rl)
        paybackTitleTextView = findViewById(AdpResources.id.payback_label_tv)
        paybackDataTextView = findViewById(AdpResources.id.payback_data_tv)

        store1Availability = findViewById(AdpResources.id.price_box_store_1_availability)
    }


    /**
     * Unchecked cast of the box's parent, so it throws if the box has no parent.
     */
    val storeAvailabilityInfoContainer: View
        get() = store1Availability.parent as View


    /**
     * Hides the check button by switching the box to its info view.
     */
    fun hideAvailabilityCheckBtn() {
        store1Availability.showAvailabilityInfoBox()
    }

    fun showAvailabilityCheckBtn() {
        store1Availability.showAvailabilityCheckBtn()
    }

    fun showFirstAvailabilityInfoBox(
        desc: String?,
        storeName: String?,
        additionalInfo: String?,
        availabilityType: Ampel.Type
    ) {
        // Type and content are set before the box is shown, so it appears already filled.
        store1Availability.setAvailabilityType(availabilityType)
        store1Availability.setContent(desc, storeName, additionalInfo)
        store1Availability.showAvailabilityInfoBox()
    }

}
