/*
 * Binds one ArticleListItemViewState into a list-style card. It keeps the same binding rules as
 * the grid holder, on RatingListCardBinding. The delivery and pickup indicators sit in an included
 * layout, so they get their own binding. bind sets or clears every field, so a recycled row shows
 * nothing from its previous item. Badges are rebuilt, reviews are shown only when counted, and
 * wishlist taps report the item and position to onWishlistIconClicked.
 */
package eu.alvilio.app.ui.articleresultlist.common

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import app.ui.binding.AmpelBinding
import app.ui.binding.RatingListCardBinding
import eu.alvilio.app.R
import eu.alvilio.ui.model.BadgeViewState
import eu.alvilio.ui.model.UIArticle
import eu.alvilio.ui.recycler.SimpleRecyclerViewHolder
import eu.alvilio.ui.utils.glide.loadImageWithGlide
import eu.alvilio.ui.utils.setTextColorRes
import eu.alvilio.ui.utils.setTextWithVisibility
import eu.alvilio.ui.utils.toDp
import eu.alvilio.ui.utils.toSpannable

class ArticleListItemViewHolder(
    itemView: View,
    private val onWishlistIconClicked: (item: ArticleListItemViewState, position: Int) -> Unit
) : SimpleRecyclerViewHolder<ArticleListItemViewState>(itemView) {

    /**
     * Both bindings are made once per holder at construction and reused on every bind call.
     */
    private val binding = RatingListCardBinding.bind(itemView)
    /**
     * The indicator views live under the included layout's root, so they are reached through a
     * separate binding on that root.
     */
    private val ampelBinding = AmpelBinding.bind(binding.includedLayout.root)

    override fun bind(item: ArticleListItemViewState) {
        super.bind(item)

        // Missing badges count as an empty list, which hides the badge container after it is
        // cleared.
        bindBadges(item.articleViewState.badges ?: emptyList())
        bindReview(item.articleViewState)
        bindWishlistIcon(item)

        val title = item.articleViewState.title
        binding.text6.setTextWithVisibility(title)

        binding.title.setTextWithVisibility(item.articleViewState.authorInterpreter)

        binding.textTwo.setTextWithVisibility(item.articleViewState.format)

        val price = item.articleViewState.price
        binding.text3.setTextWithVisibility(price.resolve(itemView.context))
        binding.text3.setTextColorRes(item.articleViewState.priceColorRes)

        binding.text5.text = item.articleViewState.strikeThroughPrice.toSpannable()

        binding.textOne.setTextWithVisibility(item.articleViewState.basicPrice)

        ampelBinding.layoutOne.isVisible = item.purchasableIndicatorDelivery != null
        // The indicator type is set only when present; a null indicator just hides its layout and
        // leaves the old type unseen.
        item.purchasableIndicatorDelivery?.let { ampelBinding.ampelOne.type = it }
        ampelBinding.layoutTwo.isVisible = item.purchasableIndicatorPickup != null
        item.purchasableIndicatorPickup?.let { ampelBinding.ampelTwo.type = it }

        val cover = item.articleViewState.coverUrl
        // The drawable is cleared when there is no cover URL, so the row cannot keep an image from
        // a recycled item.
        if (cover != null) {
            loadImageWithGlide(cover, binding.image)
        }else  {
            binding.image.setImageDrawable(null)
        }
    }

    private fun bindBadges(badges: List<BadgeViewState>) {
        // Old badge views are removed first because this holder is reused; otherwise they would
        // add up across binds.
        binding.detailsLayout.removeAllViews()
        binding.detailsLayout.isVisible = badges.isNotEmpty()

        for (badge in badges) {
            // getFlagStyle supplies the defStyleRes, and defStyleAttr is 0, so each badge type is
            // styled by its own style resource.
            val textView = TextView(itemView.context, null, 0, getFlagStyle(badge.flagType))
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            layoutParams.topMargin = 4.toDp(itemView.context.resources.displayMetrics)
            layoutParams.marginEnd = 4.toDp(itemView.context.resources.displayMetrics)
            textView.layoutParams = layoutParams
            textView.setTextWithVisibility(badge.text.resolve(itemView.context))
            binding.detailsLayout.addView(textView)
        }
    }

    private fun bindReview(articleViewState: UIArticle) {
        // With reviewCount 3, rating_text is formatted with 3 and the rating bar shows the rating;
        // with 0, both views are hidden.
        if (articleViewState.reviewCount > 0) {
            val reviewText = itemView.context.getString(R.string.rating_text, articleViewState.reviewCount)
            binding.text4.text = reviewText
            binding.text4.isVisible = true
            binding.rating.rating = articleViewState.rating
            binding.rating.isVisible = true
        } else {
            binding.text4.isVisible = false
            binding.rating.isVisible = false
        }
    }

    private fun bindWishlistIcon(articleItemViewState: ArticleListItemViewState) {
        binding.image2.isSelected = articleItemViewState.isOnWishlist
        binding.image2.setOnClickListener {
            // The callback is skipped when bindingAdapterPosition is NO_POSITION (negative). This
            // happens, for example, while the item is being removed. The item captured here is the
            // one from the latest bind.
            if (bindingAdapterPosition >= 0) {
                onWishlistIconClicked.invoke(articleItemViewState, bindingAdapterPosition)
            }
        }
    }

    /**
     * This is an exhaustive when over FlagType. Adding a flag type forces a style mapping here and
     * in the grid holder.
     */
    private fun getFlagStyle(flagType: BadgeViewState.FlagType): Int {
        return when (flagType) {
            BadgeViewState.FlagType.Info -> R.style.BadgeInfo
            BadgeViewState.FlagType.Premium -> R.style.BadgePremium
            BadgeViewState.FlagType.Sale -> R.style.BadgeSale
        }
    }
}
