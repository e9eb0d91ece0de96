/*
 * Renders the article detail page in Compose. ArticleDetailScreen observes the view model's view
 * state and scroll events and hands them to ArticleDetailContent, with callbacks that call back
 * into the view model. ArticleDetailContent builds a Scaffold whose toolbar title, wishlist icon
 * visibility and sticky purchase button visibility are MutableStates created here, read by the top
 * and bottom bars and written by the phone or tablet content. The view state picks the body:
 * Success picks a tablet or phone layout, Loading shows a spinner, and Error wraps a View-based
 * error page with retry. A customer review bottom sheet sits outside the Scaffold; the success
 * content opens it, and it closes on close, loading or error.
 */
package eu.alvilio.adp.ui.basestructure

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

import eu.alvilio.adp.ui.ArticleDetailViewModel
import eu.alvilio.adp.ui.ArticleDetailViewState
import eu.alvilio.adp.ui.R
import eu.alvilio.adp.ui.audioplayer.AudioPlayer
import eu.alvilio.adp.ui.oldvariantselection.colorselection.ColorSelectionItemViewState
import eu.alvilio.domain.repository.Feature
import eu.alvilio.domain.repository.FeatureConfig
import eu.alvilio.domain.repository.TextConfig
import eu.alvilio.domain.tracking.ScreenTrackInfo
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.ui.design.element.OutlinedWishlistToggle
import eu.alvilio.ui.design.element.VISIconCustomToolbar
import eu.alvilio.ui.design.element.button.ButtonStyle
import eu.alvilio.ui.design.element.button.ClickEventParameter
import eu.alvilio.ui.design.element.button.VISButton
import eu.alvilio.ui.design.theme.PreviewVISTheme
import eu.alvilio.ui.design.theme.VISTheme
import eu.alvilio.ui.design.theme.isTablet
import eu.alvilio.ui.design.util.TrackScreenViewEvent
import eu.alvilio.ui.errorpage.ErrorPage
import eu.alvilio.ui.errorpage.toErrorPageViewState
import eu.alvilio.ui.events.LiveDataEvent
import eu.alvilio.ui.views.snackbar.VISSnackbarHost
import eu.alvilio.ui.views.snackbar.showForViewState

import kotlinx.coroutines.launch

@Composable
fun ArticleDetailScreen(
    viewModel: ArticleDetailViewModel,
    onNavigationClick: () -> Unit,
    onOpenCustomerReviewInformation: () -> Unit,
    featureConfig: FeatureConfig
) {
    // observeAsState yields null until the LiveData holds a value, and a null state falls into the
    // empty else branch below, so the body stays blank until the first state arrives.
    val viewState = viewModel.viewState.observeAsState()
    val scrollEvent = viewModel.getScrollToEvent().observeAsState()
    val screenScrollState = rememberScrollState()
    // The fixed range of two calls rememberScrollState the same number of times on every
    // recomposition, which remember needs to keep each state in its slot.
    val formatSelectionScrollStates = (0..1).map { rememberScrollState() }

    VISTheme {
        // A color variant click reloads the page for that variant's matNr, and retry calls
        // loadArticle again on the view model.
        ArticleDetailContent(
            viewState = viewState.value,
            onColorVariantClick = {
                viewModel.changeArticle(it.matNr)
            },
            onNavigationClick = onNavigationClick,
            onRetryClicked = { viewModel.loadArticle() },
            onOpenCustomerReviewInformation = onOpenCustomerReviewInformation,
            onToggleWishlistIcon = { viewModel.toggleWishlistIconOnToolbar() },
            scrollEvent = scrollEvent.value,
            formatSelectionScrollStates = formatSelectionScrollStates,
            screenScrollState = screenScrollState,
            featureConfig = featureConfig
        )
    }
}

/**
 * Takes plain values and lambdas instead of the view model, which lets the preview below call it
 * with fixed data.
 */
@Composable
internal fun ArticleDetailContent(
    viewState: ArticleDetailViewState?,
    onColorVariantClick: (ColorSelectionItemViewState) -> Unit,
    onNavigationClick: () -> Unit,
    onRetryClicked: () -> Unit,
    onOpenCustomerReviewInformation: () -> Unit,
    onToggleWishlistIcon: () -> Unit,
    scrollEvent: LiveDataEvent<out ArticleDetailScreenScrollItem>?,
    formatSelectionScrollStates: List<ScrollState>,
    screenScrollState: ScrollState,
    featureConfig: FeatureConfig
) {
    val scope = rememberCoroutineScope()
    val configuration = LocalConfiguration.current
    // remember has no keys, so the helper keeps the scope, configuration and scroll state from the
    // first composition for as long as this content stays composed.
    val composeScrollHelper = remember {
        ComposeScrollHelper(scope, configuration, screenScrollState)
    }
    val snackBarHostState = remember { SnackbarHostState() }
    // The three states start as hidden icon, empty title and hidden sticky button, and stay that
    // way until the success content writes them.
    val toolbarWishListIconVisibilityState = remember { mutableStateOf(false) }
    val toolbarTitleState = remember { mutableStateOf("") }
    val purchaseFloatingButtonVisibilityState = remember { mutableStateOf(false) }
    // rememberSaveable keeps the open flag of the review sheet across configuration changes,
    // unlike the plain remembered states above.
    var showCustomerReviewBottomSheet by rememberSaveable { mutableStateOf(false) }
    // The wishlist toggle shows as unselected whenever the state is not Success or has no toolbar
    // state.
    Scaffold(topBar = {
        VISIconCustomToolbar(
            toolbarTitle = toolbarTitleState.value,
            onNavigationClick = onNavigationClick,
            isContentVisibleState = toolbarWishListIconVisibilityState,
            iconsContent = {
                OutlinedWishlistToggle(
                    isSelected = (viewState as? ArticleDetailViewState.Success)?.toolbarViewState?.isWishlistSelected
                        ?: false,
                    trackingComponent = TrackingConst.Component.ARTICLE_NAVIGATION_BAR,
                    onCheckedChange = { onToggleWishlistIcon() }
                )
            }

        )
    }, bottomBar = {
        Column {
        (viewState as? ArticleDetailViewState.Success)?.audioPlayerViewState?.let { audioPlayerViewState ->
            AnimatedVisibility(
                visible = audioPlayerViewState.isAudioPlayerOpen,
                enter = slideInVertically(initialOffsetY = { it }),
                exit = slideOutVertically(targetOffsetY = { it })
            ) {
                // The player is shown only for a Success state with a non-null audio player state,
                // and it slides in and out by its own full height.
                AudioPlayer(viewState = audioPlayerViewState)
            }
        }
        AnimatedContentVisibility(
            visibleState = purchaseFloatingButtonVisibilityState,
        ) {
            // The sticky button only scrolls the page to the purchase box through the shared
            // helper; it does not add anything to the cart itself.
            VISButton(ButtonStyle.primary,
                stringResource(id = R.string.adp_purchasebox_online_sticky_cart_button_text),
                onClick = {
                    composeScrollHelper.scrollToItem(ArticleDetailScreenScrollItem.PurchaseBox)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                clickEventParameter = ClickEventParameter(
                    component = TrackingConst.Component.ARTICLE_STICKY_ADD_TO_CART,
                    interaction = "scroll-to-purchase-box",
                )
            )
        }
        }
    }, snackbarHost = {
        VISSnackbarHost(hostState = snackBarHostState)
    }) { contentPadding: PaddingValues ->
        val modifier = Modifier.padding(contentPadding)
        // A null view state matches none of the branches and renders nothing.
        when (viewState) {
            is ArticleDetailViewState.Success -> {
                // Tracks the page view with the article's matNr for every Success state.
                TrackScreenViewEvent(
                    ScreenTrackInfo(
                        TrackingConst.ScreenName.ARTICLE_DETAIL_PAGE,
                        viewState.matNr
                    )
                )
                if (viewState.snackBarViewState != null) {
                    val snackBarScope = rememberCoroutineScope()
                    val context = LocalContext.current
                    // Keyed on the snackbar view state, so each new snackbar state is shown once,
                    // and recompositions with the same state do not show it again.
                    LaunchedEffect(viewState.snackBarViewState) {
                        // The show call runs in snackBarScope, not in the effect's own scope, so
                        // restarting the effect with a new key does not cancel a snackbar that is
                        // already showing. Leaving this branch cancels it, because the remembered
                        // scope ends when it leaves composition.
                        snackBarScope.launch {
                            snackBarHostState.showForViewState(context, viewState.snackBarViewState)
                        }
                    }
                }
                // The success content gets the shared states and the helper; through them it sets
                // the toolbar title, wishlist icon and sticky button, and it opens the review
                // sheet with onShowCustomerReviews.
                Success(
                    success = viewState,
                    onColorVariantClick = onColorVariantClick,
                    modifier = modifier.testTag("adp_success"),
                    onShowCustomerReviews = {
                        showCustomerReviewBottomSheet = true
                    },
                    event = scrollEvent,
                    formatSelectionScrollStates = formatSelectionScrollStates,
                    screenScrollState = screenScrollState,
                    onStartPlayer = { viewState.audioPlayerViewState.onStartPlayer() },
                    toolbarWishListIconVisibilityState = toolbarWishListIconVisibilityState,
                    toolbarTitleState = toolbarTitleState,
                    purchaseFloatingButtonVisibilityState = purchaseFloatingButtonVisibilityState,
                    helper = composeScrollHelper,
                    config = featureConfig
                )
            }

            is ArticleDetailViewState.Loading -> {
                // Closes the review sheet whenever the page goes back to loading, so a reopened
                // sheet needs a new request from the success content.
                showCustomerReviewBottomSheet = false
                Loading(modifier = modifier.fillMaxSize())
            }

            is ArticleDetailViewState.Error -> {
                // Closes the review sheet on error as well, for the same reason as in the loading
                // branch.
                showCustomerReviewBottomSheet = false
                Error(
                    viewState.error,
                    modifier = modifier.fillMaxSize(),
                    onRetry = onRetryClicked
                )
            }

            else -> {}

        }
    }

    // Composed after the Scaffold, outside its content, so the sheet survives switches between
    // loading, error and success, and only the flag decides whether it shows.
    CustomerReviewBottomSheet(
        showCustomerReviewBottomSheet,
        onClickedClose = {
            showCustomerReviewBottomSheet = false
        }, onOpenCustomerReviewInformation
    )
}

@Composable
private fun Success(
    success: ArticleDetailViewState.Success,
    onColorVariantClick: (ColorSelectionItemViewState) -> Unit,
    onShowCustomerReviews: () -> Unit,
    modifier: Modifier = Modifier,
    event: LiveDataEvent<out ArticleDetailScreenScrollItem>?,
    formatSelectionScrollStates: List<ScrollState>,
    screenScrollState: ScrollState,
    onStartPlayer: () -> Unit,
    toolbarWishListIconVisibilityState: MutableState<Boolean>,
    toolbarTitleState: MutableState<String>,
    purchaseFloatingButtonVisibilityState: MutableState<Boolean>,
    helper: ComposeScrollHelper,
    config: FeatureConfig
) {
    // Only the phone layout gets the scroll event and the scroll helper. Both calls are
    // positional, and the three MutableState arguments come in a different order for each layout;
    // swapping the two Boolean states would still compile.
    if (isTablet()) {
        TabletContent(
            success,
            formatSelectionScrollStates,
            screenScrollState,
            onColorVariantClick,
            onShowCustomerReviews,
            modifier,
            { onStartPlayer() },
            toolbarWishListIconVisibilityState,
            toolbarTitleState,
            purchaseFloatingButtonVisibilityState,
            config
        )
    } else {
        PhoneContent(
            success,
            event,
            formatSelectionScrollStates,
            screenScrollState,
            onColorVariantClick,
            onShowCustomerReviews,
            modifier,
            { onStartPlayer() },
            purchaseFloatingButtonVisibilityState,
            toolbarTitleState,
            toolbarWishListIconVisibilityState,
            helper,
            config
        )
    }
}

@Composable
private fun Loading(modifier: Modifier = Modifier) {
    // Centers an indeterminate spinner in whatever size the caller's modifier gives.
    Box(modifier = modifier, contentAlignment = Alignment.Center) { CircularProgressIndicator() }
}

@Composable
private fun Error(throwable: Throwable, modifier: Modifier = Modifier, onRetry: () -> Unit) {
    // The error and retry listener are set in factory, which runs when the view is created;
    // recomposition reuses that view and does not apply a new throwable to it.
    AndroidView(
        factory = { context ->
            ErrorPage(context).apply {
                // Maps the throwable to the error page's own view state, which decides what the
                // page shows.
                showError(throwable.toErrorPageViewState())
                setOnRetryClickListener { onRetry() }
            }
        },
        modifier = modifier.fillMaxSize()
    )
}

@Composable
private fun AnimatedContentVisibility(
    visibleState: State<Boolean>,
    content: @Composable () -> Unit
) {
    // Combines a fade with a slide by the content's full height, on both enter and exit, for the
    // sticky purchase button.
    AnimatedVisibility(
        visible = visibleState.value,
        enter = fadeIn() + slideInVertically(initialOffsetY = { it }),
        exit = fadeOut() + slideOutVertically(targetOffsetY = { it })
    ) {
        content()
    }
}

//
// Preview
//

@Composable
private fun Preview_ArticleDetailScreenLoading() = PreviewVISTheme {
    Loading(modifier = Modifier)
}

@Composable
private fun Preview_ArticleDetailScreenError() = PreviewVISTheme {
    // An empty Throwable and a no-op retry, as the trailing lambda, are enough to render the error
    // page.
    Error(throwable = Throwable(), modifier = Modifier) {}
}

@Composable
private fun Preview_ArticleDetailScreenSuccess(
    viewState: ArticleDetailViewState.Success
) = PreviewVISTheme {
    // The preview passes no format selection scroll states, a fresh scroll state at zero and no
    // scroll event, so nothing scrolls by itself.
    ArticleDetailContent(
        viewState = viewState,
        onColorVariantClick = {},
        onNavigationClick = {},
        onRetryClicked = {},
        onOpenCustomerReviewInformation = {},
        onToggleWishlistIcon = {},
        scrollEvent = null,
        formatSelectionScrollStates = emptyList(),
        screenScrollState = ScrollState(0),
        featureConfig = object : FeatureConfig {
            // Turns every feature on so that all sections gated by the config render in the
            // preview.
            override fun isFeatureEnabled(feature: Feature): Boolean {
                return true
            }

            // Each single text lookup returns the same placeholder, whatever config key is asked
            // for.
            override fun getText(textConfig: TextConfig): String {
                return "Text"
            }

            // Returns three items, so list-based sections have more than one entry to lay out.
            override fun getTextList(textConfig: TextConfig): List<String> {
                return listOf("Text 1", "Text 2", "Text 3")
            }
        }
    )
}
