/*
 * Tells whether a laid-out element lies wholly within the screen, comparing its window position
 * and pixel size to the screen bounds.
 */
package eu.alvilio.ui.utils

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInWindow

fun LayoutCoordinates.isItemFullyVisible(
    screenWidth: Int,
    screenHeight: Int
): Boolean {
    val elementWidth: Int = size.width
    val elementHeight: Int = size.height
    val offset = this.positionInWindow()
    val offsetX: Float = offset.x
    val offsetY: Float = offset.y
    // Screen sizes are passed in dp and scaled to pixels here.
    val screenWidthPx: Float = screenWidth.toPx()
    val screenHeightPx: Float = screenHeight.toPx()
    return (offsetX >= 0) && (offsetY >= 0) && (elementWidth + offsetX <= screenWidthPx) && elementHeight + offsetY <= screenHeightPx
}
