/*
 * Renders the customer-review summary header. It shows a title, a star rating with optional
 * numeric labels, a review count, a link that opens an information sheet and, when a write
 * callback is given, a full-width button. CustomerReviewHeader chooses between a side-by-side Row
 * and a stacked layout from isTablet(). Both branches pass the same view state, callback and
 * tracking component to RatingBarHeader. Each clickable element gets the caller's tracking
 * component through ClickEventParameter, together with its own fixed label. The preview functions
 * render the header with the states supplied by CustomerReviewHeaderParameterProvider.
 */
package eu.alvilio.adp.ui.customerreview.header

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import eu.alvilio.adp.ui.R
import eu.alvilio.adp.ui.customerreview.CustomerReviewHeaderViewState
import eu.alvilio.domain.tracking.TrackingConst.Component
import eu.alvilio.ui.design.element.RatingBar
import eu.alvilio.ui.design.element.button.ButtonStyle
import eu.alvilio.ui.design.element.button.ClickEventParameter
import eu.alvilio.ui.design.element.button.VISButton
import eu.alvilio.ui.design.element.link.LinkStyle
import eu.alvilio.ui.design.element.link.VISLink
import eu.alvilio.ui.design.theme.VISTheme
import eu.alvilio.ui.design.theme.isTablet

/**
 * Takes all visible text from viewState, and callers decide whether the write-review button exists
 * by passing or omitting onWriteReview. The caller's modifier comes first in the chain, so its
 * constraints apply before the width fill, background and padding added here.
 */
@Composable
fun CustomerReviewHeader(
    viewState: CustomerReviewHeaderViewState,
    modifier: Modifier = Modifier,
    trackingComponent: Component,
    onOpenCustomerReviewInformationSheet: () -> Unit,
    onWriteReview: (() -> Unit)? = null,
) {
    // Picks between the two-column tablet layout and the stacked phone layout below.
    val isTablet = isTablet()

    // The background comes before both paddings, so the warning color also fills the 24 dp
    // vertical and default horizontal padding area.
    Column(
        modifier =
            modifier
                .fillMaxWidth()
                .background(VISTheme.colors.systemWarningBackground)
                .padding(vertical = 24.dp)
                .padding(horizontal = dimensionResource(R.dimen.global_padding_default))
    ) {
        if (isTablet) {
            // Both children have weight 1f, so the title and the rating block each get half the
            // width, and the title ellipsizes within its half after two lines.
            Row {
                Text(
                    modifier = Modifier.weight(1f),
                    text = viewState.title.resolve(LocalContext.current),
                    style = VISTheme.typography.headlineLarge,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )

                // centered = true centers the stars, count and link inside their half of the row.
                RatingBarHeader(
                    modifier = Modifier.weight(1f),
                    state = viewState,
                    onOpenCustomerReviewInformationSheet = onOpenCustomerReviewInformationSheet,
                    trackingComponent = trackingComponent,
                    centered = true,
                )
            }
        } else {
            // The title spans the full width, with the rating block below it aligned to the start.
            Text(
                text = viewState.title.resolve(LocalContext.current),
                style = VISTheme.typography.headlineLarge,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
            RatingBarHeader(
                state = viewState,
                onOpenCustomerReviewInformationSheet = onOpenCustomerReviewInformationSheet,
                trackingComponent = trackingComponent,
                centered = false,
            )
        }

        // The button is composed only when onWriteReview is non-null, and that same callback is
        // passed directly as the click handler.
        onWriteReview?.let {
            // The tracking label is fixed here, while the component comes from the caller.
            VISButton(
                modifier = Modifier
                    .padding(top = 24.dp)
                    .fillMaxWidth(),
                style = ButtonStyle.primary,
                text = viewState.reviewButtonNewReview.resolve(LocalContext.current),
                clickEventParameter = ClickEventParameter(trackingComponent, "bewertung-verfassen"),
                onClick = onWriteReview
            )
        }
    }
}

/**
 * Stacks the stars row, the review count and the information link in one Column. The centered flag
 * switches the Column's horizontal alignment between CenterHorizontally and Start.
 */
@Composable
private fun RatingBarHeader(
    modifier: Modifier = Modifier,
    centered: Boolean,
    state: CustomerReviewHeaderViewState,
    onOpenCustomerReviewInformationSheet: () -> Unit,
    trackingComponent: Component,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = if (centered) Alignment.CenterHorizontally else Alignment.Start
    ) {
        // wrapContentHeight lets the row take the height of its tallest child: either the rating
        // bar with its padding or the large rating label.
        Row(
            modifier = Modifier.wrapContentHeight(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // The bar has a fixed height of 30 dp plus 8 dp of padding above and below, so it
            // takes 46 dp. The rating and maxStars values pass through unchanged, for example 4.8f
            // of 5.
            RatingBar(
                modifier =
                Modifier
                    .padding(vertical = 8.dp)
                    .height(30.dp)
                    .wrapContentWidth(),
                rating = state.rating,
                maxStars = state.maxStars
            )

            // Empty labels are skipped entirely, so the zero-review state shows only the stars.
            // When both labels are present, alignByBaseline puts the large rating text and the
            // small maximum label on a shared baseline.
            if (state.ratingLabel.isNotEmpty()) {
                Text(
                    modifier = Modifier
                        .alignByBaseline()
                        .padding(start = 16.dp),
                    text = state.ratingLabel,
                    style = VISTheme.typography.headlineXLarge,
                )
            }

            // There is no start padding, so any gap after the rating label has to come from the
            // label text itself, as with "/ 5.0".
            if (state.maxStarsLabel.isNotEmpty()) {
                Text(
                    modifier = Modifier.alignByBaseline(),
                    text = state.maxStarsLabel,
                    style = VISTheme.typography.headlineSmall,
                )
            }
        }

        // The text is sized to its content, so its position comes from the Column's horizontal
        // alignment.
        Text(
            modifier = Modifier.wrapContentWidth(),
            text = state.reviewsCountLabel.resolve(LocalContext.current),
            style = VISTheme.typography.textStandardStrong,
            textAlign = TextAlign.End,
        )

        // The link text is a fixed string resource rather than part of the view state. Tapping it
        // calls the caller's callback to open the information sheet.
        VISLink(
            modifier = Modifier
                .padding(top = 16.dp)
                .wrapContentWidth(),
            style = LinkStyle.standard,
            text = stringResource(R.string.adp_review_all_reviews_information),
            clickEventParameter = ClickEventParameter(trackingComponent, "oeffnen"),
            onClick = { onOpenCustomerReviewInformationSheet() }
        )
    }
}

/**
 * The four annotations render this function on a default phone, a Pixel 5 and two 600x700 dp
 * tablet configurations, all in a German locale. Each configuration renders once for every state
 * from the provider.
 */
@Preview(
    showBackground = true,
    name = "Phone/Dev",
    group = "Categories/Customer Review Header",
    device = Devices.DEFAULT,
    locale = "de-rDE",
)
@Preview(
    showBackground = true,
    name = "Phone/Prod",
    group = "Categories/Customer Review Header",
    device = Devices.PIXEL_5,
    locale = "de-rDE",
)
@Preview(
    showBackground = true,
    name = "Tablet/Dev",
    group = "Categories/Customer Review Header",
    device = Devices.TABLET,
    widthDp = 600,
    heightDp = 700,
    locale = "de-rDE",
)
@Preview(
    showBackground = true,
    name = "Tablet/Prod",
    group = "Categories/Customer Review Header",
    device = Devices.TABLET,
    widthDp = 600,
    heightDp = 700,
    locale = "de-rDE",
)
@Composable
private fun Preview_Phone_CustomerReviewHeader(
    @PreviewParameter(CustomerReviewHeaderParameterProvider::class)
    state: CustomerReviewHeaderViewState
) {
    // The callbacks do nothing, and onWriteReview is non-null, so every preview shows the
    // write-review button.
    CustomerReviewHeader(
        viewState = state,
        modifier = Modifier.wrapContentSize(),
        onOpenCustomerReviewInformationSheet = {},
        onWriteReview = {},
        trackingComponent = Component.ARTICLE_CUSTOMER_REVIEWS
    )
}

/**
 * These are the same two tablet configurations as above, applied to a second preview function.
 */
@Preview(
    showBackground = true,
    name = "Tablet/Dev",
    group = "Categories/Customer Review Header",
    device = Devices.TABLET,
    widthDp = 600,
    heightDp = 700,
    locale = "de-rDE",
)
@Preview(
    showBackground = true,
    name = "Tablet/Prod",
    group = "Categories/Customer Review Header",
    device = Devices.TABLET,
    widthDp = 600,
    heightDp = 700,
    locale = "de-rDE",
)
@Composable
private fun Preview_Tablet_CustomerReviewHeader(
    @PreviewParameter(CustomerReviewHeaderParameterProvider::class)
    state: CustomerReviewHeaderViewState
) {
    CustomerReviewHeader(
        viewState = state,
        modifier = Modifier.wrapContentSize(),
        trackingComponent = Component.ARTICLE_CUSTOMER_REVIEWS,
        onOpenCustomerReviewInformationSheet = {},
        onWriteReview = {}
    )
}
