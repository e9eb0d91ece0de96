/*
 * Turns a FloatingAlertViewState into a visible alert. Each constructor inflates the
 * floating_alert layout into this FrameLayout and caches its child views, and bind then fills
 * those views from the state. bind shows or hides the image and close button itself and hands the
 * button, headline and body to setTextWithVisibility. Clicks go to the state, which passes them on
 * to its callback, and measuring narrows the view to 80% of a width wider than a dimension
 * threshold.
 */
package eu.alvilio.ui.views.floatingalert

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import eu.alvilio.ui.R as AppResources
import eu.alvilio.ui.utils.setTextWithVisibility

class FloatingAlert : FrameLayout {


    /**
     * Kotlin runs the property initializers below before this body, so the view fields are first
     * set to null and then replaced by these lookups. All three constructors repeat the same
     * inflation and lookups.
     */
    constructor(context: Context) : super(context) {
        inflate(context, AppResources.layout.floating_alert, this)
        imgView = findViewById(AppResources.id.floating_alert_image)
        headline = findViewById(AppResources.id.headline)
        text = findViewById(AppResources.id.msg)
        closeBtn = findViewById(AppResources.id.closeBtn)
        button = findViewById(AppResources.id.floating_alert_action_button)
        btnBar = findViewById(AppResources.id.btnBar)
    }

    constructor(context: Context, attrs: AttributeSet) : super(
        context, attrs
    ) {
        inflate(context, AppResources.layout.floating_alert, this)
        imgView = findViewById(AppResources.id.floating_alert_image)
        headline = findViewById(AppResources.id.headline)
        text = findViewById(AppResources.id.msg)
        closeBtn = findViewById(AppResources.id.closeBtn)
        button = findViewById(AppResources.id.floating_alert_action_button)
        btnBar = findViewById(AppResources.id.btnBar)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context, attrs, defStyle
    ) {
        inflate(context, AppResources.layout.floating_alert, this)
        imgView = findViewById(AppResources.id.floating_alert_image)
        headline = findViewById(AppResources.id.headline)
        text = findViewById(AppResources.id.msg)
        closeBtn = findViewById(AppResources.id.closeBtn)
        button = findViewById(AppResources.id.floating_alert_action_button)
        btnBar = findViewById(AppResources.id.btnBar)
    }

    /**
     * Resolved once from the view's context, in pixels and truncated by toInt; onMeasure reduces
     * any offered width above this value.
     */
    private val widthThreshold: Int = context.resources.getDimension(AppResources.dimen.fa_width_threshold).toInt()
    /**
     * Holds the last reduced width and starts at -1, so the first wide measure is always reduced.
     * An offered width equal to this value is passed through unchanged.
     */
    private var lastMeasuredWidth = -1
    private var imgView: ImageView? = null
    private var headline: TextView? = null
    private var text: TextView? = null
    private var closeBtn: ImageButton? = null
    private var button: Button? = null
    private var btnBar: View? = null


    /**
     * A null colorRes leaves the current text color as it is; otherwise the resource is resolved
     * against the TextView's own context.
     */
    private fun bindTextColor(textView: TextView?, colorRes: Int?) = colorRes?.let { textView?.setTextColor(ContextCompat.getColor(textView.context, colorRes)) }
    private fun bindVisibility(view: View?, visibility: Boolean) { view?.visibility = if (visibility) View.VISIBLE else View.GONE }

    /**
     * Listeners are replaced on each call, so clicks reach the callback of the state bound most
     * recently.
     */
    fun bind(viewModel: FloatingAlertViewState) {
        val image = viewModel.imageRes
        // The image view is shown only when the state carries a drawable, and the tint is applied
        // only when a color resource is also given.
        imgView?.visibility = if (null != image) View.VISIBLE else View.GONE
        if (null != image) {
            imgView?.setImageResource(image)
            if (viewModel.imageColorRes != null) {
                imgView?.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, viewModel.imageColorRes))
            }
        }

        bindVisibility(closeBtn, viewModel.isClosable)
        // After forwarding the click to the state, the whole alert, not just the button, is set to
        // GONE.
        closeBtn?.setOnClickListener { viewModel.onCloseClick() ; visibility = View.GONE }
        button?.setTextWithVisibility(viewModel.buttonRes)
        button?.setOnClickListener { viewModel.onButtonClick() }
        headline?.setTextWithVisibility(viewModel.headlineRes)
        bindTextColor(headline, viewModel.headlineTextColor)
        text?.setTextWithVisibility(viewModel.bodyRes)
        bindTextColor(text, viewModel.bodyTextColor)
    }

    /**
     * Example: with 1000px offered and a threshold below that, width becomes 800 and
     * lastMeasuredWidth becomes 800. A later pass offering exactly 800 keeps 800 rather than 640.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var width = MeasureSpec.getSize(widthMeasureSpec)
        val height = getDefaultSize(suggestedMinimumHeight, heightMeasureSpec)
        if (width > widthThreshold && lastMeasuredWidth != width) {
            width = (width * 0.8).toInt()
            lastMeasuredWidth = width
        }
        // Width is forced EXACTLY, so children lay out against the reduced size. Height is passed
        // as UNSPECIFIED, so the content may grow taller than the height offered.
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.UNSPECIFIED)
        )
    }

}
