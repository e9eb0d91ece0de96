/*
 * Renders the wishlist screen with Jetpack Compose, from view-model state down to the individual
 * list and grid rows. WishlistScreen observes the view model's view state, snackbar state and
 * refresh flag. It passes them, together with view-model method references, to the stateless
 * WishlistContent, which chooses a layout for the filled, empty, initial or error state. A filled
 * wishlist gets a sort and action menu above either a lazy list or a lazy grid. Each of the two
 * keeps its own saved first-item index, so toggling the view type or recreating the screen puts
 * the scroll position back. Pulling to refresh calls the same reload callback as the error page's
 * retry button, and new snackbar states first dismiss any snackbar still showing.
 */
package eu.alvilio.app.ui.wishlist

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import eu.alvilio.ui.views.snackbar.SnackBarViewState
import eu.alvilio.ui.views.snackbar.showForViewState
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import eu.alvilio.app.R
import eu.alvilio.app.ui.wishlist.WishlistNavigationEvent.WishlistNavigateToShareArticle
import eu.alvilio.app.ui.wishlist.WishlistViewModel.SortOption
import eu.alvilio.app.ui.wishlist.WishlistViewModel.ViewType
import eu.alvilio.app.ui.wishlist.WishlistViewModel.WishListViewState
import eu.alvilio.app.ui.wishlist.WishlistViewModel.WishListViewState.EmptyWishlist
import eu.alvilio.app.ui.wishlist.WishlistViewModel.WishListViewState.FilledWishlist
import eu.alvilio.app.ui.wishlist.WishlistViewModel.WishListViewState.Initial
import eu.alvilio.app.ui.wishlist.item.WishlistItemViewState
import eu.alvilio.domain.tracking.CustomEvent
import eu.alvilio.domain.tracking.TrackingArticle
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.ui.design.element.JumpToTopFab
import eu.alvilio.ui.design.element.button.ButtonStyle
import eu.alvilio.ui.design.element.button.VISButton
import eu.alvilio.ui.design.element.VISToolbar
import eu.alvilio.ui.design.theme.VISTheme
import eu.alvilio.ui.design.theme.isTablet
import eu.alvilio.ui.design.util.LocalTrackingFacade
import eu.alvilio.ui.design.util.SuppressClickOverlay
import eu.alvilio.ui.errorpage.ErrorPage
import eu.alvilio.ui.errorpage.toErrorPageViewState
import eu.alvilio.ui.views.snackbar.VISSnackbarHost

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

/**
 * Connects the view model to the stateless WishlistContent. Only the two share callbacks come from
 * the caller; every other action is a view-model method reference, so this is the only composable
 * here that reads view-model state.
 */
@Composable fun WishlistScreen(
    viewModel: WishlistViewModel,
    onShareWishlistClick: () -> Unit,
    onShareSelectionClick: () -> Unit
) {
    // Initial is the start value, so until the LiveData emits, the content box draws only the
    // overlay and the refresh indicator.
    val viewState: WishListViewState by viewModel.viewState.observeAsState(WishListViewState.Initial)
    // Has no start value, so it stays null until the first emission, and null skips the snackbar
    // block below.
    val snackBarViewState by viewModel.snackbarViewState.observeAsState()
    // The same flag drives the pull-refresh indicator and the click overlay in WishlistContent;
    // collection pauses while the lifecycle is below STARTED.
    val isRefreshing by viewModel.isRefreshing().collectAsStateWithLifecycle()

    // Remembered so that the Scaffold's snackbar host and the effect below keep working on one
    // host instance across recompositions.
    val snackBarHostState = remember { SnackbarHostState() }

    snackBarViewState?.let { _snackBarViewState ->
        val scope = rememberCoroutineScope()
        val context = LocalContext.current
        // Keyed on the state object, so only a state that differs by equals restarts the effect;
        // re-emitting an equal state shows nothing new.
        LaunchedEffect(key1 = _snackBarViewState) {
            // The coroutine is launched in the remembered composition scope, not as a child of the
            // effect. A key change therefore cancels only the effect, and the running snackbar
            // coroutine is ended by the dismiss in launchOrUpdateSnackbar instead.
            scope.launch {
                _snackBarViewState.launchOrUpdateSnackbar(this, snackBarHostState, context, viewModel)
            }
        }
    }

    // The Scaffold's inner padding is passed on as the content modifier, so the content starts
    // below the toolbar.
    Scaffold(
        topBar = { VISToolbar(titleRes = R.string.wishlist_toolbar_title, onNavigationClick = {}) },
        snackbarHost = { VISSnackbarHost(snackBarHostState) },
    ) { _paddingValues ->

        WishlistContent(
            viewState = viewState,
            isButtonRefreshing = isRefreshing,
            onSelectSortOption = viewModel::selectSortOption,
            onShareWishlistClick = onShareWishlistClick,
            onRetryClicked = viewModel::reloadWishlistArticles,
            onEmptyActionClick = viewModel::openInspiration,
            onAddSelectedArticlesToCartClick = viewModel::onAddSelectedArticlesToCartClick,
            onAddToCartClick = viewModel::onAddArticleToCartClick,
            onRemoveSelectedArticlesClick = viewModel::onRemoveSelectedArticlesClick,
            onRemoveClick = { article: TrackingArticle -> viewModel.onRemoveArticleClick(article.matNr) },
            onShareClick = viewModel::navigate,
            toggleViewType = viewModel::toggleViewType,
            onItemClick = viewModel::onItemClick,
            onItemLongClick = viewModel::onItemLongClick,
            onGridMenuClick = viewModel::onGridMenuClick,
            onShareSelectionClick = onShareSelectionClick,
            modifier = Modifier.padding(_paddingValues)
        )
    }
}

/**
 * Holds no view-model reference and takes all state and callbacks as parameters, which lets the
 * preview below drive it with plain values.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun WishlistContent(
    modifier: Modifier = Modifier,
    isButtonRefreshing: Boolean,
    viewState: WishListViewState,
    onSelectSortOption: (SortOption) -> Unit,
    onShareWishlistClick: () -> Unit,
    onRetryClicked: () -> Unit,
    onEmptyActionClick: () -> Unit,
    onAddSelectedArticlesToCartClick: () -> Unit,
    onAddToCartClick: (TrackingArticle) -> Unit,
    onRemoveSelectedArticlesClick: () -> Unit,
    onRemoveClick: (TrackingArticle) -> Unit,
    onShareClick: (WishlistNavigateToShareArticle) -> Unit,
    toggleViewType: () -> Unit,
    onItemClick: (WishlistItemViewState, Int) -> Unit,
    onItemLongClick: (WishlistItemViewState) -> Unit,
    onGridMenuClick: () -> Unit,
    onShareSelectionClick: () -> Unit
) {
    // onRefresh is the same callback as the error page's retry, so a pull reloads the wishlist.
    // The spinner follows the external refreshing flag rather than tracking its own state.
    val pullRefreshState: PullRefreshState = rememberPullRefreshState(
        refreshing = isButtonRefreshing,
        onRefresh = onRetryClicked
    )

    // One Box stacks the state content, the click overlay and the indicator in drawing order.
    // pullRefresh sits on it, so pulls from scrollable content inside it reach pullRefreshState.
    Box(
        modifier = modifier
            .fillMaxSize()
            .pullRefresh(pullRefreshState),
        contentAlignment = Alignment.TopStart
    ) {
        // The branches cover the four view states; Initial draws nothing.
        when (viewState) {
            is FilledWishlist -> {
                // Begin Jump to top button logic
                val listState = rememberLazyListState()
                // Both scroll states are created whatever the view type is. Each keeps its own
                // position while the other layout is on screen.
                val gridState = rememberLazyGridState()

                // derivedStateOf recomputes when the read index changes but notifies readers only
                // when the Boolean flips. Scrolling from item 0 to 3 makes the button visible
                // once; scrolling on from 3 to 7 causes no further update. Keying on viewType
                // rebuilds the derivation when the layout switches.
                val jumpToTopButtonVisible = remember(viewState.viewType) {
                    derivedStateOf {

                        // Only the state of the layout currently shown decides visibility.
                        if (viewState.viewType == ViewType.LIST) {
                            // Check if it's the first visible item
                            @Suppress("MagicNumber")
                            listState.firstVisibleItemIndex > 0
                        } else {
                            // Check if it's the first visible item
                            @Suppress("MagicNumber")
                            gridState.firstVisibleItemIndex > 0
                        }
                    }
                }
                // Coroutine scope for scrolling to the top of a list
                val scope = rememberCoroutineScope()
                // End Jump to top button logic

                // Save state between orientation changes
                var scrollPositionList by rememberSaveable { mutableIntStateOf(0) }
                // Only firstVisibleItemIndex is saved, not the pixel offset, so a restored list
                // starts exactly at the top edge of that item.
                var scrollPositionGrid by rememberSaveable { mutableIntStateOf(0) }

                // Keyed on both remembered states, so it runs once per composition of this branch
                // and starts two independent coroutines, one per layout.
                LaunchedEffect(
                    key1 = listState,
                    key2 = gridState,
                    block = {
                        launch {
                            // The restore runs before collection starts. snapshotFlow emits its
                            // current value right away, so collecting first would write index 0
                            // over the saved value before it could be applied.
                            listState.scrollToItem(scrollPositionList)
                            listState.run {
                                // The pair includes the pixel offset, so an emission follows every
                                // scrolled pixel. Only the index is stored, and scrolling within
                                // item 4 keeps writing 4.
                                snapshotFlow { firstVisibleItemIndex to firstVisibleItemScrollOffset }
                                    .distinctUntilChanged()
                                    .collect { scrollPositionList = it.first }
                            }
                        }
                        launch {
                            // Same restore-then-mirror sequence as for the list, but writing to
                            // the grid's saved index.
                            gridState.scrollToItem(scrollPositionGrid)
                            gridState.run {
                                snapshotFlow { firstVisibleItemIndex to firstVisibleItemScrollOffset }
                                    .distinctUntilChanged()
                                    .collect { scrollPositionGrid = it.first }
                            }
                        }
                    }
                )

                // Stacks the menu, a divider and exactly one of the two layouts.
                Column(
                    modifier = Modifier.fillMaxWidth()
                ) {
                    // The toggle lambda below wraps the view-model call, so the newly shown
                    // layout's scroll position is restored right after the switch is requested.
                    WishlistMenu(
                        viewState = viewState,
                        onSelectSortOption = onSelectSortOption,
                        onShareClickWishlist = onShareWishlistClick,
                        toggleViewType = {
                            toggleViewType()
                            scope.launch {
                                // Restore the saved position of the view type shown next
                                if (viewState.viewType == ViewType.LIST) {
                                    // viewState here is the one from the composition that built
                                    // this lambda, before the toggle took effect. LIST therefore
                                    // means the grid is the layout about to appear.
                                    gridState.scrollToItem(scrollPositionGrid)
                                } else {
                                    listState.scrollToItem(scrollPositionList)
                                }
                            }
                        },
                        onGridMenuClick = onGridMenuClick,
                        onAddSelectedArticlesToCartClick = onAddSelectedArticlesToCartClick,
                        onRemoveSelectedArticlesClick = onRemoveSelectedArticlesClick,
                        onShareSelectionClick = onShareSelectionClick
                    )
                    HorizontalDivider(
                        color = VISTheme.colors.greyscale30
                    )
                    // Only one of the two layouts is in the composition at a time, while both
                    // scroll states stay remembered above.
                    if (viewState.viewType == ViewType.LIST) {
                        ArticleList(
                            wishlist = viewState,
                            onAddArticleToCartClick = onAddToCartClick,
                            onMarkArticleClick = onRemoveClick,
                            onShareClickArticle = onShareClick,
                            onItemClick = onItemClick,
                            lazyListState = listState
                        )
                    } else {
                        // The grid gets long-click handling; cart, remove and share per article
                        // are wired only into the list.
                        ArticleGrid(
                            wishlist = viewState,
                            onItemClick = onItemClick,
                            onItemLongClick = onItemLongClick,
                            lazyGridState = gridState
                        )
                    }
                }

                // Begin Jump to top button logic
                JumpToTopFab(jumpToTopButtonVisible) {
                    //  Scroll to the top
                    scope.launch {
                        // Animates whichever layout matches the view type of the composition that
                        // created this click lambda.
                        if (viewState.viewType == ViewType.LIST) {
                            listState.animateScrollToItem(0)
                        } else {
                            gridState.animateScrollToItem(0)
                        }
                    }
                }
                // End Jump to top button logic
            }

            is EmptyWishlist -> {
                // The empty-state button calls the view model's openInspiration through
                // onEmptyActionClick.
                Empty(
                    onInspirationClick = onEmptyActionClick
                )
            }

            is Initial -> {
                // Do nothing during initial load
            }

            is WishListViewState.Error -> {
                // Retrying from the error page uses the same reload callback as the pull-refresh.
                Error(
                    onRetryClick = onRetryClicked,
                    error = viewState.error
                )
            }
        }

        // Placed after the state content in the Box, so it is drawn above it, and it receives the
        // same refreshing flag as the indicator.
        SuppressClickOverlay(isButtonRefreshing)

        // Added last so it draws above the overlay, with a fixed 48dp size, centered at the top.
        PullRefreshIndicator(
            refreshing = isButtonRefreshing,
            state = pullRefreshState,
            modifier = Modifier
                .size(size = 48.dp)
                .testTag(tag = "wishlist_pull_refresh_indiciator")
                .align(Alignment.TopCenter)
        )
    }
}

/**
 * Lays out the sort dropdown on the left, a flexible spacer and the icons on the right. In grid
 * action mode the view-type toggle is replaced by ActionButtons.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun WishlistMenu(
    viewState: FilledWishlist,
    onSelectSortOption: (SortOption) -> Unit,
    onShareClickWishlist: () -> Unit,
    toggleViewType: () -> Unit,
    onGridMenuClick: () -> Unit,
    onAddSelectedArticlesToCartClick: () -> Unit,
    onRemoveSelectedArticlesClick: () -> Unit,
    onShareSelectionClick: () -> Unit
) {
    // Held with plain remember, so an open dropdown closes after a configuration change.
    var expanded by remember { mutableStateOf(value = false) }
    // Seeded from the view state only on first composition. After that, only a click in the
    // dropdown changes it, not later view-state emissions.
    var selectedText by rememberSaveable { mutableStateOf(value = viewState.selectedSortOption.uiTitle) }
    val trackingFacade = LocalTrackingFacade.current

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(end = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Each expand request flips the flag, so tapping the field opens the menu and tapping it
        // again closes it.
        ExposedDropdownMenuBox(
            expanded = expanded,
            onExpandedChange = { expanded = !expanded },
            modifier = Modifier.width(width = 200.dp).testTag(tag = "wishlist_sortation")
        ) {
            // With readOnly and an empty onValueChange the field only displays the chosen title;
            // menuAnchor ties the dropdown's position to it.
            TextField(
                value = selectedText,
                onValueChange = {},
                textStyle = TextStyle.Default.copy(color = VISTheme.colors.main01a, fontWeight = FontWeight.Bold),
                trailingIcon = {
                    ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded)
                },
                modifier = Modifier.menuAnchor(),
                readOnly = true,
                colors = TextFieldDefaults.colors(
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent,
                ),
            )


            // Dismissing by tapping outside only closes the menu and leaves the sort choice
            // unchanged.
            DropdownMenu(
                expanded = expanded,
                onDismissRequest = { expanded = false }
            ) {
                // Builds one row per SortOption constant, in declaration order.
                SortOption.entries.forEach { sortingOption ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                // The label changes at once, while the radio selection below
                                // follows viewState and moves only when the view model emits the
                                // new sort option.
                                selectedText = sortingOption.uiTitle
                                onSelectSortOption(sortingOption)
                                expanded = false
                            }
                            .padding(vertical = 8.dp, horizontal = 16.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // onClick is null, so the radio is not a separate click target and taps
                        // anywhere on the row go to its clickable.
                        RadioButton(
                            selected = sortingOption == viewState.selectedSortOption,
                            onClick = null,
                            colors = RadioButtonDefaults.colors(
                                selectedColor = VISTheme.colors.main01a,
                                unselectedColor = VISTheme.colors.greyscale50
                            )
                        )

                        Spacer(modifier = Modifier.width(width = 8.dp))

                        Text(text = sortingOption.uiTitle)
                    }
                }
            }
        }

        // The weighted spacer takes the leftover width and pushes the icons to the end of the row.
        Spacer(
            modifier = Modifier.weight(weight = 1f)
        )

        // The menu icons are shown without ripple
        CompositionLocalProvider(LocalRippleConfiguration provides null) {
            // In action mode the toggle icon is replaced by the three selection actions, and the
            // trailing icon below switches to the checklist drawable.
            if (viewState.isGridItemActionMode) {
                // Purchasability and count are passed separately because the cart action depends
                // on the first and the share and remove actions on the second.
                ActionButtons(
                    enabled = viewState.isAnySelectedItemPurchasable(),
                    quantity = viewState.getSelectedArticlesCount(),
                    onAddSelectedArticlesToCartClick = onAddSelectedArticlesToCartClick,
                    onRemoveArticlesClick = onRemoveSelectedArticlesClick,
                    onShareSelectionClick = onShareSelectionClick
                )
            } else {
                // The drawable shows the layout a tap switches to: the grid icon while the list is
                // shown, and the list icon otherwise.
                Icon(
                    painter = painterResource(
                        id = if (viewState.viewType == ViewType.LIST) {
                            R.drawable.ic_grid_24
                        } else {
                            R.drawable.ic_list_24
                        }
                    ),
                    contentDescription = "Listenansicht verwenden",
                    tint = VISTheme.colors.main01a,
                    modifier = Modifier
                        .size(size = 22.dp)
                        .testTag(tag = "wishlist_grid_list_toggle")
                        .clickable {
                            // The tracking label names the target layout and is built before
                            // toggleViewType runs, from the view type at the moment of the click.
                            val event = CustomEvent.ClickEvent(
                                TrackingConst.Component.WISHLIST,
                                if (viewState.viewType == ViewType.LIST) "ansicht-grid" else "ansicht-list"
                            )
                            trackingFacade.trackCustomEvent(event)
                            toggleViewType()
                        }
                )
            }

            Spacer(
                modifier = Modifier.width(width = 18.dp)
            )

            // In the list layout this icon shares the whole wishlist; in the grid it toggles
            // action mode. Any other view type gets no icon here.
            if (viewState.viewType == ViewType.LIST) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_share_24),
                    contentDescription = "Merkzettel teilen",
                    tint = VISTheme.colors.main01a,
                    modifier = Modifier
                        .size(size = 22.dp)
                        .clickable(onClick = onShareClickWishlist)
                )
            } else if (viewState.viewType == ViewType.GRID) {
                Icon(
                    painter = painterResource(
                        id = if (viewState.isGridItemActionMode) {
                            // The checklist drawable marks that action mode is on; otherwise a
                            // more-options icon offers to turn it on.
                            R.drawable.ic_checklist_rtl_24
                        } else {
                            R.drawable.ic_more_vert_24dp
                        }
                    ),
                    contentDescription = "Gitteraktionsmodus umschalten",
                    tint = VISTheme.colors.main01a,
                    modifier = Modifier
                        .size(size = 22.dp)
                        .clickable(onClick = onGridMenuClick)
                )
            }
        }
    }
}


/**
 * Shows share, remove and add-to-cart for the selected grid items. Each icon stays clickable when
 * greyed, but then its click neither tracks an event nor calls its callback.
 */
@Composable
private fun ActionButtons(
    enabled: Boolean,
    quantity: Int,
    onAddSelectedArticlesToCartClick: () -> Unit,
    onRemoveArticlesClick: () -> Unit,
    onShareSelectionClick: () -> Unit
) {
    val facade = LocalTrackingFacade.current
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_share_24),
            contentDescription = "Artikel teilen",
            tint = if (quantity in 1..100) VISTheme.colors.main01a else VISTheme.colors.greyscale50,
            modifier = Modifier
                .size(size = 22.dp)
                .clickable {
                    // Repeats the tint's range check, so a grey icon swallows the tap without
                    // tracking an event.
                    if (quantity in 1..100) {
                        val event = CustomEvent.ClickEvent(
                            TrackingConst.Component.WISHLIST,
                            "artikel-teilen-grid"
                        )
                        facade.trackCustomEvent(event)
                        onShareSelectionClick()
                    }
                }
        )

        Spacer(modifier = Modifier.width(width = 18.dp))

        Icon(
            painter = painterResource(id = R.drawable.ic_close_24),
            contentDescription = "Artikel entmerken",
            tint = if (quantity > 0) VISTheme.colors.main01a else VISTheme.colors.greyscale50,
            modifier = Modifier
                .size(size = 22.dp)
                .clickable {
                    if (quantity > 0) {
                        val event = CustomEvent.ClickEvent(
                            TrackingConst.Component.WISHLIST,
                            "entmerken-grid"
                        )
                        facade.trackCustomEvent(event)
                        onRemoveArticlesClick()
                    }
                }
        )

        Spacer(modifier = Modifier.width(width = 18.dp))

        Icon(
            painter = painterResource(id = R.drawable.ic_add_shopping_cart_24),
            contentDescription = "In den Warenkorb",
            tint = if (enabled) VISTheme.colors.main01a else VISTheme.colors.greyscale50,
            modifier = Modifier
                .size(size = 22.dp)
                .clickable {
                    if (enabled) {
                        val event = CustomEvent.ClickEvent(
                            TrackingConst.Component.WISHLIST,
                            "in-den-warenkorb-grid"
                        )
                        facade.trackCustomEvent(event)
                        onAddSelectedArticlesToCartClick()
                    }
                }
        )
    }
}

/**
 * The article rows, the star references and the footer image share one LazyColumn, so the footer
 * scrolls with the articles instead of staying fixed.
 */
@Composable
private fun ArticleList(
    wishlist: FilledWishlist,
    onMarkArticleClick: (TrackingArticle) -> Unit,
    onAddArticleToCartClick: (TrackingArticle) -> Unit,
    onShareClickArticle: (WishlistNavigateToShareArticle) -> Unit,
    onItemClick: (WishlistItemViewState, Int) -> Unit,
    lazyListState: LazyListState
) {
    // This padding is used only for the star references; the rows handle their own spacing.
    val horizontalPadding = dimensionResource(id = R.dimen.wishlist_horizontal_padding)
    Column {
        LazyColumn(
            state = lazyListState
        ) {
            // The position is passed to each row so that onItemClick receives it along with the
            // item.
            itemsIndexed(items = wishlist.wishlistItems) { index, item ->
                ArticleListItem(
                    item = item,
                    index = index,
                    onAddArticleToCartClick = onAddArticleToCartClick,
                    onMarkArticleClick = onMarkArticleClick,
                    onShareClickArticle = onShareClickArticle,
                    onItemClick = onItemClick
                )
            }

            // The extra items continue the list's indices. With 10 articles the star references
            // are index 10 and the footer is 11, and the saved scroll index counts them too.
            item {
                StarReference(
                    wishlist = wishlist,
                    horizontalPadding = horizontalPadding
                )
            }

            item {
                Image(
                    painter = painterResource(id = R.drawable.wishlist_footer),
                    contentDescription = "Artikelliste Footer"
                )
            }
        }
    }
}

/**
 * Shows the articles as a grid of tiles with the star references and footer at the end. Taps and
 * long taps are passed up, and each tile also gets the whole view state.
 */
@Composable
private fun ArticleGrid(
    wishlist: FilledWishlist,
    onItemClick: (WishlistItemViewState, Int) -> Unit,
    onItemLongClick: (WishlistItemViewState) -> Unit,
    lazyGridState: LazyGridState
) {
    val horizontalPadding = dimensionResource(id = R.dimen.wishlist_item_padding)
    Column {
        // Tablets get a fixed six columns. Phones fit as many columns of at least 130dp as the
        // width allows, so 390dp of width gives three columns.
        val columns = if (isTablet()) {
            GridCells.Fixed(count = 6)
        } else {
            GridCells.Adaptive(minSize = 130.dp)
        }

        LazyVerticalGrid(
            modifier = Modifier.padding(horizontal = horizontalPadding),
            state = lazyGridState,
            columns = columns
        ) {
            // Items are keyed by matNr, so tiles keep their identity when sorting reorders them.
            // Compose requires these keys to be unique within the grid.
            itemsIndexed(
                items = wishlist.wishlistItems,
                key = { _, item -> item.matNr }
            ) { index, item ->
                ArticleGridItem(
                    item = item,
                    index = index,
                    viewState = wishlist,
                    onItemClick = onItemClick,
                    onItemLongClick = onItemLongClick
                )
            }

            // maxCurrentLineSpan is the space left in the current row. With 3 columns and 7
            // articles, the star references take the two free cells beside the seventh tile.
            item(span = { GridItemSpan(maxCurrentLineSpan) }) {
                StarReference(
                    wishlist = wishlist,
                    horizontalPadding = horizontalPadding
                )
            }

            // The star-reference item fills its row, so the footer always starts a new row and
            // spans its full width.
            item(span = { GridItemSpan(maxCurrentLineSpan) }) {
                Image(
                    painter = painterResource(id = R.drawable.wishlist_footer),
                    contentDescription = "Artikelliste Footer"
                )
            }
        }
    }
}


/**
 * Renders each star-reference string as its own centered line; with no references, only the
 * padding remains.
 */
@Composable
private fun StarReference(
    wishlist: FilledWishlist,
    horizontalPadding: Dp
) {
    Column(
        modifier = Modifier
            .padding(horizontal = horizontalPadding)
            .padding(bottom = 16.dp),
        verticalArrangement = Arrangement.Bottom
    ) {
        // Reads the strings from the view state's provider on every composition of this item.
        wishlist.starReferenceProvider.starReferences.forEach { starReference ->
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = starReference,
                textAlign = TextAlign.Center,
                style = VISTheme.typography.textSmall
            )
        }
    }
}


/**
 * Two full-size boxes are stacked in the caller's Box: the first centers the texts, and the second
 * pins the button to the bottom edge.
 */
@Composable
private fun Empty(
    onInspirationClick: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = dimensionResource(id = R.dimen.wishlist_horizontal_padding)),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(
                text = stringResource(id = R.string.wishlist_empty_headline),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 8.dp),
                textAlign = TextAlign.Center,
                style = VISTheme.typography.headlineMedium
            )

            Text(
                text = stringResource(id = R.string.wishlist_empty_description),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center
            )
        }
    }

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.BottomCenter
    ) {
        // The button is given its style, label, click callback and modifier by position; its click
        // triggers the inspiration callback.
        VISButton(
            ButtonStyle.primary,
            stringResource(id = R.string.wishlist_empty_button_not_now),
            onInspirationClick,
            Modifier
                .padding(bottom = 50.dp)
                .padding(horizontal = 24.dp)
                .fillMaxWidth()
        )
    }
}

/**
 * Hosts the View-based ErrorPage inside Compose through AndroidView.
 */
@Composable
private fun Error(
    onRetryClick: () -> Unit,
    error: Throwable
) {
    // The error and the retry listener are applied inside factory, which AndroidView runs when it
    // creates the view, not on each recomposition.
    AndroidView(
        factory = { context ->
            ErrorPage(context).apply {
                showError(error.toErrorPageViewState())
                // The listener invokes the lambda captured when the view was created.
                setOnRetryClickListener { onRetryClick() }
            }
        },
        modifier = Modifier.fillMaxSize()
    )
}

/**
 * Wraps WishlistContent in the theme with no-op callbacks and refreshing off, so any view state
 * can be rendered on its own.
 */
@Composable private fun Preview_WishListScreen(
    viewState: WishListViewState
) {
    VISTheme {
        WishlistContent(
            isButtonRefreshing = false,
            viewState = viewState,
            onSelectSortOption = { },
            onShareWishlistClick = { },
            onRetryClicked = { },
            onEmptyActionClick = { },
            onAddSelectedArticlesToCartClick = { },
            onAddToCartClick = { },
            onRemoveSelectedArticlesClick = { },
            onRemoveClick = { },
            onShareClick = { },
            toggleViewType = { },
            onItemClick = { _, _ -> },
            onItemLongClick = { },
            onGridMenuClick = { },
            onShareSelectionClick = { }
        )
    }
}

/**
 * Replaces a snackbar still on screen with the one for this state and waits until it is gone.
 */
private suspend fun SnackBarViewState.launchOrUpdateSnackbar(
    scope: CoroutineScope,
    snackBarHostState: SnackbarHostState,
    context: Context,
    viewModel: WishlistViewModel,
) {
    // SnackbarHostState shows snackbars one after another. Dismissing the current one first lets
    // the new state appear at once instead of waiting behind it.
    snackBarHostState.currentSnackbarData?.dismiss()
    // Runs in the coroutine launched from WishlistScreen, with the Activity context read there
    // from LocalContext.
    snackBarHostState.showForViewState(context, this)
}
