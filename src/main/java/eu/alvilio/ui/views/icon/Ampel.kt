/*
 * A small circular status indicator whose circle is tinted with one of four colors chosen by Type.
 * The init block sets a circle shape as foreground, reads the type attribute from XML and maps it
 * through Type.getByAttrsValue. Every later type assignment re-tints the circle through render.
 * Measuring falls back to a fixed 10dp square unless the parent dictates the size.
 */
package eu.alvilio.ui.views.icon

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import eu.alvilio.ui.R
import eu.alvilio.ui.utils.toDp

class Ampel @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

  /**
   * Every assignment, including the one made in init, re-tints the view through render.
   */
  var type = Type.RED
    set(value) {
      field = value
      render()
    }

  init {
    foreground = ContextCompat.getDrawable(context, R.drawable.shape_circle)
    val attrsIds = R.styleable.Ampel
    context.obtainStyledAttributes(attrs, attrsIds, 0, 0).apply {
      // When the attribute is absent, including when attrs is null, the default 0 maps to GREEN
      // and replaces the RED initializer.
      val attrsValue = getInt(R.styleable.Ampel_type, 0)
      type = Type.getByAttrsValue(attrsValue)
      recycle()
    }
    render()
  }

  /**
   * Depending on the incoming MeasureSpec mode use the exact size, the fixed 10dp size
   * or the fixed size limited to the available size.
   */
  private fun getSizeFromMeasureSpec(measureSpec: Int): Int {
    val mode = View.MeasureSpec.getMode(measureSpec)
    val size = View.MeasureSpec.getSize(measureSpec)
    val displayMetrics = resources.displayMetrics
    val fixedDpSize = 10.toDp(displayMetrics)
    return when (mode) {
      // The fixed size is capped by the parent's limit: with fixedDpSize 30 and a limit of 20 the
      // view gets 20, and with a limit of 50 it stays at 30.
      View.MeasureSpec.AT_MOST -> fixedDpSize.coerceAtMost(size)
      View.MeasureSpec.EXACTLY -> size
      else -> fixedDpSize
    }
  }

  private fun render() {
    val colorRes = run {
      when (type) {
        Type.GREEN -> R.color.icon_ampel_color_background_gruen
        Type.YELLOW -> R.color.icon_ampel_color_background_gelb
        Type.RED -> R.color.icon_ampel_color_background_rot
        Type.GRAY -> R.color.icon_ampel_color_background
      }
    }
    // ColorStateList.valueOf gives the same tint in every state, applied to the circle drawable
    // set in init.
    foregroundTintList = ContextCompat.getColor(context, colorRes).let(ColorStateList::valueOf)
  }

  /**
   * Width and height are resolved independently, so the view is square only when both specs
   * resolve alike.
   */
  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    setMeasuredDimension(
      getSizeFromMeasureSpec(widthMeasureSpec),
      getSizeFromMeasureSpec(heightMeasureSpec)
    )
  }

  enum class Type {
    GREEN,
    YELLOW,
    RED,
    GRAY;

    companion object {
      /**
       * Values 0 to 2 follow the enum's declaration order; any other value, such as 3 or -1, falls
       * back to GRAY.
       */
      fun getByAttrsValue(value: Int) = when (value) {
        0 -> GREEN
        1 -> YELLOW
        2 -> RED
        else -> GRAY
      }
    }
  }
}
