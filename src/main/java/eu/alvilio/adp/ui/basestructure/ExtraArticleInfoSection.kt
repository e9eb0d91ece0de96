/*
 * Lays out the lower part of an article detail screen inside a Column: customer review teaser,
 * bookseller review, series slider and recommendations, in that order. All data comes from the
 * Success view state. The review teaser and the series slider report their positions to the
 * ComposeScrollHelper so the screen can later scroll to them.
 */
package eu.alvilio.adp.ui.basestructure

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import eu.alvilio.adp.ui.ArticleDetailViewState
import eu.alvilio.adp.ui.booksellerreview.BooksellerReviewComponent
import eu.alvilio.adp.ui.customerreview.reviewsteaser.CustomerReviewTeaserComponent
import eu.alvilio.adp.ui.recommendation.RecommendationComponent
import eu.alvilio.adp.ui.series.SeriesComponent

@Composable
fun ColumnScope.ExtraArticleInfoSection(
    success: ArticleDetailViewState.Success,
    onOpenCustomerReviewInformationSheet: () -> Unit,
    composeScrollHelper: ComposeScrollHelper,
) {
    // Tagged as CustomerReviews, so its coordinates are refreshed in the helper after every
    // placement.
    CustomerReviewTeaserComponent(
        viewState = success.customerReviewTeaserViewState,
        modifier = Modifier
            .setScrollTag(
                composeScrollHelper = composeScrollHelper,
                scrollItem = ArticleDetailScreenScrollItem.CustomerReviews,
            ),
        onOpenCustomerReviewInformationSheet = onOpenCustomerReviewInformationSheet,
    )

    Spacer(
        modifier = Modifier.height(24.dp),
    )

    // No scroll tag is set here, so the helper holds no coordinates for this section.
    BooksellerReviewComponent(
        state = success.booksellerReviewViewState,
    )

    Spacer(
        modifier = Modifier.height(24.dp),
    )

    // Tagged as Series; unlike the earlier sections, no spacer separates it from the
    // recommendations.
    SeriesComponent(
        modifier = Modifier
            .setScrollTag(
                composeScrollHelper = composeScrollHelper,
                scrollItem = ArticleDetailScreenScrollItem.Series,
            ),
        viewState = success.seriesArticleSliderViewState,
    )

    RecommendationComponent(
        viewState = success.recommendationArticleSliderViewState,
    )
}
