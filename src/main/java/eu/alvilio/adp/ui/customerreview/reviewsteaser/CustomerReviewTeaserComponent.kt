/*
 * Shows a customer-review teaser that switches on the view state: a centered spinner while
 * loading, only the header when empty, or the header with a paged carousel of review cards and two
 * action buttons on success. Callbacks come from the view state. Card taps pass the tapped page
 * index to onAllReviewClick, while the all-reviews button passes null. The carousel keeps cards
 * the same height by holding the tallest measured card height in local state. isTablet() picks the
 * button layout: stacked full-width buttons or two equal-width buttons side by side.
 */
package eu.alvilio.adp.ui.customerreview.reviewsteaser

import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import eu.alvilio.adp.ui.R
import eu.alvilio.adp.ui.customerreview.common.header.CustomerReviewHeader
import eu.alvilio.adp.ui.customerreview.common.item.ExpandAction
import eu.alvilio.adp.ui.customerreview.common.item.ReviewItem
import eu.alvilio.adp.ui.customerreview.common.item.ReviewItemViewState
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.ui.design.element.button.VISButton
import eu.alvilio.ui.design.element.button.ButtonStyle
import eu.alvilio.ui.design.element.button.ClickEventParameter
import eu.alvilio.ui.design.theme.isTablet
import eu.alvilio.ui.design.theme.VISTheme
import eu.alvilio.ui.utils.AutoSizeWidthCalculator

@Composable
fun CustomerReviewTeaserComponent(
    viewState: CustomerReviewTeaserViewState,
    modifier: Modifier = Modifier,
    onOpenCustomerReviewInformationSheet: () -> Unit
) {

    Column(modifier = modifier) {
        // Only the success branch draws the carousel and the button panel. The empty branch gives
        // the header an onNewReviewClick instead, so creating a review is reached from the header
        // in that case.
        when (viewState) {
            is CustomerReviewTeaserViewState.CustomerReviewTeaserSuccessViewState -> {
                CustomerReviewHeader(
                    viewState = viewState.header,
                    trackingComponent = TrackingConst.Component.ARTICLE_CUSTOMER_REVIEWS,
                    onOpenCustomerReviewInformationSheet = onOpenCustomerReviewInformationSheet,
                )
                CustomerReviewContent(
                    viewState = viewState.content,
                    onReportReviewClick = viewState.onReportReviewClick,
                    onReviewClick = { index ->
                        viewState.onAllReviewClick(index)
                    }
                )

                // Both panels get the same two callbacks. The all-reviews button sends null rather
                // than a page index, unlike a card tap, which sends the index of its page.
                if (isTablet()) {
                    ButtonPanelTablet(
                        onAllReviewsClick = { viewState.onAllReviewClick(null) },
                        onCreateReviewClick = { viewState.onCreateReviewClick() }
                    )
                } else {
                    ButtonPanelPhone(
                        onAllReviewsClick = { viewState.onAllReviewClick(null) },
                        onCreateReviewClick = { viewState.onCreateReviewClick() }
                    )
                }
            }

            is CustomerReviewTeaserViewState.Loading -> {
                // fillMaxWidth followed by wrapContentWidth lets the indicator keep its own size
                // and centers it horizontally in the full column width, with 16 dp of padding
                // around it.
                CircularProgressIndicator(
                    modifier = Modifier
                        .padding(16.dp)
                        .fillMaxWidth()
                        .wrapContentWidth(),
                )
            }
            is CustomerReviewTeaserViewState.CustomerReviewTeaserEmptyViewState -> {
                CustomerReviewHeader(
                    viewState = viewState.header,
                    onOpenCustomerReviewInformationSheet = onOpenCustomerReviewInformationSheet,
                    onNewReviewClick = { viewState.onCreateReviewClick() },
                    trackingComponent = TrackingConst.Component.ARTICLE_CUSTOMER_REVIEWS
                )
            }
        }
    }
}

@Composable
private fun CustomerReviewContent(
    viewState: CustomerReviewContentViewState,
    onReportReviewClick: (ReviewItemViewState) -> Unit,
    onReviewClick: (Int) -> Unit,
) {
    val density = LocalDensity.current
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .background(VISTheme.colors.basicGelbLight),
    ) {
        // With an empty list only the background column is drawn, so no pager with zero pages is
        // ever created.
        if (viewState.reviewItems.isNotEmpty()) {
            val screenWidthMax = LocalConfiguration.current.screenWidthDp.dp
            val paddingMinimal = dimensionResource(R.dimen.global_padding_default)
            // remember has no keys, so this width is worked out once while this call stays in
            // composition. A later change in screen width or in the number of reviews does not
            // recompute it. The .dp.value.toInt() calls just produce the plain Ints 300, 32, 16
            // and 350. The result is treated as dp for both the page size and the card width.
            val itemWidth = remember {
                AutoSizeWidthCalculator.calculateItemWidth(
                    screenWidthMax.value.toInt(),
                    300.dp.value.toInt(),
                    32.dp.value.toInt(),
                    16.dp.value.toInt(),
                    viewState.reviewItems.size,
                    350.dp.value.toInt(),
                )
            }
            // The page count is read through the lambda, so the pager follows the current list
            // size even though itemWidth does not.
            val pagerState = rememberPagerState(pageCount = { viewState.reviewItems.size })
            // All pages take the height of the tallest page measured so far
            var minHeight by remember { mutableStateOf(0.dp) }
            // beyondViewportPageCount equals the item count, so every card is composed and
            // measured even when off screen. Each card can therefore raise minHeight before the
            // user scrolls to it. The spring stiffness of 10000f makes snapping to a page almost
            // instant. Each card's expand tap reports its page index and returns
            // ExpandAction.None, and its text is limited to 5 lines.
            HorizontalPager(
                state = pagerState,
                contentPadding = PaddingValues(
                    horizontal = paddingMinimal,
                    vertical = 16.dp
                ),
                pageSize = PageSize.Fixed(itemWidth.dp),
                beyondViewportPageCount = viewState.reviewItems.size,
                pageSpacing = 16.dp,
                verticalAlignment = Alignment.Top,
                flingBehavior = PagerDefaults.flingBehavior(
                    state = pagerState,
                    snapAnimationSpec = spring(stiffness = 10000f)
                )
            ) { page ->
                ReviewItem(
                    modifier = Modifier
                        .width(itemWidth.dp)
                        .heightIn(min = minHeight)
                        .onSizeChanged {
                            // onSizeChanged reports pixels, so the height is converted with the
                            // captured density to compare it with minHeight in dp.
                            val height = with(density) { it.height.toDp() }
                            // minHeight only ever grows and never shrinks. Example: cards
                            // measuring 180 dp, 240 dp and 200 dp leave minHeight at 240 dp. Each
                            // increase triggers recomposition, and heightIn then stretches every
                            // card to at least 240 dp.
                            if (height > minHeight) {
                                minHeight = height
                            }
                        },
                    viewState = viewState.reviewItems[page],
                    onReportReviewClick = onReportReviewClick,
                    onExpandClick = {
                        onReviewClick(page)
                        ExpandAction.None
                    },
                    maxLines = 5
                )
            }
        }
    }
}

/**
 * Stacks the two buttons at full width with a 16 dp gap. Padding is applied after the background,
 * so the yellow color also fills the padded area.
 */
@Composable
private fun ButtonPanelPhone(
    onAllReviewsClick: () -> Unit,
    onCreateReviewClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .background(VISTheme.colors.basicGelbLight)
            .padding(horizontal = 16.dp)
            .padding(
                top = 24.dp,
                bottom = if (isTablet()) 24.dp else 16.dp
            ),
    ) {
        // Each button sends a click event with the article-customer-reviews component and a fixed
        // interaction name. The tablet panel uses the same names, so tracking does not depend on
        // the layout.
        VISButton(
            modifier = Modifier.fillMaxWidth(),
            onClick = { onAllReviewsClick() },
            style = ButtonStyle.primary,
            text = stringResource(R.string.adp_review_button_all_reviews),
            clickEventParameter = ClickEventParameter(
                component = TrackingConst.Component.ARTICLE_CUSTOMER_REVIEWS,
                interaction = "bewertungen-anzeigen",
            )
        )
        Spacer(modifier = Modifier.height(16.dp))
        VISButton(
            modifier = Modifier.fillMaxWidth(),
            onClick = { onCreateReviewClick() },
            style = ButtonStyle.primaryNegative,
            text = stringResource(R.string.adp_review_button_custom_review),
            clickEventParameter = ClickEventParameter(
                component = TrackingConst.Component.ARTICLE_CUSTOMER_REVIEWS,
                interaction = "bewertung-verfassen",
            )
        )
    }
}

/**
 * Puts the two buttons side by side inside 24 dp of padding on every side. Both buttons have a
 * weight of 1f and share the width left after the padding and the 24 dp spacer. Example: an 800 dp
 * row minus 48 dp of padding minus 24 dp of spacer leaves 728 dp, so each button is 364 dp wide.
 */
@Composable
private fun ButtonPanelTablet(
    onAllReviewsClick: () -> Unit,
    onCreateReviewClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .background(VISTheme.colors.basicGelbLight)
            .wrapContentHeight()
            .fillMaxWidth()
            .padding(
                vertical = 24.dp,
            ),
        verticalArrangement = Arrangement.Center
    ) {
        Row(modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp)
        ) {
            VISButton(
                modifier = Modifier.weight(1f),
                onClick = { onAllReviewsClick() },
                style = ButtonStyle.primary,
                text = stringResource(R.string.adp_review_button_all_reviews),
                clickEventParameter = ClickEventParameter(
                    component = TrackingConst.Component.ARTICLE_CUSTOMER_REVIEWS,
                    interaction = "bewertungen-anzeigen",
                )
            )
            Spacer(modifier = Modifier.width(24.dp))
            VISButton(
                modifier = Modifier.weight(1f),
                onClick = { onCreateReviewClick() },
                style = ButtonStyle.primaryNegative,
                text = stringResource(R.string.adp_review_button_custom_review),
                clickEventParameter = ClickEventParameter(
                    component = TrackingConst.Component.ARTICLE_CUSTOMER_REVIEWS,
                    interaction = "bewertung-verfassen",
                )
            )
        }
    }
}

/**
 * Renders the component on a tablet-sized device with the German locale, once for each state that
 * the parameter provider supplies. isTablet() therefore chooses which button panel appears.
 */
@Preview(
    name = "PixelC",
    device = Devices.PIXEL_C,
    locale = "de",
    showBackground = true
)
@Composable
private fun Preview_ReviewTablet(
    @PreviewParameter(CustomerReviewTeaserParameterProvider::class)
    state: CustomerReviewTeaserViewState
) {
    CustomerReviewTeaserComponent(
        viewState = state,
        onOpenCustomerReviewInformationSheet = {}
    )
}

/**
 * Same preview on a phone-sized device, so the stacked phone button panel and the phone bottom
 * padding can be compared with the tablet preview.
 */
@Preview(
    name = "Pixel2",
    device = Devices.PIXEL_2,
    locale = "de",
    showBackground = true
)
@Composable
private fun Preview_Review(
    @PreviewParameter(CustomerReviewTeaserParameterProvider::class)
    state: CustomerReviewTeaserViewState
) {
    CustomerReviewTeaserComponent(
        viewState = state,
        onOpenCustomerReviewInformationSheet = {}
    )
}
