package eu.alvilio.ui.compose

import androidx.compose.ui.layout.q_2
import androidx.compose.ui.layout.r_2

import eu.alvilio.ui.utils.toPx

import m1.o

import v0.f_2

/**
 * True only when the whole item fits inside the screen; partly visible items return false.
 */
fun q_2.isItemFullyVisible(screenWidth: Int, screenHeight: Int): Boolean {
    val size = this.a()
    val layoutWidth = o.g(size)
    val layoutHeight = o.f(size)

    val position = r_2.g(this)
    val itemStartX = f_2.e(position)
    val itemStartY = f_2.f(position)

    // Screen sizes pass through toPx before being compared with the item's position and size.
    val screenWidthPx = screenWidth.toPx()
    val screenHeightPx = screenHeight.toPx()

    return itemStartX >= 0 &&
        itemStartY >= 0 &&
        itemStartX + layoutWidth <= screenWidthPx &&
        itemStartY + layoutHeight <= screenHeightPx
}
