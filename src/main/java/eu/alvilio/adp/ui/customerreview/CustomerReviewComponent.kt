/*
 * Renders a customer-review section from a view state: a progress indicator while loading, a
 * header with a horizontal carousel of review cards and two action buttons on success, or only the
 * header with a create-review action when empty. CustomerReviewComponent chooses the branch and
 * wires the callbacks. CustomerReviewContent lays out the pager and keeps every card at one shared
 * height. The two button panels offer the same pair of actions, stacked on phones and side by side
 * on tablets. A card tap passes its page index to onAllReviewClick, while the all-reviews button
 * passes null, so one callback serves both.
 */
package eu.alvilio.adp.ui.customerreview

import android.content.res.Configuration

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.foundation.ExperimentalFoundationApi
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
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.tooling.preview.PreviewScreenSizes
import androidx.compose.ui.unit.dp

import eu.alvilio.adp.ui.R
import eu.alvilio.adp.ui.customerreview.header.CustomerReviewHeader
import eu.alvilio.adp.ui.customerreview.item.ExpandAction
import eu.alvilio.adp.ui.customerreview.item.ReviewItem
import eu.alvilio.adp.ui.customerreview.item.ReviewItemViewState
import eu.alvilio.domain.tracking.TrackingConst.Component
import eu.alvilio.ui.design.element.button.VISButton
import eu.alvilio.ui.design.element.button.ButtonStyle
import eu.alvilio.ui.design.element.button.ClickEventParameter
import eu.alvilio.ui.design.theme.isTablet
import eu.alvilio.ui.design.theme.VISTheme
import eu.alvilio.ui.utils.AutoSizeWidthCalculator

/**
 * Holds no state of its own; each branch draws only from the fields of its view-state variant, and
 * the callers' lambdas are forwarded unchanged.
 */
@Composable
fun CustomerReviewComponent(
    viewState: CustomerReviewViewState,
    modifier: Modifier = Modifier,
    onOpenCustomerReviewInformationSheet: () -> Unit,
) {
    Column(modifier = modifier) {
        when (viewState) {
            is CustomerReviewViewState.Loading -> {
                // fillMaxWidth followed by wrapContentSize makes the indicator span the row's
                // width and then centres itself inside it at its natural size.
                CircularProgressIndicator(
                    modifier = Modifier
                        .padding(16.dp)
                        .fillMaxWidth()
                        .wrapContentSize(),
                )
            }

            is CustomerReviewViewState.CustomerReviewSuccessViewState -> {
                CustomerReviewHeader(
                    uiState = viewState.header,
                    componentName = Component.ARTICLE_CUSTOMER_REVIEWS,
                    onInfoClick = onOpenCustomerReviewInformationSheet,
                )
                // The tapped page index is forwarded as the position, so the opened list can start
                // at that review rather than at the top.
                CustomerReviewContent(
                    viewState = viewState.content,
                    onReportReviewClick = viewState.onReportReviewClick,
                    onReviewClick = { tappedReviewPosition ->
                        viewState.onAllReviewClick.invoke(tappedReviewPosition)
                    },
                )
                // Only the success state shows the button panels; the layout choice is made at
                // composition time from the theme's tablet check.
                if (isTablet()) {
                    ButtonPanelTablet(
                        onAllReviewsClick = { viewState.onAllReviewClick.invoke(null) },
                        onCreateReviewClick = { viewState.onCreateReviewClick.invoke() },
                    )
                } else {
                    ButtonPanelPhone(
                        onAllReviewClick = { viewState.onAllReviewClick.invoke(null) },
                        onCreateReviewClick = { viewState.onCreateReviewClick.invoke() },
                    )
                }
            }

            is CustomerReviewViewState.CustomerReviewEmptyViewState -> {
                // With no reviews there is no button panel, so the create-review action is handed
                // to the header instead.
                CustomerReviewHeader(
                    uiState = viewState.header,
                    componentName = Component.ARTICLE_CUSTOMER_REVIEWS,
                    onInfoClick = onOpenCustomerReviewInformationSheet,
                    onCreateReviewClick = { viewState.onCreateReviewClick.invoke() },
                )
            }
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun CustomerReviewContent(
    viewState: CustomerReviewContentViewState,
    onReportReviewClick: (ReviewItemViewState) -> Unit,
    onReviewClick: (Int) -> Unit,
) {
    // Captured outside the pager so onSizeChanged can convert measured pixel heights into dp.
    val density = LocalDensity.current

    Column(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .background(color = VISTheme.colors.basicGelbLight),
    ) {
        // An empty list leaves only the tinted background column, with no pager and no height
        // tracking.
        if (viewState.reviewItems.isNotEmpty()) {
            val screenWidth = LocalConfiguration.current.screenWidthDp.dp.value.toInt()
            val regularHorizontalPadding = dimensionResource(R.dimen.global_padding_default)
            // The dp.value.toInt() calls pass plain numbers, e.g. 300.dp becomes 300. Because
            // remember has no keys, the width is calculated on first composition and kept even if
            // the screen width or review count later change.
            val itemWidth = remember {
                AutoSizeWidthCalculator.calculateItemWidth(
                    screenWidth = screenWidth,
                    minItemWidth = 300.dp.value.toInt(),
                    maxItemWidth = 350.dp.value.toInt(),
                    contentPadding = 32.dp.value.toInt(),
                    itemSpacing = 16.dp.value.toInt(),
                    itemCount = viewState.reviewItems.size,
                )
            }

            // pageCount is a lambda, so the pager reads the list size when it needs it rather than
            // once.
            val pagerState = rememberPagerState(pageCount = { viewState.reviewItems.size })

            // One height shared by all pages; it starts at 0.dp, so cards are unconstrained until
            // the first measurement arrives.
            val itemHeight = remember { mutableStateOf(0.dp) }

            // beyondBoundsPageCount equal to the item count keeps every page composed and
            // measured, even off-screen ones, so each reports its height and the tallest sets the
            // minimum for all. Example: cards measuring 180, 240 and 200 dp end up with itemHeight
            // 240, and heightIn raises every card to 240 dp. The click handler ignores isExpanded
            // and returns ExpandAction.None, so tapping a card navigates instead of expanding it
            // in place.
            HorizontalPager(
                state = pagerState,
                contentPadding = PaddingValues(horizontal = regularHorizontalPadding, vertical = 16.dp),
                pageSize = PageSize.Fixed(itemWidth.dp),
                beyondBoundsPageCount = viewState.reviewItems.size,
                pageSpacing = 16.dp,
                verticalAlignment = Alignment.Top,
                flingBehavior = PagerDefaults.flingBehavior(
                    state = pagerState,
                    snapAnimationSpec = spring(
                        stiffness = Spring.StiffnessHigh,
                    ),
                ),
            ) { innerPage ->
                ReviewItem(
                    modifier = Modifier
                        .width(itemWidth.dp)
                        .heightIn(itemHeight.value)
                        .onSizeChanged { size ->
                            // Pages grow to the tallest review measured so far
                            val newItemHeight = with(density) { size.height.toDp() }
                            // Updating only on a larger value stops a feedback loop: once a card
                            // is raised to the shared minimum it reports that same height again,
                            // and nothing changes.
                            if (newItemHeight > itemHeight.value) itemHeight.value = newItemHeight
                        },
                    reviewItem = viewState.reviewItems[innerPage],
                    reviewActionClick = onReportReviewClick,
                    reviewItemClick = { isExpanded ->
                        onReviewClick.invoke(innerPage)
                        ExpandAction.None
                    },
                    maxLines = 5,
                )
            }
        }
    }
}

/**
 * Both buttons fill the width and are stacked with a 16 dp gap; the panel shares the content's
 * background colour so the section reads as one block.
 */
@Composable
private fun ButtonPanelPhone(
    onAllReviewClick: () -> Unit,
    onCreateReviewClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .background(VISTheme.colors.basicGelbLight)
            .padding(horizontal = 16.dp)
            .padding(
                top = 24.dp,
                bottom = if (isTablet()) 24.dp else 16.dp,
            ),
    ) {
        // The analytics name identifies this button within the reviews component, and both panels
        // send the same name for the same action.
        VISButton(
            modifier = Modifier.fillMaxWidth(),
            label = stringResource(R.string.adp_review_button_all_reviews),
            onClick = onAllReviewClick,
            buttonStyle = ButtonStyle.primary,
            analyticsClickEventParameter = ClickEventParameter(
                componentName = Component.ARTICLE_CUSTOMER_REVIEWS,
                name = "bewertungen-anzeigen",
            ),
        )
        // Separates the two full-width buttons vertically; the tablet panel uses a horizontal gap
        // instead.
        Spacer(modifier = Modifier.height(16.dp))
        // The negative style sets the create-review action apart visually from the primary
        // all-reviews button.
        VISButton(
            modifier = Modifier.fillMaxWidth(),
            label = stringResource(R.string.adp_review_button_custom_review),
            onClick = onCreateReviewClick,
            buttonStyle = ButtonStyle.primaryNegative,
            analyticsClickEventParameter = ClickEventParameter(
                componentName = Component.ARTICLE_CUSTOMER_REVIEWS,
                name = "bewertung-verfassen",
            ),
        )
    }
}

@Composable
private fun ButtonPanelTablet(
    onAllReviewsClick: () -> Unit,
    onCreateReviewClick: () -> Unit,
) {
    // Used only from the success branch on tablets, with 24 dp vertical padding around the button
    // row.
    Column(
        modifier = Modifier
            .background(color = VISTheme.colors.basicGelbLight)
            .wrapContentHeight()
            .fillMaxWidth()
            .padding(vertical = 24.dp),
        verticalArrangement = Arrangement.Center,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
        ) {
            // weight(1f) on both buttons splits the row's remaining width equally after the
            // spacer. Example: 800 dp of content width gives each button (800 − 24) / 2 = 388 dp.
            VISButton(
                modifier = Modifier.weight(1f),
                buttonStyle = ButtonStyle.primary,
                label = stringResource(R.string.adp_review_button_all_reviews),
                onClick = onAllReviewsClick,
                analyticsClickEventParameter = ClickEventParameter(
                    componentName = Component.ARTICLE_CUSTOMER_REVIEWS,
                    name = "bewertungen-anzeigen",
                ),
            )
            // The fixed gap is subtracted before the weighted buttons share the rest of the row.
            Spacer(modifier = Modifier.width(24.dp))
            VISButton(
                modifier = Modifier.weight(1f),
                buttonStyle = ButtonStyle.primaryNegative,
                label = stringResource(R.string.adp_review_button_custom_review),
                onClick = onCreateReviewClick,
                analyticsClickEventParameter = ClickEventParameter(
                    componentName = Component.ARTICLE_CUSTOMER_REVIEWS,
                    name = "bewertung-verfassen",
                ),
            )
        }
    }
}

/**
 * The same preview is rendered in normal and night mode, once for each state the provider
 * supplies.
 */
@Preview(name = "Preview_Review")
@Preview(
    name = "Preview_Review-night",
    uiMode = Configuration.UI_MODE_NIGHT_YES or Configuration.UI_MODE_TYPE_NORMAL,
)
@Composable
private fun Preview_Review(@PreviewParameter(CustomerReviewPreviewProvider::class) uiState: CustomerReviewViewState) {
    CustomerReviewComponent(viewState = uiState, onOpenCustomerReviewInformationSheet = {})
}

/**
 * Rendering across the standard screen sizes lets the tablet branch and the pager's width
 * calculation be checked at larger widths.
 */
@PreviewScreenSizes
@Composable
private fun Preview_ReviewTablet(@PreviewParameter(CustomerReviewPreviewProvider::class) uiState: CustomerReviewViewState) {
    CustomerReviewComponent(viewState = uiState, onOpenCustomerReviewInformationSheet = {})
}
