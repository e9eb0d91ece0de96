/*
 * Binds one ArticleListItemViewState into a grid card through RatingCardBinding. bind sets the
 * text fields, price color, strike-through price, the delivery and pickup indicators and the cover
 * image, and calls the badge, review and wishlist helpers. Holders are recycled, so every view is
 * either set or cleared or hidden on each call. Otherwise a card would keep values from the last
 * item it showed. Wishlist taps go back to the caller through onWishlistIconClicked, with the item
 * and its current adapter position.
 */
package eu.alvilio.app.ui.articleresultlist.common

import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import app.ui.binding.RatingCardBinding
import eu.alvilio.app.R
import eu.alvilio.ui.model.BadgeViewState
import eu.alvilio.ui.model.UIArticle
import eu.alvilio.ui.recycler.SimpleRecyclerViewHolder
import eu.alvilio.ui.utils.glide.loadImageWithGlide
import eu.alvilio.ui.utils.setTextColorRes
import eu.alvilio.ui.utils.setTextWithVisibility
import eu.alvilio.ui.utils.toDp
import eu.alvilio.ui.utils.toSpannable

class ArticleGridItemViewHolder(
    private val binding: RatingCardBinding,
    private val onWishlistIconClicked: (item: ArticleListItemViewState, position: Int) -> Unit
) : SimpleRecyclerViewHolder<ArticleListItemViewState>(binding.root) {
    override fun bind(item: ArticleListItemViewState) {
        super.bind(item)

        // A null badge list is treated as empty, so the badge container is cleared and hidden
        // rather than left with old badges.
        bindBadges(item.articleViewState.badges ?: emptyList())
        bindReview(item.articleViewState)
        bindWishlistIcon(item)

        binding.description.setTextWithVisibility(item.articleViewState.title)
        binding.title.setTextWithVisibility(item.articleViewState.authorInterpreter)

        binding.summary.setTextWithVisibility(item.articleViewState.format)

        val price = item.articleViewState.price
        binding.ratingLabel.setTextWithVisibility(price.resolve(itemView.context))
        binding.ratingLabel.setTextColorRes(item.articleViewState.priceColorRes)

        binding.badge.text = item.articleViewState.strikeThroughPrice.toSpannable()

        binding.footer.layoutOne.isVisible = item.purchasableIndicatorDelivery != null
        // The type is only set when an indicator exists; when it is null the layout above is
        // hidden, so any stale type stays invisible.
        item.purchasableIndicatorDelivery?.let { binding.footer.ampelOne.type = it }
        binding.footer.layoutTwo.isVisible = item.purchasableIndicatorPickup != null
        item.purchasableIndicatorPickup?.let { binding.footer.ampelTwo.type = it }

        binding.subtitle.setTextWithVisibility(item.articleViewState.basicPrice)

        val cover = item.articleViewState.coverUrl
        // Clearing the drawable when there is no URL stops a recycled card from still showing the
        // previous article's cover.
        if (cover != null) {
            loadImageWithGlide(cover, binding.image)
        }else  {
            binding.image.setImageDrawable(null)
        }
    }


    private fun bindBadges(badges: List<BadgeViewState>) {
        // Badge views are rebuilt from scratch on each bind; without removeAllViews, badges from
        // earlier items would pile up in the recycled layout.
        binding.detailsLayout.removeAllViews()
        binding.detailsLayout.isVisible = badges.isNotEmpty()

        for (badge in badges) {
            // The style comes in as defStyleRes with defStyleAttr 0, so getFlagStyle's style alone
            // gives each badge its look.
            val textView = TextView(itemView.context, null, 0, getFlagStyle(badge.flagType))
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // Both margins use the same converted value, spacing each badge from the row above it
            // and from the next badge.
            layoutParams.topMargin = 4.toDp(itemView.context.resources.displayMetrics)
            layoutParams.marginEnd = 4.toDp(itemView.context.resources.displayMetrics)
            textView.layoutParams = layoutParams
            textView.setTextWithVisibility(badge.text.resolve(itemView.context))
            binding.detailsLayout.addView(textView)
        }
    }

    private fun bindReview(articleViewState: UIArticle) {
        // For example, a reviewCount of 12 fills rating_text with 12 and shows the bar; 0 hides
        // both the text and the bar.
        if (articleViewState.reviewCount > 0) {
            val reviewText = itemView.context.getString(R.string.rating_text, articleViewState.reviewCount)
            binding.priceText.text = reviewText
            binding.priceText.isVisible = true
            binding.ratingBar.rating = articleViewState.rating
            binding.ratingBar.isVisible = true
        } else {
            binding.priceText.isVisible = false
            binding.ratingBar.isVisible = false
        }
    }

    private fun bindWishlistIcon(articleItemViewState: ArticleListItemViewState) {
        binding.thumbnail.isSelected = articleItemViewState.isOnWishlist
        binding.thumbnail.setOnClickListener {
            // bindingAdapterPosition is negative (NO_POSITION) while the holder has no adapter
            // position, so a tap then is ignored. The listener is replaced on each bind, so it
            // always refers to the item bound last.
            if (bindingAdapterPosition >= 0) {
                onWishlistIconClicked.invoke(articleItemViewState, bindingAdapterPosition)
            }
        }
    }

    /**
     * The when has no else branch, so a new FlagType value will not compile until it is mapped to
     * a style here.
     */
    private fun getFlagStyle(flagType: BadgeViewState.FlagType): Int {
        return when (flagType) {
            BadgeViewState.FlagType.Info -> R.style.BadgeInfo
            BadgeViewState.FlagType.Premium -> R.style.BadgePremium
            BadgeViewState.FlagType.Sale -> R.style.BadgeSale
        }
    }
}
