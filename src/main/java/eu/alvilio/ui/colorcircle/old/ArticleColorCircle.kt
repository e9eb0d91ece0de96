/*
 * Draws an article's color swatch as a circle: a cropped remote image when a URL exists, otherwise
 * one or two color circles built by SingleColorCircle. ArticleColorCircle picks the branch from
 * ArticleColorCircleViewState, and each SingleColorCircle picks a painter from its ColorType and
 * clips it round.
 */
package eu.alvilio.ui.colorcircle.old

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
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

import coil.compose.rememberAsyncImagePainter

import eu.alvilio.ui.R
import eu.alvilio.ui.colorcircle.ColorType
import eu.alvilio.ui.colorcircle.SingleColorCircleViewState
import eu.alvilio.ui.design.theme.VISTheme
import eu.alvilio.ui.design.util.ClipShape

@Composable
fun ArticleColorCircle(
    viewState: ArticleColorCircleViewState,
    modifier: Modifier = Modifier
) {
    // The image URL takes precedence over any colors. With no URL and a null firstColor nothing is
    // drawn, even when secondColor is set.
    if (viewState.imageUrl != null) {
        Image(
            painter = rememberAsyncImagePainter(model = viewState.imageUrl),
            contentDescription = viewState.firstColor?.color.toString(),
            modifier = modifier.clip(CircleShape),
            contentScale = ContentScale.Crop
        )
    }
    else if (viewState.firstColor != null && viewState.secondColor == null) {
        SingleColorCircle(
            viewState = viewState.firstColor,
            modifier = modifier
        )
    } else if (viewState.firstColor != null && viewState.secondColor != null) {
        // Both halves are stacked on top of each other, each clipped diagonally
        Box {
            // The caller's modifier goes on each half rather than on the Box, so both halves get
            // the same size and padding.
            SingleColorCircle(
                modifier = modifier.clip(ClipShape(ClipShape.Type.TopLeftToBottomRight)),
                viewState = viewState.firstColor,
            )

            // This half is drawn second, so wherever the two clip shapes overlap, this color shows
            // on top.
            SingleColorCircle(
                modifier = modifier.clip(ClipShape(ClipShape.Type.BottomRightToTopLeft)),
                viewState = viewState.secondColor,
            )
        }
    }
}

@Preview(name = "Article color circle")
@Composable
private fun ArticleColorCirclePreview(
    @PreviewParameter(ArticleColorCirclePreviewParameterProvider::class)
    viewState: ArticleColorCircleViewState
) {
    // Each state from the provider is rendered with 48 dp of padding around the circle.
    ArticleColorCircle(
        viewState = viewState,
        modifier = Modifier.padding(48.dp)
    )
}

@Composable
private fun SingleColorCircle(
    viewState: SingleColorCircleViewState,
    modifier: Modifier
) {
    // WHITE_COLOR and PLAIN_COLOR fill with the stored color. MULTI_COLOR ignores it and shows a
    // fixed drawable, so its color only reaches the content description.
    val painterResource = when (viewState.colorType) {
        ColorType.WHITE_COLOR -> ColorPainter(Color(viewState.color))
        ColorType.PLAIN_COLOR -> ColorPainter(Color(viewState.color))
        ColorType.MULTI_COLOR -> painterResource(R.drawable.articledetails_img_color_multi)
    }
    // The circle clip comes after the caller's modifier, so outer modifiers such as the preview's
    // padding sit outside the clipped area.
    val modifierOfImage = modifier.clip(CircleShape)
        .let { modified ->
            if (viewState.colorType == ColorType.WHITE_COLOR) {
                // Only WHITE_COLOR circles get this 2 dp greyscale20 ring; every other type
                // returns the clipped modifier unchanged.
                val border = 2.dp
                val borderColor = VISTheme.colors.greyscale20
                modified
                    .border(
                        width = border,
                        color = borderColor,
                        shape = CircleShape
                    )
            } else {
                modified
            }
        }
    Image(
        painter = painterResource,
        contentDescription = viewState.color.toString(),
        modifier = modifierOfImage,
        contentScale = ContentScale.Crop
    )
}
