/*
 * Bundles the dark and light pixel, ball and frame shapes with a centralSymmetry flag, and every
 * field has a default.
 */
package app.veldevan

data class QrVectorShapes(
  val darkPixel: PixelShape = PixelShape.CirclePixelShape,
  val lightPixel: PixelShape = PixelShape.CirclePixelShape,
  val ball: BallShapes = BallShapes.Default,
  val frame: FrameShapes = FrameShapes.Default,
  val centralSymmetry: Boolean = true,
)
