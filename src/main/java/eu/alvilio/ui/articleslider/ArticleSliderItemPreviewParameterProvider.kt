/*
 * Supplies Compose previews of one slider item in two variants: a plain article, and one with a
 * struck-through price and badges.
 */
package eu.alvilio.ui.articleslider

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import kotlin.sequences.Sequence

class ArticleSliderItemPreviewParameterProvider : PreviewParameterProvider<ArticleSliderItemViewState> {
    override val values: Sequence<ArticleSliderItemViewState> = sequenceOf(
        createItemViewState("A1"),
        createItemViewStateWithStrikethrough()
    )
}
