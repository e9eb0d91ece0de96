/*
 * Shows the series article slider by passing the given view state to the shared slider content,
 * with a series test tag and series tracking.
 */
package eu.alvilio.adp.ui.series

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.ui.articleslider.ArticleSliderContent
import eu.alvilio.ui.articleslider.ArticleSliderStateHolder

@Composable
fun SeriesComponent(
    modifier: Modifier,
    viewState: ArticleSliderStateHolder.ArticleSliderViewState,
) {
    ArticleSliderContent(
        modifier = modifier.testTag("series_slider"),
        trackingComponent = TrackingConst.Component.ARTICLE_SERIES_SLIDER,
        viewState = viewState,
    )
}
