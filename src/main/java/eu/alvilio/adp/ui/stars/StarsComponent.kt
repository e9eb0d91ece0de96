/*
 * Renders a rating bar and a review-count label as one clickable row with no ripple. A tap first
 * sends a click event to the tracking facade taken from the composition. It then runs the view
 * state's own click action when reviews exist, or otherwise asks the caller to scroll to the
 * customer-reviews section.
 */
package eu.alvilio.adp.ui.stars

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import eu.alvilio.adp.ui.basestructure.ArticleDetailScreenScrollItem
import eu.alvilio.domain.tracking.CustomEvent
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.ui.design.element.RatingBar
import eu.alvilio.ui.design.theme.VISTheme
import eu.alvilio.ui.design.util.LocalTrackingFacade

@Composable
fun StarsComponent(
    viewState: StarRatingViewState,
    modifier: Modifier = Modifier,
    onScrollTo: (ArticleDetailScreenScrollItem) -> Unit
) {
    // No ripple on the clickable rating row
    CompositionLocalProvider(LocalRippleConfiguration provides null) {
        val trackingFacade = LocalTrackingFacade.current

        // Keyed on viewState and onScrollTo so the lambda is rebuilt when either changes;
        // otherwise taps would be routed using an old hasReviews value.
        val onClickWithoutTracking: () -> Unit = remember(viewState, onScrollTo) {
            {
                if (viewState.hasReviews) {
                    viewState.onClick()
                } else {
                    // With zero reviews the tap scrolls to the reviews section instead of calling
                    // viewState.onClick.
                    onScrollTo(ArticleDetailScreenScrollItem.CustomerReviews)
                }
            }
        }

        val onClickWithTracking: () -> Unit = remember(trackingFacade, viewState, onClickWithoutTracking) {
            {
                // The rating is truncated, not rounded: 3.2 with label (250) gives "3 Sterne
                // (250)", and 3.7 would also give 3.
                trackingFacade.trackCustomEvent(
                    CustomEvent.ClickEvent(
                        component = TrackingConst.Component.ARTICLE_RATING_STARS,
                        interaction = "anzeigen",
                        label = "${viewState.rating.toInt()} Sterne ${viewState.reviewCountLabel}"
                    )
                )

                // Tracking is sent first, on every tap, whichever branch follows.
                onClickWithoutTracking()
            }
        }

        Row(
            modifier = modifier
                .clickable(
                    onClick = onClickWithTracking
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The stars are fixed at 17dp high; the label sits 8dp to their right, and the row
            // centres both vertically.
            RatingBar(
                modifier = Modifier.height(17.dp),
                rating = viewState.rating
            )
            Text(
                modifier = Modifier
                    .padding(start = 8.dp),
                text = viewState.reviewCountLabel,
            )
        }
    }
}

@Preview
@Composable
private fun Preview_StarComponent(
    @PreviewParameter(StarComponentPreviewParameterProvider::class) viewState: StarRatingViewState
) {
    // Wraps the component in the app theme and ignores scroll requests.
    VISTheme {
        StarsComponent(
            viewState = viewState,
            onScrollTo = {}
        )
    }
}
