/*
 * Renders the used-book shipping cart with Jetpack Compose from a view model's viewState and
 * snackbarViewState flows. UsedBookShippingCartScreen collects both flows and builds a Scaffold
 * with toolbar, bottom bar and snackbar host. It routes user actions to view model calls: back,
 * close, add article, remove article and checkout. UsedBookShippingCartContent shows either an
 * empty-cart placeholder or the article list, depending on isShippingCartEmpty. The bottom bar
 * with totals and the checkout button uses the same check, so it is composed only when the list is
 * shown. The close dialog's and price info sheet's visibility flags live in rememberSaveable
 * state, so they survive configuration changes.
 */
package eu.alvilio.app.ui.usedbook.shippingcart

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import eu.alvilio.app.R
import eu.alvilio.app.ui.usedbook.UsedBookArticleViewState
import eu.alvilio.app.ui.usedbook.components.CloseFeatureDialog
import eu.alvilio.app.ui.usedbook.components.UsedBookPriceInfoSheet
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.ui.design.element.Message
import eu.alvilio.ui.design.element.VISInfoMessage
import eu.alvilio.ui.design.element.VISToolbar
import eu.alvilio.ui.design.element.button.ButtonStyle
import eu.alvilio.ui.design.element.button.ClickEventParameter
import eu.alvilio.ui.design.element.button.VISButton
import eu.alvilio.ui.design.element.link.LinkStyle
import eu.alvilio.ui.design.element.link.VISLink
import eu.alvilio.ui.design.theme.VISTheme
import eu.alvilio.ui.utils.StringResource
import eu.alvilio.ui.views.message.MessageType
import eu.alvilio.ui.views.message.MessageViewState
import eu.alvilio.ui.views.snackbar.VISSnackbarHost
import eu.alvilio.ui.views.snackbar.showForViewState

import kotlinx.coroutines.launch

@Composable
fun UsedBookShippingCartScreen(viewModel: UsedBookShippingCartViewModel) {
    // collectAsState recomposes the screen on every new view state emitted by the view model.
    val viewState by viewModel.viewState.collectAsState()
    val snackbarViewState by viewModel.snackbarViewState.collectAsState()
    // Saveable so an open close-confirmation dialog is still open after the activity is recreated,
    // for example on rotation.
    var isCloseFeatureDialogVisible by rememberSaveable { mutableStateOf(false) }
    // Remembered so one host instance persists across recompositions; a fresh host would drop the
    // snackbar currently displayed.
    val snackBarHostState = remember {
        SnackbarHostState()
    }

    // A null snackbar state shows nothing; the scope and context are only needed when there is
    // something to display.
    snackbarViewState?.let {
        val scope = rememberCoroutineScope()
        val context = LocalContext.current

        // Keyed on the snackbar state, so the effect runs again only when an unequal state
        // arrives. The display is launched in the remembered scope rather than the effect's own
        // coroutine, so cancelling the effect on a new key does not cancel a snackbar mid-show.
        LaunchedEffect(it) {
            scope.launch {
                // showSnackbar waits until the current snackbar is gone, so dismissing first lets
                // the new message replace the old one at once instead of queueing behind it.
                snackBarHostState.currentSnackbarData?.dismiss()
                snackBarHostState.showForViewState(context, it)
            }
        }
    }
    Scaffold(
        topBar = {
            VISToolbar(
                title = stringResource(id = R.string.usedbook_shipping_cart_heading),
                onNavigationClick = { viewModel.navigateBack() },
                onCloseClick = { isCloseFeatureDialogVisible = true },
            )
        },
        bottomBar = {
            if (!viewState.isShippingCartEmpty()) {
                // Divider and 16dp spacer separate the summary and buttons from the scrolling
                // content above.
                Column(modifier = Modifier.fillMaxWidth()) {
                    Divider(
                        color = VISTheme.colors.greyscale20
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    // Add and continue actions go to the same navigation calls as the empty-state
                    // button and checkout flow.
                    BottomContent(
                        state = viewState,
                        onAddArticle = { viewModel.navigateToArticleInput() },
                        onContinue = { viewModel.navigateToCheckout() })
                }
            }
        },
        snackbarHost = {
            VISSnackbarHost(
                hostState = snackBarHostState
            )
        }) { paddingValues ->
        UsedBookShippingCartContent(
            modifier = Modifier.padding(paddingValues),
            state = viewState,
            onAddArticle = { viewModel.navigateToArticleInput() },
            onRemoveArticle = { viewModel.onRemoveArticleClick(it) }
        )
        // Visibility is driven by the saveable flag set from the toolbar close icon. On confirm
        // the flag is cleared before onCloseFeatureClick runs, so the dialog closes whatever the
        // view model does next.
        CloseFeatureDialog(
            showDialog = isCloseFeatureDialogVisible,
            onConfirmation = {
                isCloseFeatureDialogVisible = false
                viewModel.onCloseFeatureClick()
            },
            onDismissRequest = {
                isCloseFeatureDialogVisible = false
            },
            title = R.string.mcbv2_confirm_close_title,
            description = R.string.mcbv2_confirm_close_info,
            confirmLabel = R.string.mcbv2_confirm_close_confirm,
            dismissLabel = R.string.mcbv2_confirm_close_cancel
        )
    }
}

/**
 * Sample state: one article, canAddMoreArticles false, so the max-reached info message appears.
 * isMinSumReached true enables the checkout button. It renders only the content, without a view
 * model.
 */
@Composable
private fun Preview_UsedBookShippingCartScreen() {
    val state = UsedBookShippingCartViewState(
        articles = listOf(
            UsedBookShippingCartArticleViewState(
                usedBookArticle = UsedBookArticleViewState(
                    authors = "Author",
                    title = "Title",
                    format = "Book",
                    price = StringResource(R.string.usedbook_list_item_catalog_price, 4),
                    isbn13 = "9783125689781",
                    coverUrl = "/img",
                    matNr = "9783125689781",
                ),
                id = 1L,
            )
        ),
        canAddMoreArticles = false,
        minPriceNotReachedText = StringResource(R.string.usedbook_shipping_cart_info_min_price_not_reached),
        isMinSumReached = true,
        numberOfArticles = 1,
        priceSum = "4 €",

        )
    UsedBookShippingCartContent(
        state = state,
        onAddArticle = {},
        onRemoveArticle = {}
    )
}

/**
 * Chooses between the empty placeholder and the article list, and owns the price info sheet's
 * state, since the link that opens it sits inside the list.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun UsedBookShippingCartContent(
    modifier: Modifier = Modifier,
    state: UsedBookShippingCartViewState,
    onAddArticle: () -> Unit,
    onRemoveArticle: (Long) -> Unit
) {
    // Created here and handed to the sheet so its state is remembered across recompositions of
    // this content.
    val sheetState = rememberModalBottomSheetState()
    var isPriceInfoVisible by rememberSaveable { mutableStateOf(false) }
    if (state.isShippingCartEmpty()) {
        EmptyShippingCart(
            modifier = modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp), onAddArticle = onAddArticle
        )
    } else {
        Column(modifier = modifier.fillMaxSize()) {
            // weight(1f) lets the list take all remaining height of the column.
            ArticleList(
                modifier = Modifier.weight(1f),
                state = state,
                onRemoveArticle = onRemoveArticle,
                onShowPriceInfoClick = { isPriceInfoVisible = true },
            )
        }
    }
    // Composed in both branches; the sheet itself decides from showSheet whether to appear, and
    // dismissing resets the flag.
    UsedBookPriceInfoSheet(
        sheetState = sheetState,
        showSheet = isPriceInfoVisible,
        onDismissRequest = { isPriceInfoVisible = false }
    )
}

/**
 * Lazy list order: optional max-reached notice, then one row per article, each followed by a
 * divider, then a centered price info link.
 */
@Composable
private fun ArticleList(
    modifier: Modifier = Modifier,
    state: UsedBookShippingCartViewState,
    onRemoveArticle: (Long) -> Unit,
    onShowPriceInfoClick: () -> Unit,
) {
    Column(modifier = modifier.fillMaxWidth()) {
        LazyColumn(
            state = rememberLazyListState(),
            verticalArrangement = Arrangement.Top
        ) {
            // Shown at the top only when the view state says the cart is full, explaining why no
            // add button appears in the bottom bar.
            if (!state.canAddMoreArticles) {
                item {
                    VISInfoMessage(
                        message = stringResource(id = R.string.mcbv2_detail_max_number_reached),
                    )
                }
            }

            // Each removal click passes the article id up to the view model via onRemoveArticle.
            items(state.articles) { article ->
                UsedBookShippingCartListItem(
                    viewState = article,
                    onRemoveArticle = onRemoveArticle,
                )
                Divider(
                    color = VISTheme.colors.greyscale30
                )
            }

            item {
                // fillMaxWidth then wrapContentWidth centers the link horizontally while keeping a
                // full-width tap row with 16dp vertical padding.
                VISLink(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 16.dp)
                        .wrapContentWidth(Alignment.CenterHorizontally),
                    linkStyle = LinkStyle.standard,
                    text = stringResource(id = R.string.usedbook_list_item_age_info_title),
                    clickEventParameter = ClickEventParameter(
                        component = TrackingConst.Component.USED_BOOK_SHIPPING_CART,
                        interaction = "ueber-preise-informieren"
                    )
                ) {
                    onShowPriceInfoClick()
                }
            }
        }
    }
}

/**
 * Two weighted spacers share the free height equally, centering the image and text block
 * vertically and pushing the add button toward the bottom, 30dp above the edge.
 */
@Composable
private fun EmptyShippingCart(
    modifier: Modifier,
    onAddArticle: () -> Unit,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.weight(1f))
        Image(
            painter = painterResource(R.drawable.used_book_empty_shipping_cart_box),
            contentDescription = "Leere Versandbox",
            modifier = Modifier.fillMaxWidth(),
            alignment = Alignment.Center
        )
        Spacer(modifier = Modifier.height(30.dp))
        Text(
            text = stringResource(id = R.string.usedbook_shipping_cart_empty_title),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = VISTheme.typography.headlineMedium
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = stringResource(R.string.usedbook_shipping_cart_empty_info),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = VISTheme.typography.textStandard
        )
        Spacer(modifier = Modifier.weight(1f))
        VISButton(
            modifier = Modifier.fillMaxWidth(),
            style = ButtonStyle.primary,
            text = stringResource(R.string.usedbook_shipping_cart_empty_add_article),
            leadingIcon = R.drawable.ic_plus,
            onClick = onAddArticle,
            clickEventParameter = ClickEventParameter(
                TrackingConst.Component.USED_BOOK_SHIPPING_CART_EMPTY,
                "artikel-hinzufuegen"
            )
        )
        Spacer(modifier = Modifier.height(30.dp))
    }
}

/**
 * Summary line, optional minimum-price warning and action buttons; the trailing spacer is emitted
 * into the caller's Column, below this content.
 */
@Composable
private fun BottomContent(
    state: UsedBookShippingCartViewState,
    onAddArticle: () -> Unit,
    onContinue: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .background(VISTheme.colors.greyscale00),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Formats the summary from numberOfArticles and priceSum, e.g. 1 and "4 €" in the preview,
        // cut to one ellipsized line.
        Text(
            text = stringResource(
                id = R.string.usedbook_shipping_cart_bottom_sheet_info,
                state.numberOfArticles,
                state.priceSum
            ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = VISTheme.typography.textLargeStrong
        )
        Spacer(modifier = Modifier.height(16.dp))
        // Warning and its spacer appear only when the view state carries minPriceNotReachedText,
        // so no extra gap is left when it is null.
        state.minPriceNotReachedText?.let {
            Message(
                modifier = Modifier.fillMaxWidth(),
                messageViewState = MessageViewState(MessageType.URGENT, null, it)
            )
            Spacer(modifier = Modifier.height(16.dp))
        }
        // When both buttons show, each has weight 1f and they split the row width minus the 16dp
        // spacer equally. Without the add button, continue fills the whole row.
        Row(modifier = Modifier.fillMaxWidth()) {
            if (state.canAddMoreArticles) {
                VISButton(
                    modifier = Modifier.weight(weight = 1f),
                    style = ButtonStyle.secondary,
                    text = stringResource(R.string.mcbv2_add_new_article),
                    leadingIcon = R.drawable.ic_plus,
                    onClick = { onAddArticle() },
                    clickEventParameter = ClickEventParameter(
                        TrackingConst.Component.USED_BOOK_SHIPPING_CART,
                        "artikel-hinzufuegen"
                    )
                )
                Spacer(modifier = Modifier.width(16.dp))
            }
            // Checkout stays disabled until the view state reports the minimum sum as reached.
            VISButton(
                modifier = Modifier.weight(weight = 1f),
                style = ButtonStyle.primary,
                text = stringResource(R.string.usedbook_shipping_cart_continue_to_checkout),
                onClick = { onContinue() },
                enabled = state.isMinSumReached,
                clickEventParameter = ClickEventParameter(
                    TrackingConst.Component.USED_BOOK_SHIPPING_CART,
                    "weiter"
                )
            )
        }
    }
    // Gives a 30dp bottom margin below the buttons, outside the column's padded background.
    Spacer(modifier = Modifier.height(30.dp))
}
