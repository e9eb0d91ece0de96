/*
 * Appends a reset chip to a chip group; tapping it clears the chip's own checked state and then
 * calls the given listener.
 */
package eu.alvilio.app.utils

import android.view.View
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import eu.alvilio.app.R

fun ChipGroup.addResetChip(onClickListener: () -> Unit) {
    val resetChip = Chip(context)
    resetChip.setText(R.string.chips_clear)
    resetChip.setTextColor(context.getColor(R.color.red_dark))
    resetChip.setOnClickListener { view ->
        resetChip.onResetChipClicked(onClickListener, view)
    }
    addView(resetChip)
}

private fun Chip.onResetChipClicked(onClickListener: () -> Unit, view: View) {
    // Unchecking first keeps the reset chip from staying selected after a tap.
    isChecked = false
    onClickListener()
}
