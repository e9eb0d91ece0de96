/*
 * Renders a customer-review section in Jetpack Compose from a CustomerReviewViewState: a spinner
 * while loading, a header alone when there are no reviews, and on success a header, a horizontally
 * scrolling row of review cards and two action buttons. CustomerReviewComponent picks the branch
 * by state type and passes the state's callbacks down. CustomerReviewContent sizes the cards from
 * the screen width through AutoSizeWidthCalculator. isTablet() chooses between stacked phone
 * buttons and side-by-side tablet buttons. Every click is handed to a lambda from the state or
 * from the caller.
 */
package eu.alvilio.adp.ui.review

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import eu.alvilio.adp.ui.R
import eu.alvilio.adp.ui.review.common.CustomerReviewHeader
import eu.alvilio.adp.ui.review.common.CustomerReviewItem
import eu.alvilio.adp.ui.review.common.ExpandAction
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.ui.design.element.ClickEventParameter
import eu.alvilio.ui.design.element.VISPrimaryButton
import eu.alvilio.ui.design.element.VISPrimaryNegativeButton
import eu.alvilio.ui.design.theme.VISTheme
import eu.alvilio.ui.design.theme.isTablet
import eu.alvilio.ui.utils.AutoSizeWidthCalculator

/**
 * Phone layout of the two review actions, stacked vertically and each stretched to full width on
 * the same light background as the review row above it.
 */
@Composable
private fun ButtonPanelPhone(onAllReviewClick: () -> Unit, onCreateReviewClick: () -> Unit) {
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .background(
                color = VISTheme.colors.basicGelbLight
            )
            .padding(horizontal = 16.dp)
            .padding(top = 24.dp, bottom = if (isTablet()) 24.dp else 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Opens the full review list; the click is reported under the article-customer-reviews
        // tracking component with its own event name.
        VISPrimaryButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.adp_review_button_all_reviews),
            onClick = { onAllReviewClick.invoke() },
            clickEventParameter = ClickEventParameter(
                component = TrackingConst.Component.ARTICLE_CUSTOMER_REVIEWS,
                eventName = "bewertungen-anzeigen"
            )
        )
        // A fixed 16dp gap separates the stacked buttons.
        Spacer(Modifier.height(16.dp))
        // Starts writing a new review; it is tracked under the same component as the first button
        // but with a different event name.
        VISPrimaryNegativeButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.adp_review_button_custom_review),
            onClick = { onCreateReviewClick.invoke() },
            clickEventParameter = ClickEventParameter(
                component = TrackingConst.Component.ARTICLE_CUSTOMER_REVIEWS,
                eventName = "bewertung-verfassen"
            )
        )
    }
}

/**
 * Tablet layout of the same two actions, placed side by side in one row. It sends the same
 * tracking parameters as the phone panel, so analytics do not depend on the layout.
 */
@Composable
private fun ButtonPanelTablet(onAllReviewsClick: () -> Unit, onCreateReviewClick: () -> Unit) {
    Column(
        modifier = Modifier
            .background(
                color = VISTheme.colors.basicGelbLight
            )
            .wrapContentHeight()
            .fillMaxWidth()
            .padding(vertical = 24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        // The horizontal padding sits on the Row rather than the Column, so the background still
        // spans the full width.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // With weight(1f) on both buttons, they split the row width left after the spacer
            // equally; for example, a 600dp row gives each button (600 - 48 - 24) / 2 = 264dp.
            VISPrimaryButton(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.adp_review_button_all_reviews),
                onClick = { onAllReviewsClick.invoke() },
                clickEventParameter = ClickEventParameter(
                    component = TrackingConst.Component.ARTICLE_CUSTOMER_REVIEWS,
                    eventName = "bewertungen-anzeigen"
                )
            )
            Spacer(Modifier.width(24.dp))
            VISPrimaryNegativeButton(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.adp_review_button_custom_review),
                onClick = { onCreateReviewClick.invoke() },
                clickEventParameter = ClickEventParameter(
                    component = TrackingConst.Component.ARTICLE_CUSTOMER_REVIEWS,
                    eventName = "bewertung-verfassen"
                )
            )
        }
    }
}

/**
 * Public entry point: the caller supplies the state and the info-sheet callback, while the review,
 * report, all-reviews and create callbacks come from the success or empty state itself.
 */
@Composable
fun CustomerReviewComponent(
    viewState: CustomerReviewViewState,
    modifier: Modifier = Modifier,
    onOpenCustomerReviewInformationSheet: () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Any state type not matched below renders only the empty outer Column.
        when (viewState) {
            is CustomerReviewViewState.Loading -> {
                // fillMaxWidth followed by wrapContentSize centres the spinner horizontally inside
                // a full-width box, with 16dp padding around it.
                CircularProgressIndicator(modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth()
                    .wrapContentSize())
            }

            is CustomerReviewViewState.CustomerReviewSuccessViewState -> {
                // The same info-sheet callback is passed to the header in both the success and the
                // empty branch.
                CustomerReviewHeader(
                    stateHeader = viewState.header,
                    component = TrackingConst.Component.ARTICLE_CUSTOMER_REVIEWS,
                    onOpenCustomerReviewInformationSheet = onOpenCustomerReviewInformationSheet
                )
                // The report and review click handlers are taken from the state unchanged; the
                // content only adds the item index on review clicks.
                CustomerReviewContent(
                    viewState = viewState.content,
                    onReportReviewClick = viewState.onReportReviewClick,
                    onReviewClick = viewState.onReviewClick
                )
                // The panel is chosen at composition time, so a change in isTablet() switches the
                // whole layout on recomposition.
                if (isTablet()) {
                    // The trailing lambda becomes onCreateReviewClick and wraps the state's
                    // callback in a call.
                    ButtonPanelTablet(onAllReviewsClick = viewState.onAllReviewClick) {
                        viewState.onCreateReviewClick()
                    }
                } else {
                    ButtonPanelPhone(onAllReviewClick = viewState.onAllReviewClick) {
                        viewState.onCreateReviewClick()
                    }
                }
            }

            is CustomerReviewViewState.CustomerReviewEmptyViewState -> {
                // In the empty state the header is the only element shown. The create-review
                // action is given to the header, because the button panel is not drawn.
                CustomerReviewHeader(
                    stateHeader = viewState.header,
                    component = TrackingConst.Component.ARTICLE_CUSTOMER_REVIEWS,
                    onOpenCustomerReviewInformationSheet = onOpenCustomerReviewInformationSheet,
                    onCreateReviewClick = {
                        viewState.onCreateReviewClick()
                    }
                )
            }

            else -> {
                //do nothing
            }
        }
    }
}

/**
 * Draws the review cards in one horizontally scrolling row. It draws nothing inside its background
 * Column when reviewItems is empty.
 */
@Composable
private fun CustomerReviewContent(
    viewState: CustomerReviewContentViewState,
    onReportReviewClick: (CustomerReviewItemViewState) -> Unit,
    onReviewClick: (Int) -> Unit
) {
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .background(
                color = VISTheme.colors.basicGelbLight
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (viewState.reviewItems.isNotEmpty()) {
            // LocalConfiguration supplies the screen width in dp, not pixels, so the numbers below
            // are all in dp units.
            val configuration = LocalConfiguration.current
            val screenWidth = configuration.screenWidthDp
            val padding = dimensionResource(id = R.dimen.global_padding_default)

            // The Float round trip leaves the value unchanged; for example, 412 stays 412.
            val availableWidth = screenWidth.toFloat().toInt()
            // Reading .value of a dp literal yields its raw number, so the minimum is 300, the
            // maximum 350 and the spacing 16.
            val minItemWidth = 300.dp.value.toInt()
            val maxItemWidth = 350.dp.value.toInt()
            val spaceBetweenItems = 16.dp.value.toInt()
            val numItems = viewState.reviewItems.size

            // Calculate the optimal item width to fit the screen, but within min/max bounds
            val optimalItemWidth = remember {
                // Because remember has no keys, the width is calculated on first composition and
                // then reused, even if the screen width or the item count later changes.
                AutoSizeWidthCalculator.calculateItemWidth(
                    screenWidth = availableWidth,
                    minWidth = minItemWidth,
                    horizontalPadding = 32.dp.value.toInt(),
                    spaceBetweenItems = spaceBetweenItems,
                    numberOfItems = numItems,
                    maxWidth = maxItemWidth
                )
            }

            // Height IntrinsicSize.Max sizes the row to its tallest card's intrinsic height.
            // Padding placed after horizontalScroll scrolls along with the cards instead of
            // staying fixed at the edges.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = VISTheme.colors.basicGelbLight
                    )
                    .height(IntrinsicSize.Max)
                    .horizontalScroll(rememberScrollState())
                    .padding(start = padding, top = padding, end = padding),
                horizontalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // The index passed to onReviewClick is the card's position in reviewItems. The
                // click handler then hands ExpandAction.None back to CustomerReviewItem, and each
                // card shows at most 5 lines.
                viewState.reviewItems.forEachIndexed { index, it ->
                    CustomerReviewItem(
                        modifier = Modifier.width(optimalItemWidth.dp),
                        item = it,
                        onReportReviewClick = onReportReviewClick,
                        onReviewClick = {
                            onReviewClick(index)
                            ExpandAction.None
                        },
                        maxLines = 5
                    )
                }
            }
        }

    }
}

/**
 * Renders every state from CustomerReviewComponentPreviewProvider on a Pixel 7 device frame, with
 * a no-op info-sheet callback.
 */
@Preview(device = Devices.PIXEL_7, showSystemUi = true, showBackground = true)
@Composable
private fun Preview_Review(@PreviewParameter(CustomerReviewComponentPreviewProvider::class) uiState: CustomerReviewViewState) {
    CustomerReviewComponent(
        viewState = uiState,
        onOpenCustomerReviewInformationSheet = {}
    )
}

/**
 * Renders the same provider states on a tablet device frame, for comparing layouts against the
 * phone preview.
 */
@Preview(device = Devices.TABLET, showSystemUi = true, showBackground = true)
@Composable
private fun Preview_ReviewTablet(@PreviewParameter(CustomerReviewComponentPreviewProvider::class) uiState: CustomerReviewViewState) {
    CustomerReviewComponent(
        viewState = uiState,
        onOpenCustomerReviewInformationSheet = {}
    )
}
