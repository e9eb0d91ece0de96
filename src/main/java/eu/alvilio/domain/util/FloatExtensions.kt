package eu.alvilio.domain.util

import kotlin.math.round

/**
 * rounds the float value to the nearest 0.5 grade value,
 * for example, 3.2 -> 3.0 | 0.9 -> 1.0 | 3.1 -> 3.0
 */
fun Float.roundToNearestHalf(): Float = round(this * 2f) / 2
