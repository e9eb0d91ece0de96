/*
 * Shows an article's bookseller reviews as a paged list. The public screen records a screen-view
 * event and observes the view model's LiveData. It passes the state and callbacks to a stateless
 * content composable, which the preview also drives. That content shows a loading indicator, a
 * View-based error page with retry, or the success list. The success list has a header with
 * authors and title, then the paged reviews. It scrolls to an initial review once the first
 * refresh finishes and reports paging errors in a snackbar whose callback retries the load.
 */
package eu.alvilio.adp.ui.booksellerreview.allreviews

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems

import eu.alvilio.adp.ui.R
import eu.alvilio.adp.ui.booksellerreview.BooksellerReviewItem
import eu.alvilio.adp.ui.customerreview.common.item.ExpandAction
import eu.alvilio.domain.tracking.TrackingConst.ScreenName
import eu.alvilio.ui.design.element.VISToolbar
import eu.alvilio.ui.design.theme.VISTheme
import eu.alvilio.ui.design.util.Loading
import eu.alvilio.ui.design.util.TrackScreenViewEvent
import eu.alvilio.ui.errorpage.ErrorPage
import eu.alvilio.ui.errorpage.toErrorPageViewState
import eu.alvilio.ui.paging.PagingErrorLoading
import eu.alvilio.ui.views.snackbar.SnackBarViewState
import eu.alvilio.ui.views.snackbar.VISSnackbarHost
import eu.alvilio.ui.views.snackbar.showForViewState

import kotlinx.coroutines.launch

@Composable
@OptIn(ExperimentalMaterial3Api::class)
internal fun AllBooksellerReviewsScreen(
    viewModel: AllBooksellerReviewsViewModel,
    onBackClick: () -> Unit,
    onBooksellerClicked: (bookSellerId: Long) -> Unit,
) {
    TrackScreenViewEvent(screenName = ScreenName.ARTICLE_DETAIL_PAGE_ALL_BOOKSELLER_REVIEWS)

    // observeAsState() without an initial value yields null until the LiveData first emits, which
    // the content composable renders as an empty body.
    val viewState = viewModel.viewState.observeAsState().value

    // Retry is forwarded as a method reference, so the error page calls straight into the view
    // model.
    AllBooksellerReviewsContent(
        viewState = viewState,
        onBooksellerClicked = onBooksellerClicked,
        onBackClick = onBackClick,
        onRetryClick = viewModel::onRetryButtonClicked
    )
}

@Preview
@Composable
@OptIn(ExperimentalMaterial3Api::class)
private fun Preview_AllBooksellerReviewsScreen(
    @PreviewParameter(AllBooksellerReviewsScreenParameterProvider::class)
    viewState: AllBooksellerReviewsViewState
) {
    VISTheme {
        // The preview feeds each provided state through the same content composable, so every
        // branch of the state switch can be previewed without a view model.
        AllBooksellerReviewsContent(
            viewState = viewState,
            onBooksellerClicked = {},
            onBackClick = {},
            onRetryClick = {}
        )
    }
}

@Composable
@OptIn(ExperimentalMaterial3Api::class)
private fun AllBooksellerReviewsContent(
    viewState: AllBooksellerReviewsViewState?,
    onBooksellerClicked: (bookSellerId: Long) -> Unit,
    onBackClick: () -> Unit,
    onRetryClick: () -> Unit,
) {
    // The host state is remembered so it survives recomposition; the success list posts paging
    // errors to it.
    val snackbarHostState = remember { SnackbarHostState() }

    Scaffold(
        topBar = {
            VISToolbar(
                title = stringResource(R.string.all_bookseller_reviews_toolbar_title),
                onNavigationClick = onBackClick
            )
        },
        snackbarHost = { VISSnackbarHost(hostState = snackbarHostState) }
    ) { paddingValues ->
        when (val state = viewState) {
            is AllBooksellerReviewsViewState.Loading ->
                Loading(
                    modifier = Modifier
                        .fillMaxSize()
                )

            is AllBooksellerReviewsViewState.Error -> AndroidView(
                modifier = Modifier
                    .fillMaxSize(),
                factory = { context ->
                    ErrorPage(context)
                        .apply {
                            // The error and retry listener are bound in factory, which runs when
                            // the AndroidView is created, not on each recomposition.
                            showError(state.error.toErrorPageViewState())
                            setOnRetryClickListener(onRetryClick)
                        }
                }
            )

            is AllBooksellerReviewsViewState.Success -> AllBooksellersReviewsSuccess(
                success = state,
                snackbarHostState = snackbarHostState,
                onBooksellerClicked = onBooksellerClicked,
                modifier = Modifier
                    .padding(paddingValues = paddingValues),
            )

            // Before the first emission only the toolbar is shown and the body stays empty.
            null -> Unit
        }
    }
}

@Composable
@OptIn(ExperimentalMaterial3Api::class)
private fun AllBooksellersReviewsSuccess(
    success: AllBooksellerReviewsViewState.Success,
    snackbarHostState: SnackbarHostState,
    onBooksellerClicked: (bookSellerId: Long) -> Unit,
    modifier: Modifier = Modifier,
) {
    // This one list state is shared by the initial scroll and the scroll after a review expands.
    val listState = rememberLazyListState()
    val horizontalPadding = dimensionResource(id = R.dimen.global_padding_default)
    // Collecting turns the paging flow into items and load states that recompose this list as
    // pages arrive.
    val lazyPagingItems = success.itemPageData.collectAsLazyPagingItems()

    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current

    // The list starts with one header item, so review positions are shifted by it
    val headerIndexOffset = 1
    // Scrolled-to reviews stay this far below the top edge of the list
    val paddingOffset = with(LocalDensity.current) { 48.dp.roundToPx() }

    // Scrolling waits until refresh is NotLoading so the target review exists. Because the effect
    // sits inside this if, it leaves composition while a refresh is loading and starts again when
    // it completes, so each finished refresh scrolls back to the initial review.
    if (success.initialFirstVisibleReviewIndex != null && lazyPagingItems.loadState.refresh is LoadState.NotLoading) {
        LaunchedEffect(lazyPagingItems.loadState.refresh) {
            // The scroll runs in the remembered scope rather than the effect's own, so a change of
            // the refresh key does not cancel a scroll already started.
            coroutineScope.launch {
                // With initialFirstVisibleReviewIndex 3, this scrolls to list item 4 (3 plus the
                // header), and the negative offset leaves it 48dp below the top edge.
                listState.scrollToItem(
                    index = success.initialFirstVisibleReviewIndex + headerIndexOffset,
                    scrollOffset = -paddingOffset
                )
            }
        }
    }

    LazyColumn(
        modifier = Modifier
            .background(
                color = VISTheme.colors.staticBuchhaendler,
                shape = RectangleShape,
            )
            .fillMaxSize(),
        state = listState,
        contentPadding = PaddingValues(bottom = 16.dp)
    ) {
        // This header is list item 0, which is why review indices are shifted by
        // headerIndexOffset.
        item {
            val textSpacingItem = modifier
                .fillMaxWidth()
                .background(
                    shape = RectangleShape,
                    color = VISTheme.colors.staticBuchhaendlerLight
                )

            Column(
                modifier = textSpacingItem,
            ) {
                // When authors are shown they carry the 16dp top gap, so the title gets none;
                // otherwise the title takes the 16dp itself.
                val titleTopPadding = if (success.authors.isNotBlank()) 0.dp else 16.dp

                if (success.authors.isNotBlank()) {
                    Text(
                        text = success.authors,
                        modifier = Modifier
                            .padding(horizontal = horizontalPadding)
                            .padding(top = 16.dp, bottom = 8.dp)
                    )
                }

                // A blank title is omitted; even with both fields blank, the header item still
                // occupies index 0, so the offset stays valid.
                if (success.title.isNotBlank()) {
                    Text(
                        text = success.title,
                        style = VISTheme.typography.headlineLarge,
                        modifier = Modifier
                            .padding(horizontal = horizontalPadding)
                            .padding(top = titleTopPadding, bottom = 16.dp)
                    )
                }
            }
        }

        // With a null key, items are identified by position, which matches the index arithmetic
        // used for scrolling.
        items(
            count = lazyPagingItems.itemCount,
            key = null
        ) { index ->
            val headerPadding = if (index == 0) 24.dp else 40.dp

            // Reading an index also signals paging to load nearby pages; a null placeholder
            // renders nothing for that slot.
            val viewState = lazyPagingItems[index] ?: return@items

            // The first review sits 24dp below the header, and each later review 40dp below the
            // previous one.
            val textSpacingItem = Modifier
                .padding(top = headerPadding)
                .padding(horizontal = horizontalPadding)

            BooksellerReviewItem(
                modifier = textSpacingItem,
                viewState = viewState,
                onBooksellerClicked = { bookSellerId -> onBooksellerClicked(bookSellerId) },
                onExpandAction = { isExpanded ->
                    if (isExpanded) {
                        // Only expanding scrolls, moving review index plus the header into view
                        // 48dp below the top; collapsing just toggles.
                        coroutineScope.launch {
                            listState.animateScrollToItem(
                                index = index + headerIndexOffset,
                                scrollOffset = -paddingOffset,
                            )
                        }
                    }

                    ExpandAction.ToggleExpandState
                },
                expanded = success.initialFirstVisibleReviewIndex?.equals(index) ?: false,
                position = index
            )
        }

        // Each paging error reported here becomes a snackbar built from the throwable; its
        // notification callback calls retry on the paging items.
        PagingErrorLoading(pagingItems = lazyPagingItems) { error ->
            coroutineScope.launch {
                snackbarHostState.showForViewState(
                    context = context,
                    viewState = SnackBarViewState.createFromError(
                        throwable = error.error,
                        notificationCallback = lazyPagingItems::retry
                    )
                )
            }
        }
    }
}
