/*
 * Loads an image URL into the view through loadImageWithGlide, or clears the image when the URL is
 * null.
 */
package eu.alvilio.ui.utils

import android.widget.ImageView
import eu.alvilio.ui.utils.glide.loadImageWithGlide

fun ImageView.loadImage(imageUrl: String?) {
    if (imageUrl != null) {
        loadImageWithGlide(imageUrl, this)
    } else {
        this.setImageDrawable(null)
    }
}
