/*
 * Renders a customer-review summary header in Jetpack Compose: a title, a star rating with numeric
 * labels, an optional review count, a link that opens an information sheet, and an optional button
 * for writing a new review. CustomerReviewHeader chooses a tablet or phone arrangement from
 * isTablet() and hands the rating block to the private RatingBarHeader. Both receive the same view
 * state and tracking component, so the link and the button report clicks under one component. Text
 * held in the view state is resolved against the current Android context during composition. The
 * two previews feed provider states through the public composable.
 */
package eu.alvilio.adp.ui.customerreview.common.header

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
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
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import eu.alvilio.adp.ui.R
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.ui.design.element.RatingBar
import eu.alvilio.ui.design.element.button.ButtonStyle
import eu.alvilio.ui.design.element.button.ClickEventParameter
import eu.alvilio.ui.design.element.button.VISButton
import eu.alvilio.ui.design.element.link.LinkStyle
import eu.alvilio.ui.design.element.link.VISLink
import eu.alvilio.ui.design.theme.VISTheme
import eu.alvilio.ui.design.theme.isTablet

/**
 * The caller's modifier is applied first, then fill, background and padding, so the warning
 * background also covers the 24 dp vertical and default horizontal padding. A null
 * onNewReviewClick hides the button entirely.
 */
@Composable
fun CustomerReviewHeader(
    viewState: CustomerReviewHeaderViewState,
    modifier: Modifier = Modifier,
    trackingComponent: TrackingConst.Component,
    onOpenCustomerReviewInformationSheet: () -> Unit,
    onNewReviewClick: (() -> Unit)? = null,
) {
    // Read once, so the branch taken below and the alignment inside RatingBarHeader always agree.
    val isTabletLayout = isTablet()
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(color = VISTheme.colors.systemWarningBackground)
            .padding(vertical = 24.dp)
            .padding(horizontal = dimensionResource(R.dimen.global_padding_default)),
        verticalArrangement = Arrangement.Top,
    ) {
        if (isTabletLayout) {
            // On tablets the title and the rating share one row
            Row {
                // Both children take weight 1f, so the title and the rating block each get half
                // the row width. The title is cut to two lines with an ellipsis.
                Text(
                    text = viewState.title.resolve(LocalContext.current),
                    modifier = Modifier.weight(1f),
                    style = VISTheme.typography.headlineLarge,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )
                // Passing true end-aligns the rating column, which pushes it against the right
                // edge of its half.
                RatingBarHeader(
                    modifier = Modifier.weight(1f),
                    isTabletLayout = true,
                    state = viewState,
                    onOpenInformation = onOpenCustomerReviewInformationSheet,
                    component = trackingComponent,
                )
            }
        } else {
            // On phones the title sits above the rating block in the outer column and gets the
            // column's width.
            Text(
                text = viewState.title.resolve(LocalContext.current),
                modifier = Modifier,
                style = VISTheme.typography.headlineLarge,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
            RatingBarHeader(
                modifier = Modifier,
                isTabletLayout = false,
                state = viewState,
                onOpenInformation = onOpenCustomerReviewInformationSheet,
                component = trackingComponent,
            )
        }
        // The button is composed only when a callback is supplied, and that same lambda becomes
        // its onClick.
        onNewReviewClick?.let {
            VISButton(
                style = ButtonStyle.primaryNegative,
                text = viewState.reviewButtonNewReview.resolve(LocalContext.current),
                onClick = it,
                modifier = Modifier
                    .padding(top = 24.dp)
                    .fillMaxWidth(),
                clickEventParameter = ClickEventParameter(
                    component = trackingComponent,
                    interaction = "bewertung-verfassen",
                ),
            )
        }
    }
}

/**
 * Lays out the stars and their labels in one row, with the optional count and the information link
 * below them. The column's alignment depends on isTabletLayout.
 */
@Composable
private fun RatingBarHeader(
    modifier: Modifier = Modifier,
    isTabletLayout: Boolean,
    state: CustomerReviewHeaderViewState,
    onOpenInformation: () -> Unit,
    component: TrackingConst.Component,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = if (isTabletLayout) {
            Alignment.End
        } else {
            Alignment.Start
        },
    ) {
        Row(
            modifier = Modifier.wrapContentHeight(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            RatingBar(
                modifier = Modifier
                    .padding(vertical = 8.dp)
                    .width(30.dp)
                    .wrapContentWidth(),
                rating = state.rating,
                maxStars = state.maxStars,
            )
            Row(
                modifier = Modifier.padding(
                    top = 4.dp,
                ),
            ) {
                // An empty label is skipped instead of drawn as blank text. Because the 16 dp
                // start padding sits only on this label, an empty rating label leaves the
                // max-stars label directly beside the stars.
                if (state.ratingLabel.isNotEmpty()) {
                    // alignByBaseline places this large label and the smaller max-stars label on
                    // one text baseline even though their sizes differ.
                    Text(
                        modifier = Modifier
                            .alignByBaseline()
                            .padding(start = 16.dp),
                        text = state.ratingLabel,
                        style = VISTheme.typography.headlineXLarge,
                    )
                }

                if (state.maxStarsLabel.isNotEmpty()) {
                    Text(
                        modifier = Modifier.alignByBaseline(),
                        text = state.maxStarsLabel,
                        style = VISTheme.typography.headlineSmall,
                    )
                }
            }
        }
        // The count line appears only when the label is non-null and resolves to a non-null
        // string. Otherwise nothing is drawn and the link follows the rating row.
        state.reviewsCountLabel
            ?.resolve(LocalContext.current)
            ?.let { reviewsCountLabel ->
                Text(
                    modifier = Modifier
                        .wrapContentWidth()
                        .padding(bottom = 8.dp),
                    text = reviewsCountLabel,
                    textAlign = TextAlign.End,
                    style = VISTheme.typography.textStandardStrong,
                )
            }
        // The link text comes from a fixed string resource rather than from the view state. Clicks
        // go to onOpenInformation and are tracked under the component passed in.
        VISLink(
            modifier = Modifier
                .padding(top = 8.dp)
                .wrapContentWidth(),
            text = stringResource(R.string.adp_review_all_reviews_information),
            linkStyle = LinkStyle.standard,
            clickEventParameter = ClickEventParameter(
                component = component,
                interaction = "oeffnen",
            ),
            onClick = { onOpenInformation() },
        )
    }
}

/**
 * Whether the phone or the tablet arrangement renders depends on what isTablet() reports for the
 * preview, because both previews pass identical arguments.
 */
@PreviewLightDark
@Composable
private fun Preview_Phone_CustomerReviewHeader(
    @PreviewParameter(provider = CustomerReviewHeaderParameterProvider::class) state: CustomerReviewHeaderViewState,
) {
    CustomerReviewHeader(
        modifier = Modifier.wrapContentSize(),
        trackingComponent = TrackingConst.Component.ARTICLE_CUSTOMER_REVIEWS,
        onOpenCustomerReviewInformationSheet = {},
        onNewReviewClick = {},
        viewState = state,
    )
}

@PreviewLightDark
@Composable
private fun Preview_Tablet_CustomerReviewHeader(
    @PreviewParameter(provider = CustomerReviewHeaderParameterProvider::class) state: CustomerReviewHeaderViewState,
) {
    CustomerReviewHeader(
        modifier = Modifier.wrapContentSize(),
        trackingComponent = TrackingConst.Component.ARTICLE_CUSTOMER_REVIEWS,
        onOpenCustomerReviewInformationSheet = {},
        onNewReviewClick = {},
        viewState = state,
    )
}
