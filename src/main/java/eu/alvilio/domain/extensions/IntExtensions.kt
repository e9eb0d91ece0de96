/*
 * Runs a block with the number only when it is below zero, at least zero, or above zero
 * respectively.
 */
package eu.alvilio.domain.extensions

fun Int.onNegative(block: (Int) -> Unit) {
    if (this < 0) {
        block(this)
    }
}

fun Int.onNeutral(block: (Int) -> Unit) {
    if (this >= 0) {
        block(this)
    }
}

fun Int.onPositive(block: (Int) -> Unit) {
    if (this > 0) {
        block(this)
    }
}
