/*
 * Renders the page that lists all customer reviews for an article. AllCustomerReviewsScreen
 * observes the view model's LiveData, wraps its reload, sort and filter actions in remembered
 * lambdas, and hands everything to AllCustomerReviewsContent. That content picks what to draw from
 * the view state: an Error state shows a view-based error page, and a Success state shows a modal
 * bottom sheet layout around the paged review list. SuccessContent builds a LazyColumn from a
 * header item, a filter item and the paged reviews. It scrolls to an initially requested review
 * once the first page has loaded, and it reports paging errors through the snackbar host created
 * one level up. The sheet state and coroutine scope created in AllCustomerReviewsContent are
 * passed to the sheet content, and the filter item opens the same sheet through onOpenBottomSheet.
 */
package eu.alvilio.adp.ui.customerreview.reviewsscreen

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems

import eu.alvilio.adp.ui.R
import eu.alvilio.adp.ui.basestructure.CustomerReviewBottomSheet
import eu.alvilio.adp.ui.customerreview.common.item.ReviewItemViewState
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.ui.design.element.VISToolbar
import eu.alvilio.ui.design.theme.VISTheme
import eu.alvilio.ui.design.util.TrackScreenViewEvent
import eu.alvilio.ui.errorpage.ErrorPage
import eu.alvilio.ui.errorpage.toErrorPageViewState
import eu.alvilio.ui.paging.PagingErrorLoading
import eu.alvilio.ui.views.snackbar.VISSnackbarHost

import kotlinx.coroutines.launch

/**
 * Takes every action as a callback and holds no view model. The preview functions at the end of
 * the file call it with no-op lambdas.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AllCustomerReviewsContent(
    modifier: Modifier = Modifier,
    viewState: AllCustomerReviewsViewState?,
    onNavigationClick: () -> Unit,
    onCreateCustomerReviewClick: (articleNumber: String) -> Unit,
    onReportReviewClick: (ReviewItemViewState) -> Unit,
    onOpenCustomerReviewInformation: () -> Unit,
    onRetryClicked: () -> Unit,
    onSortClick: (Long) -> Unit,
    onFilterClick: (Long) -> Unit,
) {
    // The scope belongs to this composition and lets click handlers launch
    // bottomSheetState.show(), which is run inside scope.launch rather than called directly from
    // the click lambda.
    val scope = rememberCoroutineScope()
    val snackbarHostState = remember { SnackbarHostState() }

    // The sheet starts Hidden, so nothing covers the list until the filter item asks for it.
    // Because skipHalfExpanded is true, show() goes straight to fully expanded instead of stopping
    // halfway.
    val bottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )

    // Only the Success branch receives the scaffold's contentPadding. The else branch covers a
    // null state, which is the case before the LiveData first emits, and any other subtype, and it
    // leaves the scaffold body empty under the toolbar.
    Scaffold(
        topBar = {
            VISToolbar(
                titleRes = R.string.adp_review_all_reviews_title,
                onNavigationClick = onNavigationClick
            )
        },
        snackbarHost = { VISSnackbarHost(hostState = snackbarHostState) }
    ) { contentPadding ->
        when (viewState) {
            is AllCustomerReviewsViewState.Error -> ErrorContent(
                viewState,
                onRetry = onRetryClicked
            )

            is AllCustomerReviewsViewState.Success -> ModalBottomSheetLayout(
                sheetState = bottomSheetState,
                sheetContent = AllCustomerReviewsSheetContent(
                    viewState,
                    onSortClick,
                    scope,
                    bottomSheetState,
                    onFilterClick
                ),
                sheetShape = RoundedCornerShape(
                    topStart = 10.dp,
                    topEnd = 10.dp
                ),
                content = {
                    SuccessContent(
                        success = viewState,
                        modifier = modifier,
                        contentPadding = contentPadding,
                        snackbarHostState = snackbarHostState,
                        onOpenBottomSheet = { scope.launch { bottomSheetState.show() } },
                        onCreateCustomerReviewClick = onCreateCustomerReviewClick,
                        onReportReviewClick = onReportReviewClick,
                        onOpenCustomerReviewInformation = onOpenCustomerReviewInformation
                    )
                })

            else -> {}
        }
    }
}

/**
 * Connects the view model to the stateless content. The view model's viewState decides what is
 * shown, and its reload, sort and filter methods back the retry, sort and filter callbacks.
 */
@Composable
fun AllCustomerReviewsScreen(
    modifier: Modifier = Modifier,
    viewModel: AllCustomerReviewsViewModel,
    onNavigationClick: () -> Unit,
    onCreateCustomerReviewClick: (articleNumber: String) -> Unit,
    onOpenCustomerReviewInformation: () -> Unit,
    onReportReviewClick: (ReviewItemViewState) -> Unit,
) {
    TrackScreenViewEvent(screenName = TrackingConst.ScreenName.ARTICLE_DETAIL_PAGE_ALL_REVIEWS)
    VISTheme {
        // observeAsState is called without an initial value, so viewState is null until the
        // LiveData holds one.
        val viewState by viewModel.viewState.observeAsState()
        // Keying remember on viewModel keeps the same lambda instance across recompositions caused
        // by new view states. A new lambda is built only when a different view model instance is
        // passed in.
        val retry = remember(viewModel) {
            {
                viewModel.reloadReviewsAndFilter()
            }
        }

        val onSortClicked = remember(viewModel) {
            { itemId: Long -> viewModel.onSortClick(itemId) }
        }

        val onFilterClicked = remember(viewModel) {
            { itemId: Long -> viewModel.onFilterClick(itemId) }
        }

        AllCustomerReviewsContent(
            modifier = modifier,
            viewState = viewState,
            onNavigationClick = onNavigationClick,
            onCreateCustomerReviewClick = onCreateCustomerReviewClick,
            onReportReviewClick = onReportReviewClick,
            onOpenCustomerReviewInformation = onOpenCustomerReviewInformation,
            onRetryClicked = retry,
            onSortClick = onSortClicked,
            onFilterClick = onFilterClicked,
        )
    }
}

/**
 * Draws the loaded state. It keeps a list state shared by the initial scroll and by the review
 * items, and it hosts the info bottom sheet below the list.
 */
@Composable
internal fun SuccessContent(
    success: AllCustomerReviewsViewState.Success,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues,
    snackbarHostState: SnackbarHostState,
    onOpenBottomSheet: () -> Unit,
    onCreateCustomerReviewClick: (articleNumber: String) -> Unit,
    onReportReviewClick: (ReviewItemViewState) -> Unit,
    onOpenCustomerReviewInformation: () -> Unit,
) {
    // rememberSaveable keeps the info sheet's open flag across configuration changes. The header
    // item receives the flag, and the sheet's close callback resets it to false.
    val isInfoPageDisplayed = rememberSaveable { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    Column(
        modifier = modifier
            .padding(contentPadding)
            .animateContentSize()
            .fillMaxSize()
            .background(color = VISTheme.colors.basicGelbLight)
    ) {
        val listState = rememberLazyListState()
        val globalPadding = dimensionResource(R.dimen.global_padding_default)
        // Converts 16dp to whole pixels for the current screen; at a density of 2.75 this gives 44
        // px. The value is passed to both the initial scroll and the review items.
        val paddingOffset = with(LocalDensity.current) { 16.dp.roundToPx() }
        val dataModels = success.listItems.collectAsLazyPagingItems()
        // The header item and the filter item precede the reviews in the list.
        val headerIndexOffset = 2

        // Scrolls to the initially requested review once the first page has been loaded.
        if (success.initialFirstVisibleReviewIndex != null && dataModels.loadState.refresh is LoadState.NotLoading) {
            // The effect is keyed on the refresh load state, so it runs again each time that state
            // changes while the condition above still holds, for example after a reload finishes.
            LaunchedEffect(dataModels.loadState.refresh) {
                // The scroll runs in the composition scope rather than the effect's own scope, so
                // it keeps going even if the effect is cancelled by a new key.
                scope.launch {
                    scrollToInitialReview(listState, success, headerIndexOffset, paddingOffset)
                }
            }
        }

        // spacedBy places 16dp between every pair of items, including the header and filter item,
        // and the bottom padding adds the same gap after the last review.
        LazyColumn(
            contentPadding = PaddingValues(bottom = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            state = listState
        ) {
            item(content = SuccessContentHeader(success, isInfoPageDisplayed, onCreateCustomerReviewClick))
            item(content = AllCustomerReviewsFilterItem(success, onOpenBottomSheet))
            // itemCount covers only the items loaded so far. AllCustomerReviewsItems gets the list
            // state, pixel offset and header offset together with the paging data.
            items(
                count = dataModels.itemCount,
                itemContent = AllCustomerReviewsItems(
                    dataModels,
                    success,
                    globalPadding.value,
                    onReportReviewClick,
                    scope,
                    listState,
                    paddingOffset,
                    headerIndexOffset
                )
            )
            // The error callback shows the snackbar inside a coroutine from the composition scope,
            // using the snackbar host that the scaffold above displays.
            PagingErrorLoading(dataModels) { error ->
                scope.launch {
                    showPagingErrorSnackbar(
                        snackbarHostState,
                        context,
                        error,
                        dataModels
                    )
                }
            }
        }
        // Placed after the list inside the Column, this sheet is driven only by
        // isInfoPageDisplayed and is separate from the sort and filter modal sheet.
        CustomerReviewBottomSheet(
            isVisible = isInfoPageDisplayed.value,
            onClickedClose = { isInfoPageDisplayed.value = false },
            onOpenCustomerReviewInformation = onOpenCustomerReviewInformation,
        )
    }
}

@Composable
private fun ErrorContent(
    error: AllCustomerReviewsViewState.Error,
    modifier: Modifier = Modifier,
    onRetry: () -> Unit,
) {
    // ErrorPage is a classic Android View embedded in Compose. The error and the retry listener
    // are set inside the factory, which runs when the view is created.
    AndroidView(
        modifier = modifier.fillMaxSize(),
        factory = { context ->
            ErrorPage(context).apply {
                showError(error.error.toErrorPageViewState())
                setOnRetryClickListener(onRetry)
            }
        }
    )
}

/**
 * Uses the default Modifier, so SuccessContent gets only its own padding, animation and
 * fillMaxSize.
 */
@Composable
private fun Preview_Phone_AllCustomerReviewsContent(
    success: AllCustomerReviewsViewState.Success
) {
        AllCustomerReviewsContent(
            viewState = success,
            onNavigationClick = { },
            onCreateCustomerReviewClick = {_ ->},
            onReportReviewClick = {_ ->},
            onOpenCustomerReviewInformation = {},
            onRetryClicked = {},
            onSortClick = {_ ->},
            onFilterClick = {_ ->},
        )
}

/**
 * Passes Modifier.fillMaxSize(), which SuccessContent puts in front of its own padding and
 * fillMaxSize.
 */
@Composable
private fun Preview_Tablet_AllCustomerReviewsContent(
    success: AllCustomerReviewsViewState.Success
) {
        AllCustomerReviewsContent(
            modifier = Modifier.fillMaxSize(),
            viewState = success,
            onNavigationClick = { },
            onCreateCustomerReviewClick = {_ ->},
            onReportReviewClick = {_ ->},
            onOpenCustomerReviewInformation = {},
            onRetryClicked = {},
            onSortClick = {_ ->},
            onFilterClick = {_ ->}
        )
}
