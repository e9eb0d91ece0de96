package app.veldevan

/**
 * The inner square ("ball") of the three finder patterns.
 */
sealed interface BallShapes : PathShape {
  object Default : BallShapes, PathShape by SquareBall(1f)
}
