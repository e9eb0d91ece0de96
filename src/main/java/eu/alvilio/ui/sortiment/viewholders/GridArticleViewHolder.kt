/*
 * Binds an Article to a grid cell: views are looked up once in initializeViews, which the base
 * class calls during construction, and bind fills them each time the holder is reused. Bind maps
 * the domain article through UIArticleMapper to get the rating, price, price colour, cover URL and
 * format. It sizes the cover box to the grid dimensions, fills the placeholder texts, shows the
 * placeholder and starts the cover download, which hides the placeholder on success.
 * Recommendation cells also get smaller text sizes.
 */
package eu.alvilio.ui.sortiment.viewholders

import android.util.TypedValue
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import eu.alvilio.domain.extensions.getFormat
import eu.alvilio.domain.extensions.getMakers
import eu.alvilio.domain.model.Article
import eu.alvilio.domain.model.ShopLayout
import eu.alvilio.ui.R
import eu.alvilio.ui.mapper.UIArticleMapper
import eu.alvilio.ui.utils.DimensionsFactory
import eu.alvilio.ui.utils.setTextColorRes
import eu.alvilio.ui.views.RatingStarsView

/**
 * Understands the layout of a grid cell
 */
open class GridArticleViewHolder : ArticleViewHolder {

    /**
     * Grid cell container
     */
    lateinit var articleCell: RelativeLayout

    private lateinit var coverImageBoundingBox: RelativeLayout

    private lateinit var coverImagePlaceholderTitleTextView: TextView
    private lateinit var coverImagePlaceholderAdditionalDescTextView: TextView

    private lateinit var ratingStarsView: RatingStarsView

    private lateinit var pricetextView: TextView

    private var formatTextView: TextView? = null

    private val uiArticleMapper: UIArticleMapper

    constructor(articleView: View, category: ShopLayout, uiArticleMapper: UIArticleMapper) : super(articleView) {
        this.category = category

        coverBoundingBoxDimensions = DimensionsFactory.getDimensionForGrid(articleView.context)
        this.uiArticleMapper = uiArticleMapper
    }

    /**
     * Binds the given article data to the view
     *
     * @param article [Article] domain model
     */
    @JvmOverloads
    fun bind(article: Article?, showFormat: Boolean = false) {

        // A null article returns early, leaving whatever a recycled holder showed before.
        if (article == null) {
            return
        }
        val uiArticle = uiArticleMapper.mapDomainToUI(article)

        adjustCellForArticle()

        coverImagePlaceholderTitleTextView.text = article.title

        // Games and movies show the format under the placeholder title; other layouts show the
        // first maker, or an empty string so a recycled cell drops its old text.
        when(category){
            ShopLayout.GAMES, ShopLayout.MOVIES -> coverImagePlaceholderAdditionalDescTextView.text = article.getFormat()
            else -> {
                val makers = article.getMakers()
                if (makers.isNotEmpty())
                    coverImagePlaceholderAdditionalDescTextView.text = makers[0].text
                else
                    coverImagePlaceholderAdditionalDescTextView.text = ""
            }
        }

        ratingStarsView.rating = uiArticle.rating

        val priceText = uiArticle.price.resolve(itemView.context)
        pricetextView.text = priceText
        pricetextView.setTextColorRes(uiArticle.priceColorRes)

        // The placeholder is shown before loading, so it stays visible while the image downloads
        // and again if the download fails.
        showCoverPlaceholder()
        ratingStarsView.setPadding(0, 0, 0, 0)

        // Restores full opacity on both cover views before the new image loads.
        resetAlpha()
        loadImage(uiArticle.coverUrl)
        // When showFormat is false the format view is left as it is, not hidden.
        if (showFormat) {
            formatTextView?.text = uiArticle.format
            formatTextView?.visibility = View.VISIBLE
        }

    }

    /**
     * Sizes the cover bounding box to the grid dimensions, centers the cover image
     * and uses smaller text sizes for recommendation cells
     */
    private fun adjustCellForArticle() {
        val res = articleCell.resources
        val params = coverImageBoundingBox.layoutParams as RelativeLayout.LayoutParams
        // Reads the grid dimensions from DimensionsFactory again; coverBoundingBoxDimensions, set
        // in the constructor, is what showCoverPlaceholder uses to size the placeholder.
        val bbDimension = DimensionsFactory.getDimensionForGrid(articleCell.context)
        params.width = bbDimension.x.toInt()
        params.height = bbDimension.y.toInt()
        val imageViewParams = coverImageView?.layoutParams as RelativeLayout.LayoutParams
        imageViewParams.addRule(RelativeLayout.CENTER_IN_PARENT)

        // Category is fixed per holder by the constructor, so only recommendation holders get
        // these smaller sizes here.
        if (category === ShopLayout.RECOS) {
            val articleTitleTextSize = res.getDimension(R.dimen.webshop_grid_recommendations_cell_article_placeholder_title_text_size)
            val articleAdditionalTextSize = res.getDimension(R.dimen.webshop_grid_recommendations_cell_article_placeholder_additional_text_size)
            val articlePriceTextSize = res.getDimension(R.dimen.webshop_grid_recommendations_cell_article_price_label_text_size)

            // getDimension returns pixels, so the sizes are set in COMPLEX_UNIT_PX to avoid
            // scaling them a second time.
            coverImagePlaceholderTitleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, articleTitleTextSize)
            coverImagePlaceholderAdditionalDescTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, articleAdditionalTextSize)
            pricetextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, articlePriceTextSize)
        }

    }

    /**
     * Resets the alpha of the coverImageView and the coverImagePlaceholderContainer,
     * since recycled views may keep a previous alpha
     */
    private fun resetAlpha() {
        coverImageView?.alpha = 1.0f
        coverImagePlaceholderContainer?.alpha = 1.0f
    }

    /**
     * Runs from the base class init block, before this class's constructor body, so category,
     * coverBoundingBoxDimensions and uiArticleMapper are not yet set here.
     */
    override fun initializeViews(articleView: View) {
        articleCell = articleView.findViewById(R.id.articleCell)

        coverImageBoundingBox = articleView.findViewById(R.id.articleBoundingBox)

        coverImageView = articleView.findViewById(R.id.articleImg)

        coverImagePlaceholderContainer = articleView.findViewById(R.id.placeholderContainer)

        coverImagePlaceholderTitleTextView = articleView.findViewById(R.id.placeholderTitle)

        coverImagePlaceholderAdditionalDescTextView = articleView.findViewById(R.id.placeholderAdditionalInfo)

        ratingStarsView = articleView.findViewById(R.id.ratingStars)

        pricetextView = articleView.findViewById(R.id.priceLabel)

        formatTextView = articleView.findViewById(R.id.format)
    }

}
