package eu.alvilio.ui.design.element.bar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview

import eu.alvilio.ui.design.theme.VISTheme

/**
 * This bar can be used to show an updating value.
 *
 * @param modifier Modifier for elements such as offset.
 * @param type Which type of background to use, Primary or Secondary
 * @param fraction How much fraction (value between 0.0 and 1.0) to use for the fill with the BackgroundFill color.
 */
@Composable
fun VISBar(
    fraction: Float,
    style: BarStyle,
    modifier: Modifier = Modifier,
    type: BarBackgroundType = BarBackgroundType.PRIMARY
) {
    // Only the colors vary by type. When a color is null, track and fill both fall back to
    // main01a, so they then look identical.
    val backgroundStyle = when (type) {
        BarBackgroundType.PRIMARY -> style.backgroundStyle
        BarBackgroundType.SECONDARY -> style.secondaryBackgroundStyle
    }
    // CenterStart pins the fill to the start edge, and the fill is declared after the track so it
    // draws over it. With a 300dp-wide bar and fraction 0.66, the fill is 198dp wide.
    Box(
        modifier = modifier
            .height(style.height),
        contentAlignment = Alignment.CenterStart,
    ) {
        // Track
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clip(CircleShape)
                .background(backgroundStyle.colorBackground ?: VISTheme.colors.main01a)
        )
        // Filled part
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .fillMaxWidth(fraction)
                .clip(CircleShape)
                .background(backgroundStyle.colorBackgroundFill ?: VISTheme.colors.main01a)
        )
    }
}

/**
 * The previews use different fractions so that each background type shows a distinct fill.
 */
@Preview
@Composable
private fun BarSmallPreviewPrimary() {
    VISBar(
        fraction = 0.66f,
        style = BarStyle.small,
        modifier = Modifier.fillMaxWidth(),
        type = BarBackgroundType.PRIMARY
    )
}

@Preview
@Composable
private fun BarSmallPreviewSecondary() {
    VISBar(
        fraction = 0.33f,
        style = BarStyle.small,
        modifier = Modifier.fillMaxWidth(),
        type = BarBackgroundType.SECONDARY
    )
}
