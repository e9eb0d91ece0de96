/*
 * Binds the availability-tab layout onto the store-pickup view, reusing its payback fields and
 * store availability box so the inherited availability methods act on this layout's views.
 */
package eu.alvilio.adp.view.pricebox.checkout

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import eu.alvilio.adp.R as AdpResources

class StoreAvailabilityCheckoutView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : StorePickupCheckoutView(context, attrs, defStyleAttr) {

    /**
     * This inflates its own layout, and the parent's private setupViews is not called from here,
     * so only the views bound below are assigned.
     */
    override fun init(context: Context) {
        inflate(context, AdpResources.layout.view_pricebox_checkout_tab_availability, this)
        orientation = LinearLayout.VERTICAL
        setupViews()
    }

    private fun setupViews() {
        paybackContainer = findViewById(AdpResources.id.price_box_store_pickup_checkout_payback_container_rl)
        paybackTitleTextView = findViewById(AdpResources.id.payback_label_tv)
        paybackDataTextView = findViewById(AdpResources.id.payback_data_tv)

        store1Availability = findViewById(AdpResources.id.price_box_store_1_availability)
    }


}
