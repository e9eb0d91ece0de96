/*
 * Renders a screen listing all customer reviews from a view state held in
 * AllCustomerReviewsViewModel's LiveData. AllCustomerReviewsScreen records a screen view, applies
 * the theme and sends retries to the view model. AllCustomerReviewsContent shows an error page for
 * an Error state, a paged list for a Success state, and an empty body for null or any other state.
 * The success path turns the paging flow into a LazyColumn that holds a header, the reviews, a
 * shimmer placeholder while loading and a snackbar on paging errors. It also scrolls to an initial
 * review once a refresh has finished, and toggles a bottom sheet from the header through a
 * saveable flag.
 */
package eu.alvilio.adp.ui.review.allreviews

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import eu.alvilio.adp.ui.R
import eu.alvilio.adp.ui.basestructure.CustomerReviewBottomSheet
import eu.alvilio.adp.ui.review.CustomerReviewItemViewState
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.ui.design.element.VISToolbar
import eu.alvilio.ui.design.theme.VISTheme
import eu.alvilio.ui.design.util.TrackScreenViewEvent
import eu.alvilio.ui.errorpage.ErrorPage
import eu.alvilio.ui.errorpage.toErrorPageViewState
import eu.alvilio.ui.views.snackbar.VISSnackbarHost
import kotlinx.coroutines.launch

/**
 * Takes the state and callbacks directly rather than a view model, so both previews can drive it
 * with fixed Success states and no-op lambdas.
 */
@Composable
fun AllCustomerReviewsContent(
    modifier: Modifier = Modifier,
    state: AllCustomerReviewsViewModel.AllCustomerReviewsViewState?,
    onNavigationClick: () -> Unit,
    onCreateCustomerReviewClick: (String?) -> Unit,
    onReportReviewClick: (CustomerReviewItemViewState) -> Unit,
    onOpenCustomerReviewInformation: () -> Unit,
    onRetryClicked: (() -> Unit),
) {
    // One remembered instance is shared by the Scaffold's snackbar host and SuccessContent, so
    // snackbars shown from the list appear in this Scaffold; remember keeps it across
    // recompositions.
    val snackbarHostState = remember { SnackbarHostState() }

    Scaffold(
        topBar = {
            VISToolbar(
                titleRes = R.string.adp_review_all_reviews_title,
                onNavigationClick = onNavigationClick
            )
        },
        snackbarHost = { VISSnackbarHost(snackbarHostState) }
    ) { contentPadding ->
        when (state) {
            is AllCustomerReviewsViewModel.AllCustomerReviewsViewState.Error -> {
                // Gets no contentPadding or modifier from the Scaffold; it fills the width inside
                // the content slot.
                ErrorContent(
                    error = state,
                    onRetryClicked = onRetryClicked
                )
            }
            is AllCustomerReviewsViewModel.AllCustomerReviewsViewState.Success -> {
                // The caller's modifier reaches only this branch; the Scaffold itself is built
                // without it.
                SuccessContent(
                    success = state,
                    modifier = modifier,
                    contentPadding = contentPadding,
                    snackbarHostState = snackbarHostState,
                    onCreateCustomerReviewClick = onCreateCustomerReviewClick,
                    onReportReviewClick = onReportReviewClick,
                    onOpenCustomerReviewInformation = onOpenCustomerReviewInformation
                )
            }
            else -> {}
        }
    }
}

/**
 * Stateful entry point that binds the view model's LiveData and retry() to the stateless content.
 */
@Composable
fun AllCustomerReviewsScreen(
    modifier: Modifier = Modifier,
    viewModel: AllCustomerReviewsViewModel,
    onNavigationClick: () -> Unit,
    onCreateCustomerReviewClick: (String?) -> Unit,
    onOpenCustomerReviewInformation: () -> Unit,
    onReportReviewClick: (CustomerReviewItemViewState) -> Unit
) {
    // Called before VISTheme, outside the themed block, so it runs on every composition of this
    // screen and not only when the theme content does.
    TrackScreenViewEvent(TrackingConst.ScreenName.ARTICLE_DETAIL_PAGE_ALL_REVIEWS)
    VISTheme {
        // observeAsState has no initial value here, so state is null until the LiveData emits, and
        // the content then shows an empty Scaffold body.
        val state by viewModel.viewState.observeAsState()
        AllCustomerReviewsContent(
            modifier = modifier,
            state = state,
            onNavigationClick = onNavigationClick,
            onCreateCustomerReviewClick = onCreateCustomerReviewClick,
            onReportReviewClick = onReportReviewClick,
            onOpenCustomerReviewInformation = onOpenCustomerReviewInformation,
            onRetryClicked = { viewModel.retry() }
        )
    }
}

/**
 * Hosts the view-based ErrorPage inside Compose.
 */
@Composable
private fun ErrorContent(
    error: AllCustomerReviewsViewModel.AllCustomerReviewsViewState.Error,
    modifier: Modifier = Modifier,
    onRetryClicked: () -> Unit,
) {
    // The factory lambda runs only when the view is created, so the error shown and the retry
    // listener come from the Error state present at that moment; no update block is given.
    AndroidView(
        modifier = modifier.fillMaxWidth(),
        factory = { context ->
            ErrorPage(context).apply {
                // Maps the wrapped error into the page's display state before it is shown.
                showError(error.error.toErrorPageViewState())
                setOnRetryClickListener(onRetryClicked)
            }
        }
    )
}

// preview handling
@Preview
@Composable
private fun Preview_Phone_AllCustomerReviewsContent(
    @PreviewParameter(AllCustomerReviewsStateProvider::class)
    success: AllCustomerReviewsViewModel.AllCustomerReviewsViewState.Success
) {
    // Phone variant passes no modifier, so SuccessContent uses the default Modifier.
    AllCustomerReviewsContent(
        state = success,
        onNavigationClick = {},
        onCreateCustomerReviewClick = {},
        onReportReviewClick = {},
        onOpenCustomerReviewInformation = {},
        onRetryClicked = {},
    )
}

@Preview
@Composable
private fun Preview_Tablet_AllCustomerReviewsContent(
    @PreviewParameter(AllCustomerReviewsStateProvider::class)
    success: AllCustomerReviewsViewModel.AllCustomerReviewsViewState.Success
) {
    // Tablet variant differs from the phone one only by a fillMaxWidth modifier, which
    // SuccessContent already applies to its Column.
    AllCustomerReviewsContent(
        modifier = Modifier.fillMaxWidth(),
        state = success,
        onNavigationClick = {},
        onCreateCustomerReviewClick = {},
        onReportReviewClick = {},
        onOpenCustomerReviewInformation = {},
        onRetryClicked = {},
    )
}

@Composable
private fun SuccessContent(
    success: AllCustomerReviewsViewModel.AllCustomerReviewsViewState.Success,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues,
    snackbarHostState: SnackbarHostState,
    onCreateCustomerReviewClick: (String?) -> Unit,
    onReportReviewClick: (CustomerReviewItemViewState) -> Unit,
    onOpenCustomerReviewInformation: () -> Unit
) {
    // rememberSaveable keeps the sheet open or closed across configuration changes; the header
    // sets it and the sheet's hide callback clears it.
    var showBottomSheet by rememberSaveable { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()
    val currentContext = LocalContext.current
    val listState = rememberLazyListState()
    val density = LocalDensity.current

    // The header takes LazyColumn index 0, so paging index n sits at list index n + 1; for
    // example, initial review 4 is list item 5.
    val headerIndexOffset = 1
    // Converts 16dp to whole pixels at the current density; at density 2.0 this gives 32 px.
    val paddingOffset = with(density) { 16.dp.roundToPx() }

    // Collects the Success state's paging flow into LazyPagingItems, whose itemCount and loadState
    // drive the list below.
    val pagingItems = success.listItems.collectAsLazyPagingItems()

    Column(
        modifier = modifier
            .padding(contentPadding)
            .animateContentSize()
            .fillMaxWidth()
            .background(VISTheme.colors.basicGelbLight),
    ) {
        // Scroll to the initial review once the list has loaded
        if (success.initialFirstVisibleReviewIndex != null &&
            pagingItems.loadState.refresh is LoadState.NotLoading
        ) {
            // This is composed only while an initial index exists and refresh is NotLoading, and
            // it is keyed on the refresh state, so it reruns when that state object changes. The
            // inner launch uses the composition scope, so the scroll is not cancelled when the
            // effect leaves composition.
            LaunchedEffect(pagingItems.loadState.refresh) {
                coroutineScope.launch {
                    scrollToInitialReview(
                        listState = listState,
                        success = success,
                        headerIndexOffset = headerIndexOffset,
                        paddingOffset = paddingOffset
                    )
                }
            }
        }

        // A fixed 16dp gap separates the header, each review and the footer; the bottom padding
        // keeps the last item clear of the edge.
        LazyColumn(
            state = listState,
            contentPadding = PaddingValues(bottom = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // The header comes first and is the reason for headerIndexOffset.
            item {
                AllCustomerReviewsHeader(
                    success = success,
                    onShowBottomSheetChanged = { showBottomSheet = it },
                    onCreateCustomerReviewClick = onCreateCustomerReviewClick
                )
            }

            // One entry per item currently counted by the pager. Each ReviewItem gets the shared
            // list state, scope and offsets along with its paging index.
            items(pagingItems.itemCount) { index ->
                ReviewItem(
                    index = index,
                    pagingItems = pagingItems,
                    success = success,
                    onReportReviewClick = onReportReviewClick,
                    coroutineScope = coroutineScope,
                    listState = listState,
                    headerIndexOffset = headerIndexOffset,
                    paddingOffset = paddingOffset
                )
            }

            // Loading footer
            if (pagingItems.loadState.refresh == LoadState.Loading || pagingItems.loadState.append == LoadState.Loading) {
                // Shown while either the first load or a page append is in progress. When both are
                // loading, a single placeholder is still added after the loaded reviews.
                item {
                    LoadingReviewView(
                        modifier = Modifier
                            .padding(16.dp)
                            .fillMaxWidth()
                            .shimmer()
                            .aspectRatio(356f / 457f)
                            .background(VISTheme.colors.basicWeiss),
                    )
                }
            }

            // Error handling with Snackbar
            val errorState = (pagingItems.loadState.append as? LoadState.Error)
                ?: (pagingItems.loadState.refresh as? LoadState.Error)
            // An append error takes precedence over a refresh error, so only one of the two errors
            // is passed to the snackbar.
            errorState?.let {
                coroutineScope.launch {
                    showPagingErrorSnackbar(
                        snackbarHostState = snackbarHostState,
                        currentContext = currentContext,
                        errorState = it,
                        pagingItems = pagingItems
                    )
                }
            }
        }

        // Placed outside the LazyColumn, so the sheet does not scroll with the list; its
        // visibility follows showBottomSheet.
        CustomerReviewBottomSheet(
            showBottomSheet = showBottomSheet,
            onHideSheet = {
                showBottomSheet = false
            },
            onOpenCustomerReviewInformation = onOpenCustomerReviewInformation
        )
    }
}
