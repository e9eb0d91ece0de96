/*
 * A closed set of ball shapes; each object forwards PathShape to SquareBall(1f) or CircleBall.
 */
package app.veldevan

sealed interface BallShape : PathShape {
  object SquareBallShape : BallShape, PathShape by SquareBall(1f)

  object CircleBallShape : BallShape, PathShape by CircleBall
}
