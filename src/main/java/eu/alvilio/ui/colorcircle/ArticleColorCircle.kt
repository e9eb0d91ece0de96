/*
 * Draws an article's color swatch as a circle: a view state with only a first color gives one full
 * circle, and a view state with both colors gives two clipped circles stacked in a Box.
 * ColorCircle turns each single-color view state into a painter, clips it to a circle and adds a
 * border for white. The preview renders every state from the preview provider at 48 dp.
 */
package eu.alvilio.ui.colorcircle

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import eu.alvilio.ui.R
import eu.alvilio.ui.design.theme.VISTheme
import eu.alvilio.ui.design.util.ClipShape

/**
 * Circle of color.
 * Can have one or two colors.
 *
 * @param viewState The ViewState with the circle's colors information.
 */
@Composable
fun ArticleColorCircle(
    viewState: ArticleColorCircleViewState,
    modifier: Modifier = Modifier,
) {
    // The when has no else branch, so a null first color draws nothing, even when a second color
    // is set.
    when {
        viewState.firstColor != null && viewState.secondColor == null -> {
            // Draw one circle.
            ColorCircle(viewState.firstColor, modifier)
        }

        // Both copies get the same caller modifier, so they share one size and position and
        // overlap exactly.
        viewState.firstColor != null && viewState.secondColor != null -> {
            // Draw two half-circles on top of each other:
            Box {
                ColorCircle(
                    viewState.firstColor,
                    modifier.clip(ClipShape(ClipShape.Type.TopLeftToBottomRight)),
                )
                // Drawn after the first circle, so it sits on top wherever the two clip shapes
                // overlap.
                ColorCircle(
                    viewState.secondColor,
                    modifier.clip(ClipShape(ClipShape.Type.BottomRightToTopLeft)),
                )
            }
        }
    }
}

@Preview
@Composable
private fun ArticleColorCirclePreview(
    @PreviewParameter(ArticleColorCirclePreviewParameterProvider::class)
    viewState: ArticleColorCircleViewState,
) {
    // Without an explicit size, the circle takes the drawable's intrinsic size, or the painter's
    // undefined size for a plain color.
    ArticleColorCircle(
        viewState,
        modifier = Modifier.size(48.dp),
    )
}

@Composable
private fun ColorCircle(viewState: SingleColorCircleViewState, modifier: Modifier) {
    val circle = when (viewState.colorType) {
        ColorType.WHITE_COLOR -> ColorPainter(Color(viewState.color))
        ColorType.PLAIN_COLOR -> ColorPainter(Color(viewState.color))
        // Multi-color ignores the stored color int and shows the bundled drawable instead.
        ColorType.MULTI_COLOR -> painterResource(R.drawable.articledetails_img_color_multi)
    }
    var modifierWithBorder = modifier
        .clip(CircleShape)
    // White circles get a border so they stay visible on a white background.
    if (viewState.colorType == ColorType.WHITE_COLOR) {
        // The border is added after the circle clip, so it traces the circle's edge.
        modifierWithBorder = modifierWithBorder
            .border(2.dp, VISTheme.colors.greyscale20, CircleShape)
    }
    // Crop fills the clipped circle; the description is the decimal color int, e.g. opaque red
    // 0xFFFF0000 gives "-65536".
    Image(
        circle,
        contentDescription = viewState.color.toString(),
        modifierWithBorder,
        contentScale = ContentScale.Crop,
    )
}
