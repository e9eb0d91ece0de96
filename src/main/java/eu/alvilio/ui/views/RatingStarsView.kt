/*
 * A rating bar that tints its star layers and can hide itself while the rating is zero, controlled
 * by the hideIfRatingIsZero XML attribute. The attribute is read once in the constructor, and each
 * later setRating call rechecks visibility through updateUi.
 */
package eu.alvilio.ui.views

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.core.graphics.drawable.DrawableCompat

import eu.alvilio.ui.R

class RatingStarsView : AppCompatRatingBar {
    @Volatile
    private var hideIfRatingIsZero = false

    constructor(
        context: Context,
        attrs: AttributeSet
    ) : super(context, attrs) {
        init(attrs, 0)
    }

    private fun init(attrs: AttributeSet, defStyle: Int) {
        val wrapTypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.RatingStarsView, defStyle, 0)
        hideIfRatingIsZero = wrapTypedArray.getBoolean(
            R.styleable.RatingStarsView_hideIfRatingIsZero,
            false
        )
        wrapTypedArray.recycle()
        // Requires the progress drawable to be a LayerDrawable with at least three layers; layers
        // 0 and 1 are tinted gray and layer 2 black.
        val layerDrawable = progressDrawable as LayerDrawable

        DrawableCompat.setTint(DrawableCompat.wrap(layerDrawable.getDrawable(0)), Color.GRAY)
        DrawableCompat.setTint(DrawableCompat.wrap(layerDrawable.getDrawable(1)), Color.GRAY)
        DrawableCompat.setTint(DrawableCompat.wrap(layerDrawable.getDrawable(2)), Color.BLACK)
        updateUi()
    }

    private fun updateUi() {
        // INVISIBLE rather than GONE keeps the bar's space in the layout. For example, rating 0
        // with the attribute true hides it, while rating 0.5, or the attribute false, shows it.
        visibility = if (rating == 0f && hideIfRatingIsZero) INVISIBLE else VISIBLE
    }

    override fun setRating(rating: Float) {
        super.setRating(rating)
        updateUi()
    }
}
