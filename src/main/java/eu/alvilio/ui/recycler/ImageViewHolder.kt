/*
 * Shows a cover image in a frame, with a text placeholder holding the title that stays visible
 * until the image loads. The picture-based bind ends in the URL-based one, which passes loading to
 * the Glide helper and toggles the placeholder from its success and error callbacks.
 */
package eu.alvilio.ui.recycler

import android.graphics.Bitmap
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import eu.alvilio.domain.extensions.CoverSize
import eu.alvilio.domain.extensions.getCoverUrl
import eu.alvilio.domain.interactor.InteractionListener
import eu.alvilio.domain.model.Picture
import eu.alvilio.ui.R
import eu.alvilio.ui.utils.glide.loadImageWithGlide

class ImageViewHolder (imageContainer: FrameLayout) {

    private val placeHolder = imageContainer.findViewById<TextView>(R.id.item_image_placeholder)
    private val imageView = imageContainer.findViewById<ImageView>(R.id.item_image)

    fun bind(imageUrl: String?,
             title: String) {
        // The placeholder is shown before anything else, so it covers the image until onSuccess
        // hides it.
        placeHolder.text = title
        placeHolder.visibility = View.VISIBLE
        // A non-null URL equal to the image view's content description counts as already shown:
        // the placeholder is hidden and no load starts.
        if (imageUrl != null && imageUrl == imageView.contentDescription) {
            placeHolder.visibility = View.GONE
            return
        }
        loadImageWithGlide(imageView.context, imageUrl, imageView, object : InteractionListener<Bitmap> {
            override fun onSuccess(result: Bitmap) {
                placeHolder.visibility = View.GONE
            }

            override fun onError(error: Throwable) {
                placeHolder.visibility = View.VISIBLE
            }
        })
    }

    fun bind(picture: Picture?, title: String){
        // A null picture or a null cover URL becomes an empty string.
        val coverUrl = picture?.let { it.getCoverUrl(CoverSize.SIZE_INDEX_THUMBNAIL) } ?: ""
        bind(coverUrl, title)
    }
}
