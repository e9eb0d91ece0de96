/*
 * Compound view that shows a checkout label with an optional Ampel icon. It inflates its layout
 * into itself on construction and switches the label color between two theme colors by state.
 */
package eu.alvilio.adp.view.pricebox

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.color.MaterialColors
import eu.alvilio.adp.R as AdpResources
import eu.alvilio.ui.views.icon.Ampel

class CheckoutLabelView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var label: TextView? = null
        private set
    var icon: Ampel? = null
        private set

    enum class State {
        ACTIVE,
        INACTIVE
    }

    init {
        // The layout must be inflated before setupViews because the lookups search this view's
        // children; a missing id or a different view type makes the casts throw.
        View.inflate(context, AdpResources.layout.view_pricebox_checkout_label, this)
        setupViews()
    }

    private fun setupViews() {
        label = findViewById<View>(AdpResources.id.price_box_checkout_label_name_tv) as TextView
        icon = findViewById<View>(AdpResources.id.price_box_checkout_label_icon_iv) as Ampel
    }

    fun setAmpelType(type: Ampel.Type?) {
        // A null type hides the icon; any non-null type shows it again and applies the type.
        if (type == null) {
            icon?.visibility = View.GONE
        } else {
            icon?.visibility = View.VISIBLE
            icon?.type = type
        }
    }

    fun setLabelText(text: String?) {
        this.label?.text = text
    }


    fun setState(state: State) {
        when (state) {
            // The active state uses the theme's colorPrimary, and the inactive state uses the
            // platform's secondary text color.
            State.ACTIVE -> {
                label?.setTextColor(MaterialColors.getColor(context, AdpResources.attr.colorPrimary, null))
            }

            State.INACTIVE -> {
                label?.setTextColor(MaterialColors.getColor(context, android.R.attr.textColorSecondary, null))
            }
        }
    }

}
