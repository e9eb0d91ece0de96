/*
 * Draws the customer review summary header on a warning-coloured background. It shows a title, a
 * star rating with optional numeric labels, a review count, a link that opens an information sheet
 * and, if wanted, a button for writing a new review. CustomerReviewHeader chooses the layout from
 * isTablet(): on tablets the title and the rating block sit side by side in one Row, and on phones
 * they stack in the Column. Both layouts hand the rating block to RatingBarHeader with the same
 * view state and tracking component, so clicks on the link and the button are tagged with the same
 * containing component. The two previews render the header on a phone and on a tablet, using
 * states from CustomerReviewsDataProvider.
 */
package eu.alvilio.adp.ui.review.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import eu.alvilio.adp.ui.review.CustomerReviewHeaderViewState
import eu.alvilio.domain.tracking.TrackingConst.Component
import eu.alvilio.ui.design.element.ClickEventParameter
import eu.alvilio.ui.design.element.LinkType
import eu.alvilio.ui.design.element.RatingBar
import eu.alvilio.ui.design.element.VISLink
import eu.alvilio.ui.design.element.VISPrimaryButton
import eu.alvilio.ui.design.theme.VISTheme
import eu.alvilio.ui.design.theme.isTablet

/**
 * onCreateCustomerReviewClick defaults to null, and in that case the new-review button is not
 * composed at all, so callers hide the button by leaving the lambda out.
 */
@Composable
fun CustomerReviewHeader(
    viewState: CustomerReviewHeaderViewState,
    modifier: Modifier = Modifier,
    component: Component,
    onOpenCustomerReviewInformationSheet: () -> Unit,
    onCreateCustomerReviewClick: (() -> Unit)? = null
) {
    // The layout decision is read once here and passed to RatingBarHeader as a plain Boolean, so
    // the block's alignment always matches the branch taken below.
    val isTablet = isTablet()

    // The background comes before both paddings in the chain, so the warning colour also fills the
    // 24dp vertical padding and the horizontal default padding.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(VISTheme.colors.systemWarningBackground)
            .padding(vertical = 24.dp)
            .padding(horizontal = dimensionResource(id = R.dimen.global_padding_default))
    ) {
        if (isTablet) {
            Row {
                // Both children of this Row get weight 1f and so split the width equally; the
                // title is cut with an ellipsis after two lines instead of pushing the rating
                // block aside.
                Text(
                    text = viewState.title.resolve(context = LocalContext.current),
                    style = VISTheme.typography.headlineLarge,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    modifier = Modifier.weight(weight = 1f)
                )

                RatingBarHeader(
                    isTablet = true,
                    state = viewState,
                    onOpenCustomerReviewInformationSheet = onOpenCustomerReviewInformationSheet,
                    component = component,
                    modifier = Modifier.weight(weight = 1f)
                )
            }
        } else {
            // On phones the title has no weight and takes its natural width above the rating
            // block.
            Text(
                text = viewState.title.resolve(context = LocalContext.current),
                style = VISTheme.typography.headlineLarge,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )

            RatingBarHeader(
                isTablet = false,
                state = viewState,
                onOpenCustomerReviewInformationSheet = onOpenCustomerReviewInformationSheet,
                component = component
            )
        }

        if (onCreateCustomerReviewClick != null) {
            // The string passed as targetComponentName is the tracking name for this click, paired
            // with the caller's component.
            VISPrimaryButton(
                text = viewState.reviewButtonNewReview.resolve(context = LocalContext.current),
                onClick = onCreateCustomerReviewClick,
                modifier = Modifier
                    .padding(top = 24.dp)
                    .fillMaxWidth(),
                trackingParameters = ClickEventParameter(
                    containingComponent = component,
                    targetComponentName = "bewertung-verfassen"
                )
            )
        }
    }
}

@Composable
private fun RatingBarHeader(
    modifier: Modifier = Modifier,
    isTablet: Boolean,
    state: CustomerReviewHeaderViewState,
    onOpenCustomerReviewInformationSheet: () -> Unit,
    component: Component
) {
    // End alignment pushes the rating block to the right edge of its half on tablets, facing the
    // title; Start lines it up under the title on phones.
    Column(
        modifier = modifier,
        horizontalAlignment = if (isTablet) Alignment.End else Alignment.Start
    ) {
        Row(
            modifier = Modifier.wrapContentHeight(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The star count and the filled share both come from the view state, so this
            // composable never limits or checks the rating against maxStars.
            RatingBar(
                rating = state.rating,
                maxStars = state.maxStars,
                modifier = Modifier
                    .padding(vertical = 8.dp)
                    .size(30.dp)
                    .wrapContentWidth()
            )
            // Each label is composed only when its text is non-empty, so an empty string leaves no
            // gap. alignByBaseline makes the large rating text and the smaller max-stars text
            // share a baseline, even though the Row centres its other children vertically.
            if (state.ratingLabel.isNotEmpty()) {
                Text(
                    text = state.ratingLabel,
                    style = VISTheme.typography.headlineXLarge,
                    modifier = Modifier
                        .alignByBaseline()
                        .padding(start = 16.dp)
                )
            }
            if (state.maxStarsLabel.isNotEmpty()) {
                Text(
                    text = state.maxStarsLabel,
                    style = VISTheme.typography.headlineSmall,
                    modifier = Modifier
                        .alignByBaseline()
                )
            }
        }

        // Unlike the two labels above, the count label is resolved through the context.
        // TextAlign.End only acts inside the wrapped width, and the Column's alignment decides
        // where the text sits.
        Text(
            text = state.reviewsCountLabel.resolve(context = LocalContext.current),
            style = VISTheme.typography.textStandardStrong,
            textAlign = TextAlign.End,
            modifier = Modifier
                .wrapContentWidth()
        )

        // The link text is a fixed string resource, not taken from the view state, and each click
        // calls the caller's sheet callback.
        VISLink(
            text = stringResource(id = R.string.adp_review_all_reviews_information),
            type = LinkType.Standard,
            onClick = { onOpenCustomerReviewInformationSheet() },
            modifier = Modifier
                .padding(top = 16.dp)
                .wrapContentWidth(),
            trackingParameters = ClickEventParameter(
                containingComponent = component,
                targetComponentName = "oeffnen"
            )
        )
    }
}

/**
 * The phone preview passes no-op callbacks, including a non-null create lambda, so the new-review
 * button is always shown here.
 */
@Preview(name = "Phone", showSystemUi = true)
@Composable
private fun Preview_Phone_CustomerReviewHeader(
    @PreviewParameter(CustomerReviewsDataProvider::class) state: CustomerReviewHeaderViewState
) {
    CustomerReviewHeader(
        viewState = state,
        modifier = Modifier
            .wrapContentSize(),
        component = Component.ARTICLE_CUSTOMER_REVIEWS,
        onOpenCustomerReviewInformationSheet = {},
        onCreateCustomerReviewClick = {}
    )
}

/**
 * The tablet preview uses the tablet device so that isTablet() can take the side-by-side branch.
 */
@Preview(name = "Tablet", showSystemUi = true, device = Devices.TABLET)
@Composable
private fun Preview_Tablet_CustomerReviewHeader(
    @PreviewParameter(CustomerReviewsDataProvider::class) state: CustomerReviewHeaderViewState
) {
    CustomerReviewHeader(
        viewState = state,
        modifier = Modifier
            .wrapContentSize(),
        component = Component.ARTICLE_CUSTOMER_REVIEWS,
        onOpenCustomerReviewInformationSheet = {},
        onCreateCustomerReviewClick = {}
    )
}
