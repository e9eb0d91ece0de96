/*
 * Wraps an Int in an inline value class, with shared zero, one and two values.
 */
package flags

@JvmInline
value class IntEnum(val value: Int) {
    companion object {
        val zero: IntEnum = IntEnum(0)
        val one: IntEnum = IntEnum(1)
        val two: IntEnum = IntEnum(2)
    }
}
