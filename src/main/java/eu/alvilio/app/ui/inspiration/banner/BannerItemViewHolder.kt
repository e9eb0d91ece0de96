/*
 * Shows one banner slide: a progress bar while the image loads, then either the headline,
 * conditions and label over the image or, if loading fails, the banner's alternative text. The
 * image URL depends on whether the device is a tablet, and the Glide success or error callback
 * decides which end state is shown. Clicks go to the adapter's listener with the item and its
 * position in the item list.
 */
package eu.alvilio.app.ui.inspiration.banner

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import eu.alvilio.app.R
import eu.alvilio.domain.interactor.InteractionListener
import eu.alvilio.domain.model.BannerItem
import eu.alvilio.ui.recycler.SimpleRecyclerViewHolder
import eu.alvilio.ui.utils.UIHelper
import eu.alvilio.ui.utils.glide.loadImageWithGlide
import eu.alvilio.ui.utils.setTextWithVisibility

class BannerItemViewHolder(
    itemView: View,
    private val bannerClickListener: BannerLoopAdapter.BannerClickListener,
) : SimpleRecyclerViewHolder<BannerItem>(itemView) {
    private val progressBar: ProgressBar = itemView.findViewById(R.id.sliderProgressBar)
    private val imageView: ImageView = itemView.findViewById(R.id.bannerImageView)
    private val condition: TextView = itemView.findViewById(R.id.bannerCondition)
    private val headline: TextView = itemView.findViewById(R.id.bannerHeadline)
    private val label: TextView = itemView.findViewById(R.id.bannerLabel)
    private val contentContainer: ViewGroup = itemView.findViewById(R.id.bannerContent)
    private val alternativeText: TextView = itemView.findViewById(R.id.bannerItemAlternativeText)

    /**
     * The position received is already the index in the item list, because the adapter maps its
     * looping position before calling bind.
     */
    override fun bind(item: BannerItem, position: Int) {
        showLoading()
        val imageUrl =
            if (UIHelper.isTablet(itemView.context)) item.tabletImageUrl else item.mobileImageUrl

        loadImageWithGlide(
            imageUrl,
            imageView,
            object : InteractionListener<Bitmap> {
                override fun onSuccess(result: Bitmap) {
                    showContent(item)
                }

                override fun onError(error: Throwable) {
                    showAlternative(item)
                }
            },
        )

        // setOnClickListener replaces the listener from any earlier bind, so a recycled holder
        // reports the item it shows now.
        imageView.setOnClickListener { this.bannerClickListener.onBannerClicked(item, position) }
    }

    private fun showAlternative(bannerItem: BannerItem) {
        alternativeText.text = bannerItem.alternativeText
        progressBar.isVisible = false
        alternativeText.isVisible = true
        // The text block is hidden so the alternative text stands on its own.
        contentContainer.isVisible = false
    }

    private fun showContent(bannerItem: BannerItem) {
        progressBar.isVisible = false
        alternativeText.isVisible = false
        headline.setTextWithVisibility(bannerItem.headline)
        condition.setTextWithVisibility(bannerItem.conditions)

        label.setTextWithVisibility(bannerItem.label)
        // The text block is shown only when at least one of the three texts is non-empty, so an
        // image without texts gets no empty overlay.
        contentContainer.isVisible =
            !bannerItem.headline.isNullOrEmpty() ||
            !bannerItem.conditions.isNullOrEmpty() ||
            !bannerItem.label.isNullOrEmpty()
    }

    private fun showLoading() {
        progressBar.isVisible = true
        contentContainer.isVisible = false
    }
}
