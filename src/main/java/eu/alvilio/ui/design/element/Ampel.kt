package eu.alvilio.ui.design.element

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.times
import eu.alvilio.ui.design.theme.StatusColors

/**
 * Displays a traffic light.
 *
 * @param size The radius of the traffic light.
 * @param ampelType The type of the traffic light.
 */
@Composable
fun Ampel(size: Dp, ampelType: AmpelType) {
    val color = when (ampelType) {
        AmpelType.GREEN -> StatusColors.green
        AmpelType.YELLOW -> StatusColors.yellow
        AmpelType.RED -> StatusColors.red
    }

    // The canvas is twice the radius on each side, so the circle exactly fills it: size 8.dp gives
    // a 16.dp square and a 16.dp-wide circle.
    Canvas(
        modifier = Modifier
            .size(2 * size)
    ) {
        drawCircle(color = color, radius = size.toPx())
    }
}
