/*
 * Inflates the online checkout tab layout into a vertical LinearLayout and keeps references to its
 * action button, progress spinner, shipping text, payback and club payback sections, and
 * not-purchasable hint. Construction calls init, which inflates the layout first and then looks up
 * the child views. The show and hide methods set GONE rather than INVISIBLE, so a hidden section
 * takes no space.
 */
package eu.alvilio.adp.view.pricebox.checkout

import android.content.Context
import android.text.SpannableString
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import eu.alvilio.adp.R as AdpResources

open class OnlineCheckoutView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Each reference is null until setupViews runs, and it stays null if the inflated layout has
     * no view with the matching id.
     */
    var shippingInfoTextView: TextView? = null

    var actionButton: Button? = null
    var checkoutButtonProgress: ProgressBar? = null
    var paybackContainer: View? = null
    var paybackTitleTextView: TextView? = null
    var paybackDataTextView: TextView? = null

    var clubPaybackInfoContainer: ConstraintLayout? = null
    var clubPaybackInfoText: TextView? = null
    var clubPaybackInfoIcon: ImageView? = null

    var digitalArticleNotPurchasableHint: TextView? = null

    /**
     * Runs during construction, so a subclass's override of init executes before that subclass's
     * own property initializers.
     */
    init {
        init(context)
    }

    /**
     * Subclasses may override this to inflate something else. setupViews has to come after
     * inflation, because findViewById only finds views already attached under this layout.
     */
    protected open fun init(context: Context) {
        inflate(context, AdpResources.layout.view_pricebox_checkout_tab_online, this)
        orientation = LinearLayout.VERTICAL

        setupViews()
    }

    private fun setupViews() {
        actionButton = findViewById(AdpResources.id.price_box_action_button)
        checkoutButtonProgress = findViewById(AdpResources.id.price_box_checkout_button_spinner_pb)
        shippingInfoTextView = findViewById(AdpResources.id.price_box_checkout_shipping_tv)
        paybackContainer = findViewById(AdpResources.id.price_box_checkout_payback_container_rl)
        paybackTitleTextView = findViewById(AdpResources.id.payback_label_tv)
        paybackDataTextView = findViewById(AdpResources.id.payback_data_tv)
        clubPaybackInfoContainer = findViewById(AdpResources.id.layout_club_box_payback)
        clubPaybackInfoText = findViewById(AdpResources.id.textView_club_box_payback_info)
        clubPaybackInfoIcon = findViewById(AdpResources.id.imageView_club_box_icon)
        digitalArticleNotPurchasableHint = findViewById(AdpResources.id.price_box_digital_article_not_purchasable_hint)
    }

    fun showPaybackSection() {
        paybackContainer?.visibility = View.VISIBLE
    }

    fun hidePaybackSection() {
        paybackContainer?.visibility = View.GONE
    }

    fun showClubPaybackInfo() {
        clubPaybackInfoContainer?.visibility = View.VISIBLE
    }

    fun hideClubPaybackInfo() {
        clubPaybackInfoContainer?.visibility = View.GONE
    }

    /**
     * Sets the text and then reveals the hint. Nothing in this class hides the hint again
     * afterwards.
     */
    fun transformToNotPurchasableDigitalArticle(text: SpannableString) {
        digitalArticleNotPurchasableHint?.run {
            setText(text)
        }
        digitalArticleNotPurchasableHint?.visibility = View.VISIBLE
    }
}
