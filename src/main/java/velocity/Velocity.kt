package velocity

/**
 * A two-dimensional velocity with [x] and [y]. Values are floats that reflect pixels/second.
 *
 * Velocity instances are packed [Long] values. Do not perform type checks or casting to [Long] or
 * [Float] types in integrating code.
 */
@JvmInline
value class Velocity internal constructor(val packedValue: Long) {

    /**
     * The horizontal velocity in pixels per second.
     */
    val x: Float
        /**
         * The high 32 bits hold the raw IEEE-754 bits of x, so reading x only needs a shift and
         * bit reinterpretation.
         */
        inline get() = Float.fromBits((packedValue shr 32).toInt())

    /**
     * The vertical velocity in pixels per second.
     */
    val y: Float
        /**
         * The low 32 bits hold y's raw bits; truncating to Int discards x.
         */
        inline get() = Float.fromBits((packedValue and 0xFFFFFFFF).toInt())

    /**
     * Returns a copy of this [Velocity] with the given components replaced.
     */
    fun copy(x: Float = this.x, y: Float = this.y): Velocity = Velocity(
        x.toRawBits().toLong() shl 32 or (y.toRawBits().toLong() and 0xFFFFFFFF)
    )

    /**
     * Subtracts the vector given by another [Velocity] from this vector.
     */
    operator fun minus(other: Velocity): Velocity {
        val dx = x - other.x
        val dy = y - other.y
        // The mask is required: a negative Int such as -1f's bits (0xBF800000) sign-extends to
        // 0xFFFFFFFFBF800000, and without masking the OR would set every x bit.
        return Velocity(dx.toRawBits().toLong() shl 32 or (dy.toRawBits().toLong() and 0xFFFFFFFF))
    }

    /**
     * Adds the vector given by another [Velocity] to this vector.
     */
    operator fun plus(other: Velocity): Velocity {
        val sx = x + other.x
        val sy = y + other.y
        return Velocity(sx.toRawBits().toLong() shl 32 or (sy.toRawBits().toLong() and 0xFFFFFFFF))
    }

    /**
     * Multiplies the components of this [Velocity] vector by a scalar [operand].
     */
    operator fun times(operand: Float): Velocity {
        val px = x * operand
        val py = y * operand
        return Velocity(px.toRawBits().toLong() shl 32 or (py.toRawBits().toLong() and 0xFFFFFFFF))
    }

    override fun toString() = "($x, $y) px/sec"

    companion object {
        /**
         * A velocity of zero.
         */
        val Zero: Velocity = Velocity(packedValue = 0L)
    }
}
