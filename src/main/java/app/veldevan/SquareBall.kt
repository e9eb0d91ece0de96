package app.veldevan

import android.graphics.Path

/**
 * A square filling [sizeRatio] of its cell, centred.
 */
class SquareBall(private val sizeRatio: Float) : PathShape {
  override fun createPath(size: Float): Path {
    val side = size * sizeRatio
    val inset = (size - side) / 2f
    return Path().apply { addRect(inset, inset, inset + side, inset + side, Path.Direction.CW) }
  }
}
