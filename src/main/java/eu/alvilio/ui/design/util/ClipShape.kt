package eu.alvilio.ui.design.util

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * Clips to a part of the bounds: [Type.LeftToRight] keeps the left [fraction] of the width (a half
 * star is 0.5), the diagonal types keep the triangle above (TopLeftToBottomRight) or below
 * (BottomRightToTopLeft) the diagonal from bottom left to top right, as a two-colour circle needs.
 */
class ClipShape(
    private val type: Type,
    private val fraction: Float = 1f,
) : Shape {

    enum class Type {
        LeftToRight,
        TopLeftToBottomRight,
        BottomRightToTopLeft,
    }

    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline =
        when (type) {
            Type.LeftToRight -> Outline.Rectangle(
                Rect(0f, 0f, size.width * fraction.coerceIn(0f, 1f), size.height)
            )
            Type.TopLeftToBottomRight -> Outline.Generic(
                Path().apply {
                    moveTo(0f, 0f)
                    lineTo(size.width, 0f)
                    lineTo(0f, size.height)
                    close()
                }
            )
            Type.BottomRightToTopLeft -> Outline.Generic(
                Path().apply {
                    moveTo(size.width, 0f)
                    lineTo(size.width, size.height)
                    lineTo(0f, size.height)
                    close()
                }
            )
        }
}
