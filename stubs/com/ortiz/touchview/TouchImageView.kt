// Stand-in for com.ortiz.touchview.TouchImageView (TouchImageView library, not served by Maven
// Central): an image view with a zoom level; only the members the app calls.
package com.ortiz.touchview

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

open class TouchImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : AppCompatImageView(context, attrs, defStyle) {

    /** Current zoom factor; 1 is the unzoomed image. */
    var currentZoom: Float = 1f
        private set

    val isZoomed: Boolean
        get() = currentZoom != 1f

    /** Shows the whole image again, unzoomed and unpanned. */
    fun resetZoom() {
        currentZoom = 1f
        imageMatrix = Matrix()
        invalidate()
    }
}
