/*
 * Layout that holds an inflated image and a text placeholder and switches between them with a
 * single flag. The placeholder text, colors and size come from resource defaults, which styled
 * attributes read once in init can override; an optional src drawable is placed in the image view.
 * showImage and showPlaceholder flip the flag and call update, which reapplies visibility and
 * styling. The view starts in placeholder mode.
 */
package eu.alvilio.adp.view.image

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import eu.alvilio.adp.R

/**
 * ArticleImageView extends a RelativeLayout and contains an image element and a
 * text placeholder that is shown instead of the image until [showImage] is called.
 */
class ArticleImageView @JvmOverloads constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle) {

    companion object {
        /**
         * Given in sp; it is converted to pixels when no attribute size is supplied.
         */
        private const val Default_Text_Size_Placeholder = 12f
    }

    /**
     * Readable from outside so the presenter can load into it; it is null if the inflated layout
     * lacks the image id.
     */
    var imageView: ImageView? = null
        private set
    private var placeholderTextView: TextView? = null

    // flag indicatin if the text placeholder should be shown instead of the image
    @Volatile
    private var showPlaceholder = true

    // placeholder styles
    private var textColorPlaceholder = 0
    private var bgColorPlaceholder = 0
    private var textSizePlaceholder = Default_Text_Size_Placeholder
    private var textPlaceholder: String? = null

    init {
        init(attrs, defStyle)
    }

    /**
     * Defaults are set first so that each attribute read below falls back to them when the
     * attribute is absent.
     */
    private fun init(attrs: AttributeSet?, defStyle: Int) {
        // initialize default values
        setDefaultValues()
        // retrieve custom attributes
        val a = context.obtainStyledAttributes(
                attrs,
                R.styleable.ArticleImageView, defStyle, 0
        )
        val image: Drawable?
        image = try {
            // set placeholder values
            val text = a.getString(R.styleable.ArticleImageView_textPlaceholder)
            // An empty attribute string keeps the default placeholder text.
            if (text != null && text.isNotEmpty()) {
                textPlaceholder = text
            }
            textColorPlaceholder = a.getColor(
                    R.styleable.ArticleImageView_textColorPlaceholder,
                    textColorPlaceholder
            )
            // getDimension returns pixels; the fallback converts 12sp using the display metrics,
            // giving for example 24px at a scale of 2.
            textSizePlaceholder = a.getDimension(
                    R.styleable.ArticleImageView_textSizePlaceholder,
                    TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_SP,
                            textSizePlaceholder,
                            resources.displayMetrics
                    )
            )
            bgColorPlaceholder = a.getColor(
                    R.styleable.ArticleImageView_backgroundColorPlaceholder,
                    bgColorPlaceholder
            )

            // set bitmap
            val src = R.styleable.ArticleImageView_src
            if (a.hasValue(src)) {
                a.getDrawable(src)
            } else {
                null
            }
        } finally {
            // Recycling in finally releases the typed array even if a read throws; the drawable
            // has already been read out by this point.
            a.recycle()
        }
        // Inflation comes after the attribute reads and attaches the children to this layout,
        // which lets the findViewById lookups below find them.
        View.inflate(context, R.layout.article_image_view, this)
        placeholderTextView =
                findViewById<View>(R.id.articleImagePlaceHolderText) as TextView?
        imageView = findViewById<View>(R.id.articleImageImg) as ImageView?
        if (image != null && imageView != null) {
            imageView?.setImageDrawable(image)
        }
        // The flag starts as true, so the view first shows the placeholder even when a src
        // drawable was set.
        update()
    }

    /**
     * Set default values for the placeholder
     */
    private fun setDefaultValues() {
        textPlaceholder = resources.getString(R.string.webshop_list_cell_cover_placeholder)
        textColorPlaceholder =
                ContextCompat.getColor(context, R.color.webshop_grid_cell_article_placeholder_title)
        textSizePlaceholder = Default_Text_Size_Placeholder
        bgColorPlaceholder = ContextCompat.getColor(context, R.color.C_TNT2_Tertiary_5)
    }

    /**
     * Update view based on whether we want to display the placeholder or the article image
     */
    private fun update() {
        if (showPlaceholder) {
            // INVISIBLE keeps the image's layout space while the placeholder is displayed.
            imageView?.visibility = INVISIBLE
            setBackgroundColor(bgColorPlaceholder)
            placeholderTextView?.setTextColor(textColorPlaceholder)
            // Pixels, because textSizePlaceholder already holds a converted dimension.
            placeholderTextView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePlaceholder)
            placeholderTextView?.text = textPlaceholder
            placeholderTextView?.visibility = VISIBLE
        } else {
            // The placeholder background is cleared so it does not show around the image.
            setBackgroundColor(
                    ContextCompat.getColor(
                            context,
                            android.R.color.transparent
                    )
            )
            imageView?.visibility = VISIBLE
            placeholderTextView?.visibility = GONE
        }
        invalidate()
    }

    /**
     * Show image instead of placeholder.
     */
    fun showImage() {
        // Only the flag changes; the image drawable is left as it is.
        showPlaceholder = false
        update()
    }

    /**
     * Show placeholder instead of image.
     */
    fun showPlaceholder() {
        showPlaceholder = true
        update()
    }


}
