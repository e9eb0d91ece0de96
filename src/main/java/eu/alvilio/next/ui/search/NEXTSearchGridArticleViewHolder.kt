/*
 * Binds one search result article into a grid cell. It looks up the cover image and placeholder
 * views and fills the placeholder text with the article's title and author. It then shows the
 * placeholder and starts loading the cover from the article's URL, with the cell's bounding size
 * taken from the grid dimensions for this context.
 */
package eu.alvilio.next.ui.search

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import eu.alvilio.domain.model.NextSearchArticle
import eu.alvilio.next.ui.R
import eu.alvilio.ui.sortiment.viewholders.ArticleViewHolder
import eu.alvilio.ui.utils.DimensionsFactory

class NEXTSearchGridArticleViewHolder(articleView: View) : ArticleViewHolder(articleView) {

    private var coverImagePlaceholderTitle: TextView? = null
    private var coverImagePlaceholderAdditionalDesc: TextView? = null


    init {
        coverBoundingBoxDimensions = DimensionsFactory.getDimensionForGrid(articleView.context)
    }

    private fun resetAlpha() {
        coverImageView?.alpha = 1f
        coverImagePlaceholderContainer?.alpha = 1f
    }

    /**
     * A null article leaves both placeholder texts empty and passes a null URL to loadImage.
     */
    fun bind(article: NextSearchArticle?) {
        coverImagePlaceholderTitle?.text = article?.title
        coverImagePlaceholderAdditionalDesc?.text = article?.author

        showCoverPlaceholder()
        // Alpha is reset to fully opaque on every bind, so a recycled cell starts opaque whatever
        // alpha an earlier binding left.
        resetAlpha()
        loadImage(article?.coverImageUrl)
    }

    override fun initializeViews(articleView: View) {
        coverImageView = articleView.findViewById<ImageView>(R.id.articleImg)
        coverImagePlaceholderContainer = articleView.findViewById<View>(R.id.placeholderContainer)
        coverImagePlaceholderTitle = articleView.findViewById<TextView>(R.id.placeholderTitle)
        coverImagePlaceholderAdditionalDesc = articleView.findViewById<TextView>(R.id.placeholderAdditionalInfo)
    }



}
