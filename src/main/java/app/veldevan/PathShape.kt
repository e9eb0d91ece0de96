package app.veldevan

import android.graphics.Path

/**
 * A shape of the QR code drawn as a path into a square of the given size.
 */
interface PathShape {
  fun createPath(size: Float): Path
}
