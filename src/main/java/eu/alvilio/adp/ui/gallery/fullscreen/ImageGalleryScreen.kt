/*
 * Shows a fullscreen, swipeable gallery of images and trailers taken from an
 * ImageGalleryViewModel's view state. ImageGalleryScreen observes the view model's LiveData,
 * records a screen view and passes the state to ImageGalleryContent. ImageGalleryContent owns
 * three pieces of state that it shares between ImagePager and PreviewPager: the main pager state,
 * the preview row's list state and a zoom flag. Swiping the main pager scrolls the thumbnail row
 * to the same index, and tapping a thumbnail scrolls the main pager. Zooming the visible image
 * sets the shared flag, which removes the pager's reserved padding and hides the thumbnail row.
 */
package eu.alvilio.adp.ui.gallery.fullscreen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideIn
import androidx.compose.animation.slideOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage
import coil.compose.rememberAsyncImagePainter

import eu.alvilio.adp.ui.R
import eu.alvilio.adp.ui.gallery.VideoPlayer
import eu.alvilio.domain.tracking.CustomEvent
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.ui.design.element.button.VISIconButton
import eu.alvilio.ui.design.element.button.IconButtonStyle
import eu.alvilio.ui.design.element.card.CardStyle
import eu.alvilio.ui.design.element.card.VISCard
import eu.alvilio.ui.design.theme.VISTheme
import eu.alvilio.ui.design.util.LocalTrackingFacade
import eu.alvilio.ui.design.util.TrackScreenViewEvent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import net.engawapg.lib.zoomable.rememberZoomState
import net.engawapg.lib.zoomable.zoomable

/**
 * Edge length of each thumbnail; the main pager also uses it to reserve room for the thumbnail
 * row.
 */
private val previewPagerSize = 72.dp
/**
 * Vertical padding around the thumbnail row, so the main pager reserves 72 + 2 * 30 = 132 dp while
 * unzoomed.
 */
private val previewPagerPadding = 30.dp

@Composable
fun ImageGalleryScreen(
    modifier: Modifier = Modifier,
    viewModel: ImageGalleryViewModel,
    onCloseClick: () -> Unit,
) {
    // observeAsState yields null until the LiveData emits, and ImageGalleryContent draws nothing
    // for null.
    val viewState by viewModel.viewState.observeAsState()

    TrackScreenViewEvent(TrackingConst.ScreenName.ARTICLE_DETAIL_PAGE_GALLERY)
    ImageGalleryContent(
        modifier = modifier,
        state = viewState,
        onCloseClick = onCloseClick,
    )
}

@Composable
private fun ImageGalleryContent(
    modifier: Modifier = Modifier,
    state: ImageGalleryViewState?,
    onCloseClick: () -> Unit,
) {
    // Returns before any state is remembered, so the pager and list states are first created from
    // the first non-null state.
    if (state == null) return
    val coroutineScope = rememberCoroutineScope()

    // initialPage is only used when the pager state is first created; pageCount is a lambda and is
    // read again, so later changes to the list size are picked up.
    val imagePagerState = rememberPagerState(
        initialPage = state.currentSelectedImageIndex,
        pageCount = { state.mediaContentList.size },
    )

    // The flag is written by ImagePager for the visible page and read here to choose the padding
    // and the thumbnail row's visibility.
    val isImageZoomed = remember {
        mutableStateOf(false)
    }

    // Starts the thumbnail row at the same index as the main pager, so the selected thumbnail is
    // in view on first display.
    val previewPagerState = rememberLazyListState(state.currentSelectedImageIndex)

    // scroll preview pager to selected image page
    LaunchedEffect(imagePagerState) {
        // snapshotFlow emits the current page once and then on each change, and scrollToItem jumps
        // without animation; the effect restarts only if the pager state object changes.
        snapshotFlow { imagePagerState.currentPage }.collect { page ->
            previewPagerState.scrollToItem(page)
        }
    }

    // The padding value is applied as vertical padding, so 132 dp is taken at both the top and the
    // bottom while unzoomed, and 0 dp lets a zoomed image use the full height.
    Scaffold(modifier = modifier) { paddingValues ->
        val imagePagerPaddingBottom = if (isImageZoomed.value) 0.dp else previewPagerSize + (previewPagerPadding * 2)
        Box(
            modifier = modifier
                .padding(paddingValues)
                .fillMaxSize(),
        ) {
            // Later children of the Box are drawn on top, so the close button and thumbnail row
            // lie over the pager.
            ImagePager(
                modifier = Modifier
                    .padding(vertical = imagePagerPaddingBottom),
                state = state,
                imagePagerState = imagePagerState,
                isImageZoomed = isImageZoomed,
            )

            VISIconButton(
                style = IconButtonStyle.secondaryMiniSmall,
                icon = R.drawable.icon_close,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(16.dp),
                onClick = onCloseClick,
            )

            // The thumbnail row appears only while nothing is zoomed and the state allows it; it
            // slides by its own height, entering from and leaving through the bottom edge.
            AnimatedVisibility(
                modifier = Modifier
                    .align(Alignment.BottomCenter),
                visible = !isImageZoomed.value && state.isPreviewPagerVisible,
                enter = slideIn { IntOffset(0, it.height) },
                exit = slideOut { IntOffset(0, it.height) },
            ) {
                PreviewPager(
                    state = state,
                    imagePagerState = imagePagerState,
                    previewPagerState = previewPagerState,
                    coroutineScope = coroutineScope,
                )
            }
        }
    }
}

@Composable
@Suppress("UnusedPrivateProperty")
private fun ImagePager(
    modifier: Modifier = Modifier,
    state: ImageGalleryViewState,
    imagePagerState: PagerState,
    isImageZoomed: MutableState<Boolean>,
) {
    // Up to three pages on each side of the viewport stay composed, so their images load early and
    // each keeps its remembered zoom state while it stays within that range.
    HorizontalPager(
        modifier = modifier.testTag("image_gallery_main_image_pager"),
        state = imagePagerState,
        beyondViewportPageCount = 3,
    ) { page ->
        when (val item = state.mediaContentList[page]) {
            is ImageGalleryMediaContent.Image -> {
                // Each image page has its own zoom state, remembered with that page's composition.
                val zoomState = rememberZoomState()
                // sync zoom state to pager state if current page is displayed
                if (imagePagerState.currentPage == page) {
                    // Only the visible page writes the shared flag, so zoom on a neighbouring
                    // composed page does not hide the thumbnail row; a scale back at 1 clears it.
                    isImageZoomed.value = zoomState.scale > 1f
                }

                AsyncImage(
                    model = item.imageUrl,
                    contentDescription = "",
                    modifier = Modifier
                        .fillMaxSize()
                        .zoomable(zoomState),
                )
            }

            is ImageGalleryMediaContent.Trailer -> {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(VISTheme.colors.greyscale70),
                ) {
                    // isActive is true only for the page the pager currently shows, so the player
                    // can tell whether its trailer is on screen.
                    VideoPlayer(
                        isActive = imagePagerState.currentPage == page,
                        videoUri = item.trailerUrl,
                    )
                }
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
@Suppress("LongMethod")
private fun PreviewPager(
    state: ImageGalleryViewState,
    imagePagerState: PagerState,
    previewPagerState: LazyListState,
    coroutineScope: CoroutineScope,
) {
    LazyRow(
        state = previewPagerState,
        modifier = Modifier
            .padding(vertical = previewPagerPadding)
            .wrapContentHeight()
            .testTag("image_gallery_toolbar_image_pager"),
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        val galleryItems = state.mediaContentList
        // Only the index is used; the item is read from the list again by that index below.
        itemsIndexed(galleryItems) { index, _ ->
            CompositionLocalProvider(LocalRippleConfiguration provides null) {
                val tracker = LocalTrackingFacade.current
                VISCard(
                    style = CardStyle.cardStyle,
                    modifier = Modifier
                        .size(previewPagerSize),
                    Arrangement.Center,
                    isSelected = imagePagerState.currentPage == index,
                    onClick = {
                        coroutineScope.launch {
                            // Tapping the thumbnail that is already selected does nothing: no
                            // event is tracked and no scroll is made.
                            if (imagePagerState.currentPage != index) {
                                tracker.trackCustomEvent(
                                    CustomEvent.ClickEvent(
                                        TrackingConst.Component.ARTICLE_GALLERY_FULLSCREEN,
                                        "vorschaubild-anzeigen",
                                        null,
                                    ),
                                )
                                // Jumps without animation; the snapshotFlow in ImageGalleryContent
                                // then scrolls the thumbnail row to the same index.
                                imagePagerState.scrollToPage(index)
                            }
                        }
                    },
                ) {
                    // The content lambda's alpha is applied to every image in the card.
                    when (val item = state.mediaContentList[index]) {
                        is ImageGalleryMediaContent.Image -> {
                            Surface(
                                modifier = Modifier
                                    .clip(CircleShape)
                                    .aspectRatio(1f),
                            ) {
                                Image(
                                    painter = rememberAsyncImagePainter(item.imageUrl),
                                    contentDescription = "",
                                    alpha = it.alpha,
                                )
                            }
                        }

                        is ImageGalleryMediaContent.Trailer -> {
                            // A trailer thumbnail shows its image with a 20 dp play icon centred
                            // on top of it.
                            Box(
                                modifier = Modifier,
                                contentAlignment = Alignment.Center,
                            ) {
                                Image(
                                    painter = rememberAsyncImagePainter(item.imageUrl),
                                    contentDescription = "",
                                    alpha = it.alpha,
                                )
                                Image(
                                    painter = painterResource(id = R.drawable.icon_play),
                                    contentDescription = "",
                                    modifier = Modifier.size(20.dp),
                                    alpha = it.alpha,
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * The previews call ImageGalleryContent with states from the parameter provider, so no view model
 * is needed and no screen view is tracked.
 */
@Preview(device = Devices.PHONE)
@Composable
private fun Preview_Phone_ImageGalleryContent(
    @PreviewParameter(ImageGalleryViewStateParameterProvider::class) state: ImageGalleryViewState,
) {
    ImageGalleryContent(
        state = state,
        onCloseClick = {},
    )
}

/**
 * Same content as the phone preview, rendered at tablet size.
 */
@Preview(device = Devices.TABLET)
@Composable
private fun Preview_Tablet_ImageGalleryContent(
    @PreviewParameter(ImageGalleryViewStateParameterProvider::class) state: ImageGalleryViewState,
) {
    ImageGalleryContent(
        state = state,
        onCloseClick = {},
    )
}
