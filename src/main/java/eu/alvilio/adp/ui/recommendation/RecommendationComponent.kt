/*
 * Shows a recommendation slider by handing the given view state to the shared slider content,
 * tagged with the recommendation-slider tracking component.
 */
package eu.alvilio.adp.ui.recommendation

import androidx.compose.runtime.Composable

import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.ui.articleslider.ArticleSliderContent
import eu.alvilio.ui.articleslider.ArticleSliderStateHolder

@Composable
fun RecommendationComponent(
    viewState: ArticleSliderStateHolder.ArticleSliderViewState
) {
    ArticleSliderContent(
        trackingComponent = TrackingConst.Component.ARTICLE_RECOMMENDATION_SLIDER,
        viewState = viewState
    )
}
