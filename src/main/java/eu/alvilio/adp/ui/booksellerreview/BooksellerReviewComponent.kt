/*
 * Shows an article's bookseller reviews in one of three forms chosen by the view state: a spinner
 * while loading, nothing when empty, or a headline, a horizontal pager of review cards and an
 * all-reviews button. On success the card list goes to a private composable that fixes each page's
 * width once and makes every card as tall as the tallest one measured. Clicks go back into the
 * success state's lambdas: a card's expand action passes that card's index, and the button passes
 * null.
 */
package eu.alvilio.adp.ui.booksellerreview

import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import eu.alvilio.adp.ui.R
import eu.alvilio.adp.ui.customerreview.common.item.ExpandAction
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.ui.design.element.button.ButtonStyle
import eu.alvilio.ui.design.element.button.ClickEventParameter
import eu.alvilio.ui.design.element.button.VISButton
import eu.alvilio.ui.design.theme.VISTheme
import eu.alvilio.ui.utils.AutoSizeWidthCalculator

@Composable
fun BooksellerReviewComponent(state: BooksellerReviewViewState, modifier: Modifier = Modifier) {
    // Returning here means the empty state emits nothing at all, not even the outer Column with
    // the caller's modifier, so the empty branch of the when below never has work to do.
    if (state is BooksellerReviewViewState.BooksellerReviewEmptyViewState) return
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        when (state) {
            is BooksellerReviewViewState.Loading -> {
                Column(
                    modifier = Modifier.fillMaxSize(),
                ) {
                    // fillMaxHeight inside a fillMaxSize Column makes the indicator as tall as the
                    // space the caller gives, centred across the width.
                    CircularProgressIndicator(
                        modifier = Modifier
                            .fillMaxHeight()
                            .align(Alignment.CenterHorizontally),
                    )
                }
            }
            is BooksellerReviewViewState.BooksellerReviewSuccessViewState -> {
                // The caller's modifier is applied both to the outer Column and to the headline.
                Headline(modifier = modifier)
                // A card's expand action reports its page index through onShowMoreClick, so
                // onAllReviewClick learns which card was tapped.
                BooksellerReviewContent(
                    state = state.content,
                    onBooksellerClicked = { bookshopTyOnlineId -> state.onBooksellerClicked(bookshopTyOnlineId) },
                    onShowMoreClick = { itemIndex -> state.onAllReviewClick(itemIndex) },
                )
                // Passing null marks an open that came from the button and not from a specific
                // card.
                ButtonPannel(
                    onClick = { state.onAllReviewClick(null) },
                )
            }
            is BooksellerReviewViewState.BooksellerReviewEmptyViewState -> {}
        }
    }
}

@Composable
private fun BooksellerReviewContent(
    state: BooksellerReviewContentViewState,
    onBooksellerClicked: (Long) -> Unit,
    onShowMoreClick: (Int) -> Unit,
) {
    val density = LocalDensity.current

    Column(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .background(VISTheme.colors.staticBuchhaendler),
    ) {
        if (state.reviewItems.isNotEmpty()) {
            // Converting the width to dp and back to Int gives the same whole number of dp, which
            // the width calculator takes as plain Ints.
            val screenWidthDp = LocalConfiguration.current.screenWidthDp.dp.value.toInt()

            val globalPadding = dimensionResource(
                R.dimen.global_padding_default,
            )

            // remember has no keys, so the width is worked out once and keeps that value for as
            // long as this composition lives, even if the screen width or the number of reviews
            // changes later.
            val itemWidthDp = remember {
                AutoSizeWidthCalculator.calculateItemWidth(
                    screenWidthDp,
                    300.dp.value.toInt(),
                    32.dp.value.toInt(),
                    16.dp.value.toInt(),
                    state.reviewItems.size,
                    350.dp.value.toInt(),
                )
            }

            // Tallest measured item so far; all items get at least this height
            var minHeight by remember {
                // At 0.dp the heightIn below has no effect until the first card reports its size.
                mutableStateOf(0.dp)
            }

            val pagerState = rememberPagerState(
                pageCount = { state.reviewItems.size },
            )

            // Setting beyondViewportPageCount to the item count composes every page, even those
            // off screen, so every card is measured and minHeight reaches the tallest. A stiffness
            // of 10_000 makes the snap after a fling settle almost at once. Each card's expand
            // action returns ExpandAction.None after reporting its page.
            HorizontalPager(
                state = pagerState,
                contentPadding = PaddingValues(horizontal = globalPadding, vertical = 16.dp),
                pageSize = PageSize.Fixed(itemWidthDp.dp),
                beyondViewportPageCount = state.reviewItems.size,
                pageSpacing = 16.dp,
                verticalAlignment = Alignment.Top,
                flingBehavior = PagerDefaults.flingBehavior(
                    state = pagerState,
                    snapAnimationSpec = spring(stiffness = 10_000f),
                ),
            ) { page ->
                BooksellerReviewItem(
                    modifier = Modifier
                        .width(itemWidthDp.dp),
                    reviewModifier = Modifier
                        .heightIn(min = minHeight)
                        .onSizeChanged { size ->
                            val height = with(density) { size.height.toDp() }
                            // The height only grows. For example, cards measuring 120, 180 and 150
                            // dp move minHeight from 0 to 120, then to 180, where it stays, and
                            // the 150 dp card is not smaller, so it changes nothing.
                            if (height > minHeight) {
                                // Writing the state recomposes all pages with the larger minimum.
                                // The cards then measure at 180 dp, which is not greater, so the
                                // updates stop.
                                minHeight = height
                            }
                        },
                    viewState = state.reviewItems[page],
                    position = page,
                    onBooksellerClicked = { bookshopTyOnlineId -> onBooksellerClicked(bookshopTyOnlineId) },
                    onExpandAction = {
                        onShowMoreClick(page)
                        ExpandAction.None
                    },
                )
            }
        }
    }
}

/**
 * Full-width primary button on the bookseller background that opens all reviews.
 */
@Composable
private fun ButtonPannel(onClick: () -> Unit) {
    val globalPadding = dimensionResource(
        R.dimen.global_padding_default,
    )
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .background(VISTheme.colors.staticBuchhaendler)
            .padding(globalPadding),
    ) {
        // Each click is tagged with the bookseller reviews teaser component and a fixed
        // interaction value for tracking.
        VISButton(
            style = ButtonStyle.primary,
            text = stringResource(id = R.string.adp_review_button_all_reviews),
            onClick = { onClick() },
            modifier = Modifier.fillMaxWidth(),
            clickEventParameter = ClickEventParameter(
                component = TrackingConst.Component.ARTICLE_BOOKSELLER_REVIEWS_TEASER,
                interaction = "alle-anzeigen",
            ),
        )
    }
}

@Composable
private fun Headline(modifier: Modifier) {
    // The background is applied before both paddings, so it also covers the padded area. Long
    // headings stop after two lines with an ellipsis.
    Text(
        text = stringResource(id = R.string.article_detail_review_bookseller_header),
        modifier = modifier
            .fillMaxWidth()
            .background(VISTheme.colors.staticBuchhaendlerLight)
            .padding(vertical = 24.dp)
            .padding(
                horizontal = dimensionResource(
                    id = R.dimen.global_padding_default,
                ),
            ),
        textAlign = TextAlign.Start,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        style = VISTheme.typography.headlineLarge,
    )
}

/**
 * Passes the given state straight through with the default modifier.
 */
@Composable
private fun Preview_BooksellerReviewComponent(
    state: BooksellerReviewViewState,
) {
    BooksellerReviewComponent(
        state = state,
    )
}

@Composable
private fun Preview_BooksellerReviewComponentTablet(
    state: BooksellerReviewViewState,
) {
    // Same as the composable above; it differs only in name.
    BooksellerReviewComponent(
        state = state,
    )
}
