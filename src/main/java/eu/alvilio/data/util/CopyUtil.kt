/*
 * Returns the result of copyItem when the condition is true; otherwise it returns the receiver
 * unchanged.
 */
package eu.alvilio.data.util

inline fun <T> T.copyIf(copyCondition: Boolean, copyItem: T.() -> T): T = when (copyCondition) {
    true -> copyItem()
    else -> this
}
