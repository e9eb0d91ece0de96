/*
 * Holds the visibility flags, text, icon resource and timer duration for a closing-time display,
 * with every view hidden by default.
 */
package eu.alvilio.storelocator.helper

import android.view.View

data class ClosingTimeResult(
        var closingTimeTextViewVisibility: Int = View.GONE,
        var closingTimeText: String? = null,
        var closingIconVisibility: Int = View.GONE,
        var closingIconResource: Int? = null,
        var closingTimerVisibility: Int = View.GONE,
        var closingTimerDuration: Int? = null
)
