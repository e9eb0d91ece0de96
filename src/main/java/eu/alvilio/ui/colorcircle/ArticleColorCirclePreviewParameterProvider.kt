/*
 * Supplies sample view states for the color circle preview, one for each drawing path: a plain
 * single color, two plain colors, a multi-color flag and white. Each value is a fixed ARGB int
 * from Color.parseColor, so "#RRGGBB" comes back fully opaque.
 */
package eu.alvilio.ui.colorcircle

import android.graphics.Color

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

/**
 * A [PreviewParameterProvider] for [ArticleColorCircleViewState].
 */
class ArticleColorCirclePreviewParameterProvider : PreviewParameterProvider<ArticleColorCircleViewState> {
    /**
     * The preview is rendered once per value, in the order listed here.
     */
    override val values: Sequence<ArticleColorCircleViewState> = sequenceOf(
        createItemWithColor(),
        createItemWithTwoColors(),
        createItemWithColorfulAsColor(),
        createItemWithWhiteColor(),
    )
}

private fun createItemWithColor() = ArticleColorCircleViewState(
    firstColor = SingleColorCircleViewState(
        color = Color.parseColor("#FF0000"),
        colorType = ColorType.PLAIN_COLOR,
    ),
    secondColor = null,
)

/**
 * The white color int is unused here, because MULTI_COLOR draws the multi-color drawable.
 */
private fun createItemWithColorfulAsColor() = ArticleColorCircleViewState(
    firstColor = SingleColorCircleViewState(
        color = Color.parseColor("#FFFFFF"),
        colorType = ColorType.MULTI_COLOR,
    ),
    secondColor = null,
)

/**
 * Both colors are set, so the preview takes the stacked two-circle branch.
 */
private fun createItemWithTwoColors() = ArticleColorCircleViewState(
    firstColor = SingleColorCircleViewState(
        color = Color.parseColor("#FF0000"),
        colorType = ColorType.PLAIN_COLOR,
    ),
    secondColor = SingleColorCircleViewState(
        color = Color.parseColor("#00FF00"),
        colorType = ColorType.PLAIN_COLOR,
    ),
)

/**
 * WHITE_COLOR makes the preview show the grey border around the circle.
 */
private fun createItemWithWhiteColor() = ArticleColorCircleViewState(
    firstColor = SingleColorCircleViewState(
        color = Color.parseColor("#FFFFFF"),
        colorType = ColorType.WHITE_COLOR,
    ),
    secondColor = null,
)
