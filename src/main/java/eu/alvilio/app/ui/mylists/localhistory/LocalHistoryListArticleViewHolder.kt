/*
 * Shows one article row in the local history list by reusing the my-lists article row with null as
 * its third constructor argument. Its only change is the icon of the remove button, replaced with
 * a vertical overflow icon.
 */
package eu.alvilio.app.ui.mylists.localhistory

import android.view.View
import eu.alvilio.app.R
import eu.alvilio.app.ui.mylists.MyListsListArticleViewHolder
import eu.alvilio.domain.model.Article
import eu.alvilio.domain.repository.FeatureConfig
import eu.alvilio.ui.mapper.UIArticleMapper

/**
 * Responsible for showing an article in the history section.
 */


internal class LocalHistoryListArticleViewHolder(articleView: View, hideOtherFormats: Boolean, featureConfig: FeatureConfig,
                                                 uiArticleMapper: UIArticleMapper) : MyListsListArticleViewHolder(articleView,
    hideOtherFormats, null, featureConfig, uiArticleMapper) {

    override fun setupRemoveFromWishlistButton(article: Article,
                                               overflowButtonClickListener: WishlistClickListener?) {
        super.setupRemoveFromWishlistButton(article, overflowButtonClickListener)

        // This runs after the parent's setup, so the overflow icon replaces whatever image the
        // parent set on this button.
        removeFromWishlistButton.setImageResource(R.drawable.ic_vert)
    }
}
