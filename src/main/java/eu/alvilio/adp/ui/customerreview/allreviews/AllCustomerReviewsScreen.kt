/*
 * Renders a paged list of customer reviews for one article, with an error page or a list depending
 * on the state. AllCustomerReviewsScreen tracks the screen view, reads the view model's LiveData
 * state inside the theme, and passes it with the navigation callbacks to
 * AllCustomerReviewsContent. That function builds a Scaffold with a toolbar and a snackbar host
 * and picks ErrorContent or SuccessContent. SuccessContent collects the paging items and shows a
 * header followed by the reviews. It scrolls to a preselected review once the first load has
 * finished. Paging errors appear as snackbars in the shared host with a retry action, and a bottom
 * sheet opens when creating a review is restricted.
 */
package eu.alvilio.adp.ui.customerreview.allreviews

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.LoadState
import eu.alvilio.adp.ui.R
import eu.alvilio.adp.ui.basestructure.CustomerReviewBottomSheet
import eu.alvilio.adp.ui.customerreview.allreviews.AllCustomerReviewsViewModel.AllCustomerReviewsViewState
import eu.alvilio.adp.ui.customerreview.allreviews.AllCustomerReviewsViewModel.AllCustomerReviewsViewState.Success
import eu.alvilio.adp.ui.customerreview.header.CustomerReviewHeader
import eu.alvilio.adp.ui.customerreview.item.ExpandAction
import eu.alvilio.adp.ui.customerreview.item.ReviewItem
import eu.alvilio.adp.ui.customerreview.item.ReviewItemViewState
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.ui.design.element.VISToolbar
import eu.alvilio.ui.design.theme.VISTheme
import eu.alvilio.ui.design.util.TrackScreenViewEvent
import eu.alvilio.ui.errorpage.ErrorPage
import eu.alvilio.ui.errorpage.toErrorPageViewState
import eu.alvilio.ui.paging.PagingErrorLoading
import eu.alvilio.ui.views.snackbar.SnackBarViewState
import eu.alvilio.ui.views.snackbar.VISSnackbarHost
import eu.alvilio.ui.views.snackbar.showForViewState
import kotlinx.coroutines.launch

/**
 * Holds no view model, so previews can drive it directly. A null state, which is what it gets
 * before the first LiveData emission, or any state other than Error or Success, leaves the
 * Scaffold body empty. The caller's modifier and the Scaffold padding are passed on only in the
 * Success branch.
 */
@Composable
fun AllCustomerReviewsContent(
    modifier: Modifier = Modifier,
    viewState: AllCustomerReviewsViewState?,
    onNavigationClick: () -> Unit,
    onCreateCustomerReviewClick: (String) -> Unit,
    onReportReviewClick: (ReviewItemViewState) -> Unit,
    onOpenCustomerReviewInformation: () -> Unit,
    onRetryClicked: () -> Unit
) {
    // Remembered so the host keeps its queue across recompositions. The same instance goes to the
    // Scaffold and to SuccessContent, so snackbars raised by paging errors in the list show in
    // this Scaffold's host.
    val snackbarHostState = remember { SnackbarHostState() }

    Scaffold(
        topBar = {
            VISToolbar(
                titleRes = R.string.adp_review_all_reviews_title,
                onNavigationClick = onNavigationClick
            )
        },
        snackbarHost = {
            VISSnackbarHost(snackbarHostState)
        }
    ) { paddingValues ->
        when (viewState) {
            is AllCustomerReviewsViewState.Error -> ErrorContent(
                viewState = viewState,
                onRetryClicked = onRetryClicked
            )
            is AllCustomerReviewsViewState.Success -> SuccessContent(
                success = viewState,
                modifier = modifier,
                contentPadding = paddingValues,
                snackbarHostState = snackbarHostState,
                onCreateCustomerReviewClick = onCreateCustomerReviewClick,
                onReportReviewClick = onReportReviewClick,
                onOpenCustomerReviewInformation = onOpenCustomerReviewInformation
            )
            else -> Unit
        }
    }
}

/**
 * Connects the view model to the stateless content. The retry callback is turned into a call to
 * viewModel.reloadReviews(), and every other callback is passed through unchanged.
 */
@Composable
fun AllCustomerReviewsScreen(
    modifier: Modifier = Modifier,
    viewModel: AllCustomerReviewsViewModel,
    onNavigationClick: () -> Unit,
    onCreateCustomerReviewClick: (String) -> Unit,
    onOpenCustomerReviewInformation: () -> Unit,
    onReportReviewClick: (ReviewItemViewState) -> Unit
) {
    TrackScreenViewEvent(trackingComponent = TrackingConst.ScreenName.ARTICLE_DETAIL_PAGE_ALL_REVIEWS)

    VISTheme {
        // observeAsState starts as null until the LiveData holds a value, which is why the state
        // type is nullable here.
        val viewState: AllCustomerReviewsViewState? by viewModel.viewState.observeAsState()

        AllCustomerReviewsContent(
            modifier = modifier,
            viewState = viewState,
            onNavigationClick = onNavigationClick,
            onCreateCustomerReviewClick = onCreateCustomerReviewClick,
            onReportReviewClick = onReportReviewClick,
            onOpenCustomerReviewInformation = onOpenCustomerReviewInformation,
            onRetryClicked = { viewModel.reloadReviews() }
        )
    }
}

@Composable
private fun ErrorContent(
    viewState: AllCustomerReviewsViewState.Error,
    modifier: Modifier = Modifier,
    onRetryClicked: () -> Unit
) {
    // The factory block runs only when the view is first created, and no update block is given.
    // The error and retry listener set in it therefore come from the state in place at that first
    // composition.
    AndroidView(
        modifier = modifier.fillMaxSize(),
        factory = { context ->
            ErrorPage(context).apply {
                showError(
                    errorResult = viewState.error.toErrorPageViewState()
                )
                setOnRetryClickListener(onRetryClicked)
            }
        }
    )
}

@Suppress("LongMethod")
@Composable
private fun SuccessContent(
    success: Success,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues,
    snackbarHostState: SnackbarHostState,
    onCreateCustomerReviewClick: (String) -> Unit,
    onReportReviewClick: (ReviewItemViewState) -> Unit,
    onOpenCustomerReviewInformation: () -> Unit
) {
    // rememberSaveable keeps the sheet's visibility across configuration changes such as rotation,
    // not just across recompositions.
    var showBottomSheet by rememberSaveable { mutableStateOf(false) }
    // This scope belongs to SuccessContent's composition, so coroutines launched in it last until
    // this composable leaves the screen.
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val listItems = success.listItems.collectAsLazyPagingItems()

    // The list always starts at the top. Any jump to a preselected review is done later by the
    // LaunchedEffect below.
    val listState = rememberLazyListState(0, 0)
    val horizontalPadding = dimensionResource(R.dimen.global_padding_default)
    val density = LocalDensity.current
    val initialIndex = success.initialFirstVisibleReviewIndex
    // 1 Because header item in LazyList
    val animationIndex = 1
    // The offset is negative 16dp turned into pixels. At density 2.0 that is -32 px, so the
    // scrolled-to item ends 16dp below the top edge and a strip of the item before it stays
    // visible.
    val animationOffset = -with(density) { 16.dp.roundToPx() }

    Column(
        modifier = modifier
            .padding(contentPadding)
            .animateContentSize()
            .fillMaxSize()
            .background(VISTheme.colors.basicGelbLight),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // scroll to the initially selected review once loading is complete
        if (initialIndex != null &&
            listItems.loadState.refresh is LoadState.NotLoading
        ) {
            // Keyed on the refresh state, so the scroll runs again each time a refresh ends in
            // NotLoading, for example after a retry. For initialIndex 3 the target is list index
            // 4, because the header takes index 0. While loading, the surrounding if removes this
            // effect from composition.
            LaunchedEffect(listItems.loadState.refresh) {
                // The scroll is launched in the remembered scope rather than the effect's own, so
                // it keeps running even if the effect leaves composition mid-animation.
                scope.launch {
                    listState.animateScrollToItem(initialIndex + animationIndex, animationOffset)
                }
            }
        }

        LazyColumn(
            state = listState,
            contentPadding = PaddingValues(bottom = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // This header item is list index 0, and that is the offset animationIndex makes up for
            // in both scroll calls.
            item {
                CustomerReviewHeader(
                    customerReviewHeaderViewState = success.headerViewState,
                    trackingComponent = TrackingConst.Component.CUSTOMER_REVIEWS_ALL,
                    onCreateCustomerReviewClickRestricted = { showBottomSheet = true },
                    onCreateCustomerReviewClick = { onCreateCustomerReviewClick(success.matNr) }
                )
                Spacer(modifier = Modifier.height(8.dp))
            }

            // Reading listItems[index] is what makes paging load more pages. It may return null
            // for an item that has not loaded yet, and then nothing is drawn at that slot.
            items(listItems.itemCount) { index ->
                val isInitialReviewSpacingAffected =
                    initialIndex != null && index == initialIndex
                listItems[index]?.let { item ->
                    ReviewItem(
                        modifier = Modifier
                            .padding(horizontal = horizontalPadding)
                            .animateContentSize(),
                        state = item,
                        isInitial = isInitialReviewSpacingAffected,
                        onReportClick = { onReportReviewClick(it) },
                        onExpandToggle = { expand ->
                            if (expand) {
                                scope.launch {
                                    listState.scrollToItem(
                                        index + animationIndex,
                                        animationOffset
                                    )
                                }
                            }
                            ExpandAction.ToggleExpandState
                        },
                        8
                    )
                }
            }

            // The lambda receives a value carrying the paging error. It shows a snackbar in the
            // shared host, with an action that calls listItems.retry() to repeat the failed load.
            PagingErrorLoading(listItems) {
                scope.launch {
                    showForViewState(
                        snackBarHostState = snackbarHostState,
                        context = context,
                        viewState = SnackBarViewState.createFromError(
                            error = it.error,
                            action = { listItems.retry() }
                        )
                    )
                }
            }
        }

        // Shown only while showBottomSheet is true. Dismissing it resets the flag, and its website
        // action opens the customer review information.
        CustomerReviewBottomSheet(
            showBottomSheet = showBottomSheet,
            onDismissRequested = { showBottomSheet = false },
            onOpenWebsiteClick = onOpenCustomerReviewInformation
        )
    }
}

/**
 * Phone preview, fed each Success state supplied by AllCustomerReviewsViewStateProvider, and
 * passing a plain Modifier.
 */
@Preview(
    name = "phone",
    device = Devices.PHONE,
    showSystemUi = true,
    showBackground = true
)
@Composable
private fun Preview_Phone_AllCustomerReviewsContent(
    @PreviewParameter(AllCustomerReviewsViewStateProvider::class) successViewState: Success
) {
    AllCustomerReviewsContent(
        modifier = Modifier,
        viewState = successViewState,
        onNavigationClick = {},
        onCreateCustomerReviewClick = {},
        onReportReviewClick = {},
        onOpenCustomerReviewInformation = {},
        onRetryClicked = {}
    )
}

/**
 * Tablet preview using the same provider states, passing fillMaxSize as the modifier.
 */
@Preview(
    name = "tablet",
    device = Devices.TABLET,
    showSystemUi = true,
    showBackground = true
)
@Composable
private fun Preview_Tablet_AllCustomerReviewsContent(
    @PreviewParameter(AllCustomerReviewsViewStateProvider::class) successViewState: Success
) {
    AllCustomerReviewsContent(
        modifier = Modifier.fillMaxSize(),
        viewState = successViewState,
        onNavigationClick = {},
        onCreateCustomerReviewClick = {},
        onReportReviewClick = {},
        onOpenCustomerReviewInformation = {},
        onRetryClicked = {}
    )
}
