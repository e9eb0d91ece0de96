/*
 * Renders an article's media gallery as a horizontal pager of images and trailer videos, with
 * wishlist and share buttons, badges and an optional page indicator drawn over it. The pager's
 * current page drives the rest: it decides whether badges are shown, since trailers hide them, and
 * which trailer is told it is the active one. While the view state is loading, a placeholder of
 * the same height takes the place of the whole gallery. The wishlist toggle reports its on-screen
 * visibility into a caller-owned state, so the toolbar can show its own wishlist icon while the
 * toggle is out of sight.
 */
package eu.alvilio.adp.ui.gallery

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import eu.alvilio.adp.ui.R
import eu.alvilio.adp.ui.basestructure.isVisibleObservation
import eu.alvilio.adp.ui.gallery.fullscreen.ImageGalleryMediaContent
import eu.alvilio.domain.tracking.CustomEvent
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.ui.badge.BadgesColumn
import eu.alvilio.ui.design.element.OutlinedWishlistToggle
import eu.alvilio.ui.design.element.button.ClickEventParameter
import eu.alvilio.ui.design.element.button.VISNegativeOutlinedButtonIconMiniSmall
import eu.alvilio.ui.design.theme.VISTheme
import eu.alvilio.ui.design.util.Loading
import eu.alvilio.ui.design.util.LocalTrackingFacade

@Composable
fun GalleryComponent(
    viewState: GalleryViewState,
    horizontalPaddingValues: PaddingValues,
    toolbarWishListIconVisibilityState: MutableState<Boolean>,
) {
    val mediaContentList = viewState.mediaContentList
    // The page count is read through a lambda, so the pager follows the current list size. An
    // empty list gives zero pages.
    val pagerState = rememberPagerState(pageCount = { mediaContentList.size })
    val toolbarHorizontalPadding = 16.dp
    // The total height is the 400dp pager plus 16dp, which is 416dp. It is shared by the loading
    // placeholder and the content box, so switching between them keeps the same height.
    val navigationIconTopPadding = 400.dp + toolbarHorizontalPadding
    // This 36dp bottom offset (16 + 20) lifts the badges clear of the page indicator area at the
    // bottom of the box.
    val numberOfPageAppearance = toolbarHorizontalPadding + 20.dp
    // This flag is remembered across recompositions. It is written from inside the page content
    // below, so it reflects whichever media type the current page last composed with.
    var showBadges by remember { mutableStateOf(true) }
    // When the indicator is visible, the pager is shortened by 16dp at the bottom to leave room
    // for the indicator drawn below it.
    val priceTagBottomPadding = if (viewState.isPageIndicatorVisible) toolbarHorizontalPadding else 0.dp
    if (viewState.isLoading) {
        Loading(Modifier.height(navigationIconTopPadding).fillMaxWidth())
    } else {
        Box(Modifier.height(navigationIconTopPadding)) {
            // Up to three pages on each side of the visible one are composed ahead of time. Pages
            // are keyed by their index.
            HorizontalPager(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .height(400.dp)
                    .padding(horizontalPaddingValues)
                    .padding(bottom = priceTagBottomPadding),
                state = pagerState,
                pageSize = PageSize.Fill,
                beyondViewportPageCount = 3,
                key = { it }
            ) {
                val trackingFacade = LocalTrackingFacade.current
                Box(
                    Modifier
                        .fillMaxSize()
                        .clickable {
                            // The tracking event is sent first, and then the click is handed to
                            // the view state with the page index.
                            trackingFacade.trackCustomEvent(
                                CustomEvent.ClickEvent(
                                    TrackingConst.Component.ARTICLE_GALLERY,
                                    "galerie-oeffnen",
                                    "galerie-oeffnen"
                                )
                            )
                            viewState.onImageClicked(it)
                        }) {
                    // Inside the pager content, `it` is the page index, ranging from 0 up to the
                    // list size minus 1.
                    val mediaContentItem = mediaContentList[it]
                    when (mediaContentItem) {
                        is ImageGalleryMediaContent.Image -> {
                            // Only the current page writes the flag, so neighbours that are
                            // composed beyond the viewport cannot override it. For example, with
                            // page 0 an image and page 1 a trailer, page 1 leaves the flag alone
                            // until currentPage becomes 1.
                            if (pagerState.currentPage == it) showBadges = true
                            AsyncImage(
                                model = mediaContentItem.imageUrl,
                                modifier = Modifier.fillMaxSize(),
                                contentDescription = "Bild Nummer ${it + 1}",
                                contentScale = ContentScale.FillHeight,
                            )

                        }
                        is ImageGalleryMediaContent.Trailer -> {
                            // A trailer on the current page hides the badges until an image
                            // becomes the current page again.
                            if (pagerState.currentPage == it) showBadges = false
                            Box(
                                Modifier
                                    .fillMaxSize()
                                    .background(VISTheme.colors.greyscale70)
                            ) {
                                // The first argument is true only for the current page, so every
                                // trailer composed off-screen receives false.
                                VideoPlayer(
                                    pagerState.currentPage == it,
                                    mediaContentItem.trailerUrl
                                )
                            }
                        }
                    }
                }

            }

            Row(
                Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = dimensionResource(R.dimen.global_padding_top), end = 16.dp)
                    .padding(horizontalPaddingValues),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The toolbar wishlist icon is shown while this toggle is out of sight
                val showToolbarButton =
                    Modifier.isVisibleObservation({
                        // The value is inverted: while the in-gallery toggle is visible, the
                        // toolbar icon flag is false, and it turns true once the toggle leaves the
                        // screen.
                        toolbarWishListIconVisibilityState.value = !it
                    })

                OutlinedWishlistToggle(
                    modifier = showToolbarButton,
                    trackingComponent = TrackingConst.Component.ARTICLE_GALLERY,
                    isSelected = viewState.isOnWishlist,
                    onCheckedChange = { viewState.onWishlistCheckedChange(it) },
                )
                // The arguments are positional: icon, click action, modifier, a boolean flag, then
                // the tracking parameters for the share click.
                VISNegativeOutlinedButtonIconMiniSmall(
                    R.drawable.icon_share,
                    { viewState.onShareArticleClicked() },
                    Modifier
                        .testTag("share_article")
                        .padding(top = 8.dp),
                    true,
                    ClickEventParameter(
                        TrackingConst.Component.ARTICLE_DETAIL_PAGE,
                        "artikel-teilen"
                    )
                )
            }

            if (showBadges) {
                // The badges sit at the bottom-left, raised by the offset computed above.
                BadgesColumn(
                    viewState.badgesViewState,
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .padding(bottom = numberOfPageAppearance)
                )
            }
            if(viewState.isPageIndicatorVisible) {
                // The selected dot follows the pager's current page, and the number of dots equals
                // the media count.
                PageIndicator(
                    count = mediaContentList.size, selectedPosition = pagerState.currentPage,
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(top = 16.dp, bottom = 8.dp)
                        .padding(horizontalPaddingValues)
                )
            }
        }
    }
}

/**
 * Preview that renders the gallery with states supplied by the parameter provider, 16dp of
 * horizontal padding and a toolbar visibility state that starts as true.
 */
@Preview
@Composable
private fun Preview_GalleryComponent(
    @PreviewParameter(GalleryParameterProvider::class) successParameter : GalleryViewState,
){
    VISTheme {
        GalleryComponent(
            successParameter ,
            horizontalPaddingValues = PaddingValues(horizontal = 16.dp), remember { mutableStateOf(true) }
        )
    }
}
