/*
 * Converts between pixels and density-independent units: pxToDp divides by the display density,
 * while toDp and toPx multiply by it through TypedValue.applyDimension.
 */
package eu.alvilio.ui.utils

import android.content.Context
import android.content.res.Resources
import android.util.DisplayMetrics
import android.util.TypedValue
import kotlin.math.roundToInt

/**
 * Rounds: at density 2.0, 15 px becomes 7.5, then 8.
 */
fun Int.pxToDp(displayMetrics: DisplayMetrics): Int = toFloat().pxToDp(displayMetrics).roundToInt()

fun Int.toDp(context: Context): Int = toDp(context.resources.displayMetrics)

fun Float.pxToDp(displayMetrics: DisplayMetrics): Float = this / displayMetrics.density

/**
 * Truncates: 3 at density 1.5 gives 4.5, then 4.
 */
fun Int.toDp(displayMetrics: DisplayMetrics): Int =
    toFloat().toDp(displayMetrics).toInt()

fun Float.toDp(displayMetrics: DisplayMetrics): Float =
    TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this,
        displayMetrics
    )

fun Number.toPx() = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP,
    this.toFloat(),
    Resources.getSystem().displayMetrics
)
