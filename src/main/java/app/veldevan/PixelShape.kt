/*
 * A closed set of pixel shapes; its single circle option reuses CircleBall's PathShape.
 */
package app.veldevan

sealed interface PixelShape : PathShape {
  object CirclePixelShape : PixelShape, PathShape by CircleBall
}
