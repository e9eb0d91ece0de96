/*
 * Supplies four ArticleColorCircleViewState samples for the Compose preview, one per drawing path:
 * a single plain color, two plain colors, a multi-color swatch and a white swatch. Each sample is
 * built by a private factory with no image URL, so the preview never takes the image branch.
 * Colors are parsed into ints with android.graphics.Color.parseColor.
 */
package eu.alvilio.ui.colorcircle.old

import android.graphics.Color
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import eu.alvilio.ui.colorcircle.ColorType
import eu.alvilio.ui.colorcircle.SingleColorCircleViewState
import kotlin.sequences.sequenceOf

class ArticleColorCirclePreviewParameterProvider : PreviewParameterProvider<ArticleColorCircleViewState> {
    override val values: Sequence<ArticleColorCircleViewState> = sequenceOf(
        createItemWithColor(),
        createItemWithTwoColors(),
        createItemWithColorfulAsColor(),
        createItemWithWhiteColor(),
    )
}

private fun createItemWithColor(): ArticleColorCircleViewState {
    return ArticleColorCircleViewState(
        imageUrl = null,
        firstColor = SingleColorCircleViewState(Color.parseColor("#FF0000"), ColorType.PLAIN_COLOR),
        secondColor = null
    )
}

private fun createItemWithColorfulAsColor(): ArticleColorCircleViewState {
    return ArticleColorCircleViewState(
        imageUrl = null,
        firstColor = SingleColorCircleViewState(Color.parseColor("#FFFFFF"), ColorType.MULTI_COLOR),
        secondColor = null
    )
}

private fun createItemWithTwoColors(): ArticleColorCircleViewState {
    return ArticleColorCircleViewState(
        imageUrl = null,
        firstColor = SingleColorCircleViewState(Color.parseColor("#FF0000"), ColorType.PLAIN_COLOR),
        secondColor = SingleColorCircleViewState(Color.parseColor("#00FF00"), ColorType.PLAIN_COLOR)
    )
}

private fun createItemWithWhiteColor(): ArticleColorCircleViewState {
    return ArticleColorCircleViewState(
        imageUrl = null,
        firstColor = SingleColorCircleViewState(Color.parseColor("#FFFFFF"), ColorType.WHITE_COLOR),
        secondColor = null
    )
}
