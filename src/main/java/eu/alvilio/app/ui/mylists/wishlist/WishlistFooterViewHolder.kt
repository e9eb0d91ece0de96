/*
 * Binds the wishlist footer row, showing an article slider in a Compose container and a formatted
 * last-sync line.
 */
package eu.alvilio.app.ui.mylists.wishlist

import android.view.View
import android.widget.TextView

import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView

import eu.alvilio.app.R
import eu.alvilio.ui.articleslider.ArticleSliderContent
import eu.alvilio.ui.articleslider.ArticleSliderStateHolder

class WishlistFooterViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val lastSyncTextView: TextView = itemView.findViewById(R.id.footer_last_sync)
    private val slider: ComposeView = itemView.findViewById(R.id.slider_container)

    /**
     * Each value is applied only when it is non-null. A null leaves whatever the recycled view
     * already shows, so the slider and the text keep their earlier content.
     */
    fun bind(
        articleSliderViewState: ArticleSliderStateHolder.ArticleSliderViewState?,
        lastSync: String?
    ) {
        articleSliderViewState?.let {
            slider.setContent {
                ArticleSliderContent(viewState = articleSliderViewState)
            }
        }

        lastSync?.let {
            lastSyncTextView.text = lastSyncTextView.resources.getString(
                R.string.shopping_cart_last_synchronization_x, lastSync
            )
        }
    }
}
