package eu.alvilio.ui.sortiment.viewholders

import android.graphics.Bitmap
import android.graphics.PointF
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import eu.alvilio.domain.interactor.InteractionListener
import eu.alvilio.domain.model.ShopLayout
import eu.alvilio.ui.utils.UIHelper
import eu.alvilio.ui.utils.glide.loadImageWithGlide

import kotlin.jvm.JvmField

abstract class ArticleViewHolder(articleView: View) : RecyclerView.ViewHolder(articleView) {

    @JvmField
    protected var category: ShopLayout? = null

    @JvmField
    protected var coverImageView: ImageView? = null

    @JvmField
    protected var coverImagePlaceholderContainer: View? = null

    /**
     * The bounding box dimensions (width, height) where the article cover image must fit
     */
    protected var coverBoundingBoxDimensions: PointF? = null

    /**
     * This runs before subclass constructor bodies and property initializers, so initializeViews
     * must not rely on state that subclasses set later.
     */
    init {
        initializeViews(articleView)
    }

    protected abstract fun initializeViews(articleView: View)

    /**
     * Adjusts the bounding box of the article placeholder container for a cover image which has the given
     * dimensions in order to fit within another given bounding box. The image will not be scaled to fit to the given bounds (that is, no distortion).
     * Instead, this method resizes a bounding box around the image which fits within the boundaries given as parameters.
     *
     * @param coverBitmapWidth  the width of the image to bound the box by (without scaling)
     * @param coverBitmapHeight the height of the image to bound the box by (without scaling)
     * @param boundingBoxWidth  the given bounding box width
     * @param boundingBoxHeight the given bounding box height
     */
    private fun adjustCoverPlaceholderImageBoundingBox(coverBitmapWidth: Int, coverBitmapHeight: Int,
                                                       boundingBoxWidth: Int, boundingBoxHeight: Int) {

        if (coverImagePlaceholderContainer == null) {
            return
        }
        UIHelper.resizeViewToBoundingBox(coverImagePlaceholderContainer!!, coverBitmapWidth, coverBitmapHeight, boundingBoxWidth, boundingBoxHeight)
    }

    private fun showCoverImage() {
        coverImageView?.visibility = View.VISIBLE
    }

    fun hideCoverImage() {
        coverImageView?.visibility = View.GONE
    }

    /**
     * Hides placeholder image and its title. It is called after an image has fully and successfully downloaded
     */
    fun hideCoverPlaceholder() {
        coverImagePlaceholderContainer?.visibility = View.GONE
    }

    /**
     * Begins to download the image associated with the articles URL. When successfully downloaded, the placeholder image and title will be hidden
     */
    protected fun loadImage(url: String?) {
        // Does nothing, and changes no visibility, when the url, the image view or its context is
        // missing.
        if (url == null) {
            return
        }

        val imageView = coverImageView ?: return

        val context = imageView.context ?: return

        // The cover is shown before loading starts and the placeholder stays as it was, so both
        // can be visible until the load finishes.
        showCoverImage()
        loadImageWithGlide(context, url, imageView, object : InteractionListener<Bitmap?> {
            override fun onSuccess(result: Bitmap?) {
                hideCoverPlaceholder()
            }

            // On failure the cover is hidden and the resized placeholder is shown in its place.
            override fun onError(error: Throwable) {
                hideCoverImage()
                showCoverPlaceholder()
            }
        })
    }

    /**
     * Hides the cover image and shows the placeholder, resized to the cover bounding box dimensions
     */
    fun showCoverPlaceholder() {
        hideCoverImage()
        // The local copy lets the mutable property be smart-cast to non-null.
        val coverBoundingBoxDimensions = coverBoundingBoxDimensions
        // The placeholder is shown only when bounding box dimensions are set. Otherwise it keeps
        // its current visibility, although the cover is already hidden.
        if (coverImagePlaceholderContainer != null && coverBoundingBoxDimensions != null) {
            val cellWidth = coverBoundingBoxDimensions.x
            val cellHeight = coverBoundingBoxDimensions.y
            // toInt truncates toward zero, e.g. 120.7 becomes 120.
            adjustCoverPlaceholderImageBoundingBox(cellWidth.toInt(), cellHeight.toInt(), cellWidth.toInt(), cellHeight.toInt())
            coverImagePlaceholderContainer?.visibility = View.VISIBLE
        }
    }
}
