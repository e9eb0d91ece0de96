package app.veldevan

import android.graphics.Path

/**
 * A circle filling its cell.
 */
object CircleBall : PathShape {
  override fun createPath(size: Float): Path =
    Path().apply { addCircle(size / 2f, size / 2f, size / 2f, Path.Direction.CW) }
}
