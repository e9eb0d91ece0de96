/*
 * Renders one bookseller review card: a header row with a round portrait, the bookseller's name,
 * the store name and a portrait link, then the shared review body below it. Both the portrait and
 * the link pass the profile id, converted with toLong, to onBooksellerClicked. The portrait sends
 * its own click event through the tracking facade read from the composition, while the link hands
 * its tracking parameters to VISLink. The expanded flag and onExpandAction go to ReviewItem
 * unchanged. A preview builds the card from the first review of the parameter provider's first
 * state.
 */
package eu.alvilio.adp.ui.booksellerreview

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import eu.alvilio.adp.ui.R
import eu.alvilio.adp.ui.customerreview.common.item.ExpandAction
import eu.alvilio.adp.ui.customerreview.common.item.ReviewItem
import eu.alvilio.domain.tracking.CustomEvent
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.ui.design.element.button.ClickEventParameter
import eu.alvilio.ui.design.element.link.LinkStyle
import eu.alvilio.ui.design.element.link.VISLink
import eu.alvilio.ui.design.theme.VISTheme
import eu.alvilio.ui.design.util.LocalTrackingFacade

@Composable
fun BooksellerReviewItem(
    modifier: Modifier = Modifier,
    reviewModifier: Modifier = Modifier,
    viewState: BooksellerReviewItemViewState,
    expanded: Boolean = false,
    position: Int,
    onBooksellerClicked: (Long) -> Unit,
    onExpandAction: ((Boolean) -> ExpandAction)? = null,
) {
    // Read here in composable scope because composition locals cannot be read inside the
    // portrait's click callback, which runs outside composition.
    val trackingFacade = LocalTrackingFacade.current

    Column(
        modifier = modifier,
    ) {
        Row(
            modifier =
                Modifier
                    .padding(bottom = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Coil shows the rectangle drawable while the image loads (placeholder) and when
            // imageUrl is null (fallback); Crop fills the 80dp square before it is clipped to a
            // circle.
            AsyncImage(
                model = viewState.imageUrl,
                contentDescription = "Bild unserer Buchhändlerin/ unserem Buchhändler",
                modifier =
                    Modifier
                        .padding(end = 16.dp)
                        .size(80.dp)
                        .clickable(viewState.booksellerProfileId != null) {
                            trackingFacade.trackCustomEvent(
                                CustomEvent.ClickEvent(
                                    TrackingConst.Component.ARTICLE_BOOKSELLER_REVIEWS_TEASER,
                                    "portrait-aufrufen",
                                    "bild",
                                ),
                            )
                            // The id is nullable, so this safe call is still needed inside the
                            // enabled click handler.
                            viewState.booksellerProfileId?.let {
                                onBooksellerClicked(it.toLong())
                            }
                        }.clip(CircleShape)
                        .border(
                            width = 4.dp,
                            color = VISTheme.colors.greyscale00,
                            shape = CircleShape,
                        ),
                placeholder = painterResource(R.drawable.rectangle),
                fallback = painterResource(R.drawable.rectangle),
                contentScale = ContentScale.Crop,
            )
            Column {
                // A null name falls back to a localized placeholder string, so the header line is
                // never empty.
                Text(
                    text = viewState.name ?: stringResource(R.string.article_detail_review_bookseller_no_name),
                    style = VISTheme.typography.headlineSmall,
                )
                Text(
                    text = viewState.bookStoreName,
                    modifier =
                        Modifier
                            .padding(top = 2.dp),
                    style = VISTheme.typography.textStandard,
                )
                // The link is always shown and clickable; when booksellerProfileId is null,
                // onClick does nothing, yet the tracking parameters are still given to VISLink.
                VISLink(
                    modifier =
                        Modifier
                            .padding(top = 2.dp),
                    linkStyle = LinkStyle.standard,
                    text = stringResource(R.string.article_detail_review_bookseller_portrait),
                    onClick = {
                        viewState.booksellerProfileId?.let {
                            onBooksellerClicked(it.toLong())
                        }
                    },
                    clickEventParameter =
                        ClickEventParameter(
                            TrackingConst.Component.ARTICLE_BOOKSELLER_REVIEWS_TEASER,
                            "portrait-aufrufen",
                        ),
                )
            }
        }
        // fillMaxWidth makes the review body span the card's full width even when the header row
        // is narrower.
        Column(
            modifier = Modifier.fillMaxWidth(),
        ) {
            // Expansion is driven from outside: the caller owns the expanded state, and a null
            // onExpandAction is passed through as is.
            ReviewItem(
                reviewModifier,
                viewState.reviewItem,
                expanded,
                {},
                onExpandAction,
            )
        }
    }
}

@Preview
@Composable
private fun Preview_BooksellerReviewItem() {
    // The cast together with !! makes the preview fail at once if the provider's first value is
    // not the success state, rather than rendering an empty card.
    val state =
        (
            BooksellerReviewParameterProvider().values
                .first() as? BooksellerReviewViewState.BooksellerReviewSuccessViewState
        )!!
    val viewState : BooksellerReviewItemViewState = state.content.reviewItems.first()

    VISTheme {
        // Only the required arguments plus top padding are set, so expanded stays false and
        // onExpandAction null, and the review renders collapsed.
        BooksellerReviewItem(
            modifier = Modifier.padding(top = 16.dp),
            viewState = viewState,
            position = 5,
            onBooksellerClicked = {},
        )
    }
}
