/*
 * Paints a blurred rounded rectangle behind the content through the framework Paint. It is the
 * same size as the content and is shifted by the given offsets. The shadow is drawn before the
 * content, so the content covers it wherever they overlap.
 */
package eu.alvilio.ui.design.util

import android.graphics.BlurMaskFilter
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Draws a soft shadow of [color] at [alpha] behind the content: a rounded rectangle of the
 * content's size ([borderRadius]), blurred by [shadowRadius] and moved by [offsetY] / [offsetX].
 */
fun Modifier.dropShadow(
    color: Color = Color.Black,
    alpha: Float = 0.2f,
    borderRadius: Dp = 0.dp,
    shadowRadius: Dp = 20.dp,
    offsetY: Dp = 0.dp,
    offsetX: Dp = 0.dp,
): Modifier = drawBehind {
    // The blur radius is converted to pixels with the current density, so it scales with the
    // screen.
    val blur = shadowRadius.toPx()
    drawIntoCanvas { canvas ->
        val paint = Paint()
        val frameworkPaint = paint.asFrameworkPaint()
        // alpha replaces the colour's own alpha rather than multiplying it. With the defaults,
        // this gives black at 0.2.
        frameworkPaint.color = color.copy(alpha = alpha).toArgb()
        // The blur filter is set only for a positive radius. A 0.dp shadowRadius draws a
        // hard-edged rectangle.
        if (blur > 0f) {
            frameworkPaint.maskFilter = BlurMaskFilter(blur, BlurMaskFilter.Blur.NORMAL)
        }
        val radius = borderRadius.toPx()
        // Draws from the offsets to the size plus the offsets. For example, content 100x40 with
        // offsetY 4dp gives a rectangle from y 4 to 44 (in dp), 4dp lower than the content.
        canvas.drawRoundRect(
            left = offsetX.toPx(),
            top = offsetY.toPx(),
            right = size.width + offsetX.toPx(),
            bottom = size.height + offsetY.toPx(),
            radiusX = radius,
            radiusY = radius,
            paint = paint,
        )
    }
}
