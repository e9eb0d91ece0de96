package app.veldevan

import android.graphics.Path
import android.graphics.RectF

/**
 * The outer ring ("frame") of the three finder patterns: a 7x7 square ring one cell wide.
 */
sealed interface FrameShapes : PathShape {

  /**
   * Square ring whose corners are rounded by [corner] (0 = square, 0.5 = round) of its size.
   */
  data class Basic(val corner: Float = 0f) : FrameShapes {
    override fun createPath(size: Float): Path {
      val width = size / 7f
      val outer = size * corner
      val inner = (outer - width).coerceAtLeast(0f)
      return Path().apply {
        fillType = Path.FillType.EVEN_ODD
        addRoundRect(RectF(0f, 0f, size, size), outer, outer, Path.Direction.CW)
        addRoundRect(RectF(width, width, size - width, size - width), inner, inner, Path.Direction.CW)
      }
    }
  }

  object Default : FrameShapes, PathShape by Basic(0f)
}
