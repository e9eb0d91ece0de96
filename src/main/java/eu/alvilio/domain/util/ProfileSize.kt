/*
 * Enum mapping a profile size name to an integer; only Default, 120.
 */
package eu.alvilio.domain.util

enum class ProfileSize(val value: Int) {
    Default(value = 120)
}
