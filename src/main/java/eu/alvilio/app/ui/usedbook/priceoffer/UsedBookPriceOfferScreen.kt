/*
 * Renders the used book price offer step from the view model's state. The state is one of three:
 * loading, an offer with accept and decline buttons, or one of three error layouts chosen by the
 * exception type. The toolbar, screen tracking and close-feature confirmation dialog are composed
 * in every state. User actions are forwarded straight to view model methods. Only the visibility
 * of the dialog and of the price info sheet is held here, in saveable state, so it survives
 * configuration changes.
 */
package eu.alvilio.app.ui.usedbook.priceoffer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

import coil.compose.AsyncImage

import eu.alvilio.app.R
import eu.alvilio.app.ui.usedbook.UsedBookArticleViewState
import eu.alvilio.app.ui.usedbook.components.CloseFeatureDialog
import eu.alvilio.app.ui.usedbook.components.UsedBookPriceInfoSheet
import eu.alvilio.domain.exception.NoOfferForArticleException
import eu.alvilio.domain.exception.NotFoundException
import eu.alvilio.domain.tracking.ScreenTrackInfo
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.ui.design.element.VISErrorScreen
import eu.alvilio.ui.design.element.Message
import eu.alvilio.ui.design.element.VISToolbar
import eu.alvilio.ui.design.element.button.VISButton
import eu.alvilio.ui.design.element.button.ButtonStyle
import eu.alvilio.ui.design.element.button.ClickEventParameter
import eu.alvilio.ui.design.element.link.VISLink
import eu.alvilio.ui.design.element.link.LinkStyle
import eu.alvilio.ui.design.theme.VISTheme
import eu.alvilio.ui.design.util.Loading
import eu.alvilio.ui.design.util.TrackScreenViewEvent
import eu.alvilio.ui.errorpage.ErrorPage
import eu.alvilio.ui.errorpage.toErrorPageViewState
import eu.alvilio.ui.utils.StringResource
import eu.alvilio.ui.views.message.MessageType

@Composable
fun UsedBookPriceOfferScreen(viewModel: UsedBookPriceOfferViewModel) {
    // collectAsState is called without an initial value, so viewState supplies its current value
    // at once. Each new state recomposes the screen.
    val viewState by viewModel.viewState.collectAsState()
    // The flag is saved with rememberSaveable, so an open close dialog stays open after rotation.
    var isCloseFeatureDialogVisible by rememberSaveable { mutableStateOf(false) }

    // The screen view is tracked under one fixed screen name, whichever state is shown.
    TrackScreenViewEvent(
        screenTrackInfo = ScreenTrackInfo(
            screenName = TrackingConst.ScreenName.USED_BOOK_PRICE_OFFER
        )
    )

    // The back arrow goes straight to the view model. The close icon only opens the confirmation
    // dialog, so leaving the feature always needs a confirmation.
    Scaffold(
        topBar = {
            VISToolbar(
                title = stringResource(R.string.used_book_mobilisar_feat_price_offer_title),
                onNavigationClick = viewModel::navigateBack,
                onCloseClick = { isCloseFeatureDialogVisible = true }
            )
        }
    ) { paddingValues ->
        when (val state = viewState) {
            is UsedBookPriceOfferViewState.Success -> {
                // The Scaffold padding is passed down so the content starts below the toolbar.
                UsedBookPriceOfferContent(
                    modifier = Modifier.padding(paddingValues),
                    success = state,
                    onAcceptOffer = viewModel::onAcceptOffer,
                    onDeclineOffer = viewModel::onDeclineOffer
                )
            }
            is UsedBookPriceOfferViewState.Error -> {
                val error = state.error

                // The two specific exception types are checked before else, so only other errors
                // reach the generic error page with a retry action.
                when (error) {
                    is NoOfferForArticleException -> {
                        // With no offer for this book, the primary button goes back and the
                        // secondary one continues to the shipping cart through
                        // navigateToShippingCart.
                        VISErrorScreen(
                            imageResId = R.drawable.ic_used_book_no_offer,
                            title = StringResource(R.string.used_book_mobilisar_feat_no_offer_title),
                            description = StringResource(R.string.used_book_mobilisar_feat_no_offer_message),
                            primaryButtonText = StringResource(R.string.used_book_mobilisar_feat_no_offer_button),
                            secondaryButtonText = StringResource(R.string.used_book_mobilisar_feat_price_offer_next_feat),
                            onPrimaryButtonClick = viewModel::navigateBack,
                            onSecondaryButtonClick = viewModel::navigateToShippingCart
                        )
                    }
                    is NotFoundException -> {
                        // An unknown book offers only a way back; there is no path forward to the
                        // cart.
                        VISErrorScreen(
                            title = StringResource(R.string.used_book_mobilisar_feat_unknown_book_title),
                            description = StringResource(R.string.used_book_mobilisar_feat_unknown_book_msg),
                            primaryButtonText = StringResource(R.string.used_book_mobilisar_feat_not_possible_button),
                            onPrimaryButtonClick = viewModel::navigateBack
                        )
                    }
                    else -> {
                        // The factory runs only when the view is first created, and no update
                        // block is given. The page therefore keeps the error and listener it was
                        // built with while this branch stays composed.
                        AndroidView(
                            factory = { context ->
                                ErrorPage(context).apply {
                                    showError(error.toErrorPageViewState())
                                    setOnRetryClickListener {
                                        // Retry asks the view model to load the offer again. A new
                                        // state then replaces this branch on recomposition.
                                        viewModel.getPriceOfferInfo()
                                    }
                                }
                            },
                            modifier = Modifier.fillMaxSize()
                        )
                    }
                }
            }
            // Loading is matched by equality, without is, because it has a single instance.
            UsedBookPriceOfferViewState.Loading -> {
                Loading(
                    modifier = Modifier.fillMaxSize()
                )
            }
        }

        // The dialog is composed in every state and shown only when the flag is set. Confirming
        // first hides it and then asks the view model to close the feature. Dismissing only hides
        // it.
        CloseFeatureDialog(
            showDialog = isCloseFeatureDialogVisible,
            onConfirmation = {
                isCloseFeatureDialogVisible = false
                viewModel.onCloseFeatureClick()
            },
            onDismissRequest = {
                isCloseFeatureDialogVisible = false
            },
            title = R.string.used_book_mobilisar_feat_close_dlg_header,
            description = R.string.used_book_mobilisar_feat_close_dlg_message,
            confirmLabel = R.string.used_book_mobilisar_feat_close_dlg_continue_button,
            dismissLabel = R.string.used_book_mobilisar_feat_close_dlg_leave_button
        )
    }
}

/**
 * The opt-in is needed for rememberModalBottomSheetState, which is marked experimental in Material
 * 3.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun UsedBookPriceOfferContent(
    modifier: Modifier = Modifier,
    success: UsedBookPriceOfferViewState.Success,
    onAcceptOffer: () -> Unit,
    onDeclineOffer: () -> Unit
) {
    // The sheet state is created here, rather than inside the sheet, so it persists across
    // recompositions of the sheet.
    val sheetState = rememberModalBottomSheetState()
    // The visibility flag is separate from sheetState and saved, so an open info sheet is restored
    // after a configuration change.
    var isSheetVisible by rememberSaveable { mutableStateOf(false) }

    // The column fills the whole height. This lets the weighted spacer further down push the two
    // buttons to the bottom edge.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.used_book_mobilisar_feat_price_offer_lead),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = VISTheme.typography.textStandard
        )

        Spacer(modifier = Modifier.height(36.dp))

        Row(
            modifier = Modifier.fillMaxWidth()
        ) {
            // The cover card has a fixed width, and the description takes the remaining row width.
            ArticleImage(coverUrl = success.article.coverUrl)

            ArticleDescription(success)
        }

        Spacer(modifier = Modifier.height(36.dp))

        // The warning appears only when the view state reports this article as already in the
        // shipping cart. Its spacer is added with it, so no gap is left when the warning is
        // hidden.
        if (success.isArticleAlreadyInShippingCart) {
            Message(
                modifier = Modifier.fillMaxWidth(),
                messageType = MessageType.URGENT
            ) {
                Text(text = stringResource(R.string.used_book_mobilisar_feat_mqr_code_reused))
            }

            Spacer(modifier = Modifier.height(16.dp))
        }

        // The price is nullable. When it is null, no price text is drawn, but the 16 dp spacer
        // below still is. The StringResource is resolved against the current context.
        success.article.price?.let { price ->
            Text(
                text = price.resolve(LocalContext.current),
                style = VISTheme.typography.headlineLarge
            )
        }

        Spacer(modifier = Modifier.height(16.dp))

        // Link without ripple effect
        CompositionLocalProvider(LocalRippleConfiguration provides null) {
            // fillMaxWidth followed by wrapContentWidth centres the link's own width inside the
            // full row. The click only opens the price info sheet.
            VISLink(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentWidth(Alignment.CenterHorizontally),
                linkStyle = LinkStyle.standard,
                text = stringResource(R.string.used_book_mobilisar_feat_price_info_sheet_header),
                clickEventParameter = ClickEventParameter(
                    component = TrackingConst.Component.USED_BOOK_PRICE_OFFER,
                    interaction = "ueber-preise-informieren"
                ),
                onClick = {
                    isSheetVisible = true
                }
            )
        }

        // The weighted spacer takes whatever height is left over, so the button block stays pinned
        // to the bottom.
        Spacer(modifier = Modifier.weight(1f))

        // Accept and decline are forwarded to the callbacks without any check. Each button sends
        // its own tracking interaction under the same component.
        VISButton(
            style = ButtonStyle.primary,
            text = stringResource(R.string.used_book_mobilisar_feat_price_offer_accept_offer_button),
            onClick = onAcceptOffer,
            modifier = Modifier.fillMaxWidth(),
            clickEventParameter = ClickEventParameter(
                component = TrackingConst.Component.USED_BOOK_PRICE_OFFER,
                interaction = "preis-bestaetigen"
            )
        )

        Spacer(modifier = Modifier.height(20.dp))

        VISButton(
            style = ButtonStyle.secondary,
            text = stringResource(R.string.used_book_mobilisar_feat_price_offer_decline_offer_button),
            onClick = onDeclineOffer,
            modifier = Modifier.fillMaxWidth(),
            clickEventParameter = ClickEventParameter(
                component = TrackingConst.Component.USED_BOOK_PRICE_OFFER,
                interaction = "preis-ablehnen"
            )
        )

        Spacer(modifier = Modifier.height(30.dp))
    }

    // The sheet sits outside the column and is always composed. showSheet decides whether it is
    // displayed, and dismissing it clears the flag.
    UsedBookPriceInfoSheet(
        sheetState = sheetState,
        showSheet = isSheetVisible,
        onDismissRequest = { isSheetVisible = false }
    )
}

@Composable
private fun ArticleImage(coverUrl: String?) {
    // The card is fixed at 120 dp wide, and its height follows the image.
    Card(
        modifier = Modifier
            .width(120.dp)
            .wrapContentHeight(),
        shape = RoundedCornerShape(8.dp),
        elevation = CardDefaults.cardElevation()
    ) {
        // The placeholder drawable is shown while the cover loads. The image fills the card width
        // minus 10 dp of padding on each side.
        AsyncImage(
            model = coverUrl,
            contentDescription = "Artikel-Bild",
            modifier = Modifier
                .padding(10.dp)
                .fillMaxWidth(),
            placeholder = painterResource(R.drawable.visk_preview_book_cover),
            contentScale = ContentScale.FillHeight
        )
    }
}

@Composable
private fun ArticleDescription(success: UsedBookPriceOfferViewState.Success) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The author line is skipped when authors is null or empty, and it is limited to a single
        // line.
        success.article.authors?.let { authors ->
            if (authors.isNotEmpty()) {
                Text(
                    text = authors,
                    maxLines = 1
                )
            }
        }
        // The title is the only required text. It is cut to two lines with an ellipsis.
        Text(
            text = success.article.title,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = VISTheme.typography.textStandardBlack
        )

        Spacer(modifier = Modifier.height(20.dp))

        // The format line is skipped when format is null. The 20 dp spacer above it remains either
        // way.
        success.article.format?.let { format ->
            Text(
                text = format,
                style = VISTheme.typography.textStandardStrong
            )
        }
    }
}

/**
 * The preview sets both flags to false, so the already-in-cart warning is not shown. Accept and
 * decline do nothing here.
 */
@Preview
@Composable
private fun Preview_UsedBookPriceOfferContent() {
    UsedBookPriceOfferContent(
        success = UsedBookPriceOfferViewState.Success(
            article = UsedBookArticleViewState(authors = "Sample Author", title = "Sample Title", format = "Sample Format", price = StringResource(R.string.kaufknecht_price_eur_without_currency, 4), isbn13 = "9783125689781", coverUrl = "A1234567", matNr = "A1234567"),
            willShippingCartBeFull = false,
            isArticleAlreadyInShippingCart = false
        ),
        onAcceptOffer = {},
        onDeclineOffer = {}
    )
}
