/*
 * Fills the info_banner_l views from a banner item, with the headline as plain text and the body
 * parsed from HTML.
 */
package eu.alvilio.app.ui.productline.child

import android.view.View
import androidx.core.text.HtmlCompat
import eu.alvilio.ui.databinding.InfoBannerLBinding
import eu.alvilio.ui.recycler.SimpleRecyclerViewHolder

/**
 * draw info banner with headline and html text; closing hides it, tapping it opens the landing page
 */
class BannerInfoViewHolder(
    itemView: View,
    private val clickHandler: (ProductLineItemViewState) -> Unit,
    private val openLandingPage: () -> Unit
) : SimpleRecyclerViewHolder<ProductLineItemViewState.BannerInfoViewState>(itemView) {
    private val binding = InfoBannerLBinding.bind(itemView)

    override fun bind(item: ProductLineItemViewState.BannerInfoViewState) {
        binding.infoBannerLHeadline.setText(item.headline)
        // FROM_HTML_MODE_COMPACT separates block-level elements with single line breaks instead of
        // blank lines.
        binding.infoBannerLText.setText(HtmlCompat.fromHtml(item.text, HtmlCompat.FROM_HTML_MODE_COMPACT))

        // Passes the dismissed item to clickHandler, then hides this row's view at once without
        // waiting for the adapter's list to change.
        binding.infoBannerLClose.setOnClickListener {
            clickHandler(item)
            itemView.visibility = View.GONE
        }

        binding.infoBannerLContainer.setOnClickListener {
            openLandingPage()
        }
    }
}
