/*
 * Supplies four successful slider states for Compose previews, built from the item builders in
 * this package, with callbacks that do nothing. The cases grow from one item to four, add the
 * struck-through variant, stretch the title to test wrapping, and end with a recommendation slider
 * that hides article information. No state here loads data or reacts to input, so these cases only
 * exercise layout.
 */
package eu.alvilio.ui.articleslider

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.ui.utils.StringValue

import kotlin.sequences.Sequence

/**
 * Yields only the success variant of the slider view state, so loading and error variants are not
 * covered by these cases.
 */
class ArticleSliderPreviewParameterProvider :
    PreviewParameterProvider<ArticleSliderStateHolder.ArticleSliderViewState.ArticleSliderSuccessViewState> {
    /**
     * The sequence is built once when the provider is created, and each entry becomes its own
     * preview case. The last case passes false both to every item and to the slider state, so the
     * item flag and the slider flag agree. The earlier cases rely on the item builder's default of
     * true.
     */
    override val values: Sequence<ArticleSliderStateHolder.ArticleSliderViewState.ArticleSliderSuccessViewState> = sequenceOf(
        ArticleSliderStateHolder.ArticleSliderViewState.ArticleSliderSuccessViewState(
            items = listOf(
                createItemViewState("A1"),
            ),
            title = StringValue("Ihr Merkzettel"),
            showArticleInformation = true,
            originProductList = TrackingConst.OriginProductList.ARTICLE_SLIDER_ADP_SERIES,
            events = createSuccessEvent()
        ),
        ArticleSliderStateHolder.ArticleSliderViewState.ArticleSliderSuccessViewState(
            items = listOf(
                createItemViewState("A1"),
                createItemViewStateWithStrikethrough()
            ),
            title = StringValue("Langer langer langer langer langer langer langer langer langer langer Titel"),
            showArticleInformation = true,
            originProductList = TrackingConst.OriginProductList.ARTICLE_SLIDER_ADP_SERIES,
            events = createSuccessEvent()
        ),
        ArticleSliderStateHolder.ArticleSliderViewState.ArticleSliderSuccessViewState(
            items = listOf(
                createItemViewState("A1"),
                createItemViewState("A2"),
                createItemViewStateWithStrikethrough(),
                createItemViewState("A3")
            ),
            title = StringValue("Ihr Merkzettel"),
            showArticleInformation = true,
            originProductList = TrackingConst.OriginProductList.ARTICLE_SLIDER_ADP_SERIES,
            events = createSuccessEvent()
        ),
        ArticleSliderStateHolder.ArticleSliderViewState.ArticleSliderSuccessViewState(
            items = listOf(
                createItemViewState("A1", false),
                createItemViewState("A2", false),
                createItemViewState("A3", false)
            ),
            title = StringValue("Ihre persönlichen Empfehlungen"),
            showArticleInformation = false,
            originProductList = TrackingConst.OriginProductList.ARTICLE_SLIDER_ADP_RECOMMENDATION,
            events = createSuccessEvent()
        )
    )
}
