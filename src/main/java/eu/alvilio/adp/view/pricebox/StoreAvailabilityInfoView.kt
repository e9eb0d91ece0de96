/*
 * Compound view for store availability in the price box. It inflates its layout, caches the child
 * views, and lets callers set an Ampel availability type and fill three optional text lines. It
 * also switches between a check button and an info container. The two show methods are exclusive:
 * each makes one of button and container visible and hides the other.
 */
package eu.alvilio.adp.view.pricebox

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import eu.alvilio.adp.R as AdpResources
import eu.alvilio.ui.views.icon.Ampel

class StoreAvailabilityInfoView : FrameLayout {
    var descLabel: TextView? = null
        private set
    var storeNameLabel: TextView? = null
        private set
    var additionalInfoLabel: TextView? = null
        private set
    var storeAvailabilityCheckButton: View? = null
        private set
    var storeAvailabilityInfoContainer: View? = null
        private set
    var icon: Ampel? = null
        private set
    private var expandHint: View? = null

    /**
     * All three constructors go through the same init, so the view gets the same children however
     * it is created.
     */
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    private fun init() {
        View.inflate(context, AdpResources.layout.view_store_availability_info, this)
        setupViews()
    }

    private fun setupViews() {
        // The button and the container are kept as plain View, while the icon and the labels are
        // cast; their ids must exist with those types, or construction throws.
        storeAvailabilityCheckButton = findViewById(AdpResources.id.price_box_store_availability_check_btn)
        storeAvailabilityInfoContainer = findViewById(AdpResources.id.price_box_store_store_availability_info_box)
        expandHint = findViewById(AdpResources.id.price_box_store_pickup_checkout_icon_expand_hint_iv)
        icon = findViewById<View>(AdpResources.id.price_box_store_pickup_checkout_icon_iv) as Ampel
        descLabel = findViewById<View>(AdpResources.id.price_box_store_pickup_checkout_label_desc_tv) as TextView
        storeNameLabel = findViewById<View>(AdpResources.id.price_box_store_pickup_checkout_label_store_name_tv) as TextView
        additionalInfoLabel = findViewById<View>(AdpResources.id.price_box_store_pickup_checkout_label_additional_info_tv) as TextView
    }

    /**
     * Only the icon's type changes here; its visibility is left as the layout set it.
     */
    fun setAvailabilityType(availability: Ampel.Type) {
        icon?.type = availability
    }

    fun setContent(desc: String?, storeName: String?, additionalInfo: String?) {
        // A null value hides its label, while any non-null value, even an empty string, shows the
        // label with that text; each of the three labels is handled on its own.
        if (desc != null) {
            descLabel?.visibility = VISIBLE
            descLabel?.text = desc
        } else descLabel?.visibility = GONE

        if (storeName != null) {
            storeNameLabel?.visibility = VISIBLE
            storeNameLabel?.text = storeName
        } else storeNameLabel?.visibility = GONE

        if (additionalInfo != null) {
            additionalInfoLabel?.visibility = VISIBLE
            additionalInfoLabel?.text = additionalInfo
        } else additionalInfoLabel?.visibility = GONE
    }

    fun showAvailabilityCheckBtn() {
        storeAvailabilityCheckButton?.visibility = View.VISIBLE
        storeAvailabilityInfoContainer?.visibility = View.GONE
    }

    fun showAvailabilityInfoBox() {
        storeAvailabilityCheckButton?.visibility = View.GONE
        storeAvailabilityInfoContainer?.visibility = View.VISIBLE
    }


}
