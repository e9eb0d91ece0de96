/*
 * Binds one bookseller row, showing the name, store label, pluralised review count, profile image
 * and follow icon. Row taps and follow-button taps go to a BooksellerClickListener. Views are
 * looked up once when the holder is created. bind must run for each new model because it sets
 * every field and replaces both click listeners.
 */
package app.bookseller.overview

import app.bookseller.BooksellerListItem
import app.bookseller.res.DrawableRes
import app.bookseller.res.Plurals
import app.bookseller.res.StringIds
import app.bookseller.res.ViewIds
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import eu.alvilio.ui.utils.glide.loadBooksellerImageWithGlideIncludingPlaceholder

class BooksellerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val titleView: TextView = itemView.findViewById(ViewIds.booksellerName)
    private val storeView: TextView = itemView.findViewById(ViewIds.booksellerStore)
    private val reviewCountView: TextView = itemView.findViewById(ViewIds.booksellerReviewCount)
    private val imageView: ImageView = itemView.findViewById(ViewIds.booksellerImage)
    private val favoriteView: ImageView =
        itemView.findViewById(ViewIds.followIcon)
    private val followButton: View = itemView.findViewById(ViewIds.followButton)

    interface BooksellerClickListener {
        fun onItemClicked(item: BooksellerListItem)
        fun onFollowClicked(item: BooksellerListItem)
    }

    fun bind(model: BooksellerListItem, interactionListener: BooksellerClickListener) {
        titleView.text = model.name

        // A blank suffix, including the empty string mapResults uses for missing data, shows the
        // plain store name; otherwise a format string combines name and suffix.
        if (model.storeSuffix.isBlank()) {
            storeView.text = model.storeName
        } else {
            storeView.text =
                storeView.resources.getString(StringIds.storeNameWithSuffix, model.storeName, model.storeSuffix)
        }

        // The count is passed twice, once to pick the plural form and once as the format argument.
        reviewCountView.text = itemView.resources.getQuantityString(
            Plurals.reviewCount,
            model.reviewCount,
            model.reviewCount
        )

        loadImage(model)

        // The icon is set in both branches because a recycled view still shows the previous row's
        // image.
        if (model.isFavorite) {
            favoriteView.setImageResource(DrawableRes.followActive)
        } else {
            favoriteView.setImageResource(DrawableRes.followInactive)
        }

        // Listeners are replaced on every bind so a recycled row reports its current model rather
        // than the one bound before.
        itemView.setOnClickListener {
            handleItemClick(
                interactionListener,
                model,
                it
            )
        }
        followButton.setOnClickListener {
            handleFollowClick(
                interactionListener,
                model,
                it
            )
        }
    }

    private fun loadImage(model: BooksellerListItem) {
        // The Glide helper receives the best fitted profile image and the placeholder drawable for
        // this row's image view.
        loadBooksellerImageWithGlideIncludingPlaceholder(
            imageView.context,
            model.bestFittedProfileImage,
            imageView,
            DrawableRes.booksellerPlaceholder,
            null
        )
    }

    private fun handleFollowClick(
        interactionListener: BooksellerClickListener,
        model: BooksellerListItem,
        view: View
    ) {
        // Only the model reaches the listener, which decides whether to follow or unfollow.
        interactionListener.onFollowClicked(model)
    }

    private fun handleItemClick(
        interactionListener: BooksellerClickListener,
        model: BooksellerListItem,
        view: View
    ) {
        interactionListener.onItemClicked(model)
    }
}
