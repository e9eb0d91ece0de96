/*
 * Rounds a Float to the nearest half: 3.3 doubles to 6.6, rounds to 7, and halves to 3.5.
 */
package eu.alvilio.domain.util

import kotlin.math.round

fun Float.roundToNearestHalf(): Float = round(this * 2) / 2
