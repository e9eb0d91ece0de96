/*
 * Tells whether a laid-out element lies entirely inside a screen rectangle, comparing its window
 * position and size against the given screen dimensions.
 */
package eu.alvilio.ui.compose

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInWindow

import eu.alvilio.ui.utils.toPx


fun LayoutCoordinates.isItemFullyVisible(screenWidth: Int, screenHeight: Int): Boolean {
    val size = this.size
    val layoutWidth = size.width
    val layoutHeight = size.height

    val position = this.positionInWindow()
    val itemStartX = position.x
    val itemStartY = position.y

    // Layout size and window position are in pixels, so the screen size is converted before
    // comparing.
    val screenWidthPx = screenWidth.toPx()
    val screenHeightPx = screenHeight.toPx()

    // A negative start coordinate means the element is cut off at the left or top edge.
    return itemStartX >= 0 &&
        itemStartY >= 0 &&
        itemStartX + layoutWidth <= screenWidthPx &&
        itemStartY + layoutHeight <= screenHeightPx
}
