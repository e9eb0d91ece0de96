package eu.alvilio.app.ui.usedbook.priceoffer

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import eu.alvilio.app.R
import eu.alvilio.ui.design.theme.VISTheme

/**
 * onNavigatePlus goes straight to the content without passing through the view model. The other
 * callbacks all go to the view model.
 */
@Composable
fun UsedBookPriceOfferScreen(
    onNavigatePlus: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: UsedBookPriceOfferViewModel = hiltViewModel(),
) {
    val viewState by viewModel.viewState.collectAsState()

    // remember(viewModel) keeps the same lambda instances across recompositions. New ones are made
    // only when the view model changes, so the content is not recomposed for fresh lambdas.
    val onNavigateBack = remember(viewModel) { { viewModel.onNavigateBack() } }
    val onRetryGetArticleData = remember(viewModel) { { viewModel.retryGetArticleData() } }
    val onPriceOffer = remember(viewModel) { { viewModel.getBestArticlePriceOffer() } }
    val onBuyBestOffer = remember(viewModel) { { viewModel.buyBestArticlePriceOffer() } }
    // Positions come from the list in the content, and the view model resolves the chosen offer.
    val onBuyAtPosition = remember(viewModel) { { position: Int -> viewModel.buyArticlePriceOffer(position) } }

    UsedBookPriceOfferContent(
        viewState = viewState,
        onNavigateBack = onNavigateBack,
        onRetryGetArticleData = onRetryGetArticleData,
        onPriceOffer = onPriceOffer,
        onBuyBestOffer = onBuyBestOffer,
        onBuyAtPosition = onBuyAtPosition,
        onNavigatePlus = onNavigatePlus,
        modifier = modifier,
    )
}

@Composable
private fun UsedBookPriceOfferContent(
    viewState: UsedBookPriceOfferViewState,
    onNavigateBack: () -> Unit,
    onRetryGetArticleData: () -> Unit,
    onPriceOffer: () -> Unit,
    onBuyBestOffer: () -> Unit,
    onBuyAtPosition: (Int) -> Unit,
    onNavigatePlus: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The text is derived from showAdditionalInfo and may be null. It is passed on unchanged as
    // showDiscountHeader.
    val showDiscountHeader = viewState.showAdditionalInfo.toDiscountTextOrNull()
    // Hoisted above the when so the scroll position survives a switch through Loading and back to
    // Content.
    val listState = rememberLazyListState()

    // The loading or content body below is passed as the scaffold's trailing lambda.
    UsedBookScaffold(
        title = {
            Text(
                text = stringResource(R.string.eu_alvilio_used_book_screen_title),
                style = VISTheme.typography.textStandard,
            )
        },
        showAdditionalInfo = viewState.showAdditionalInfo,
        errorCardViewState = viewState.errorCardViewState,
        onRetryGetArticleData = onRetryGetArticleData,
        onNavigateBack = onNavigateBack,
        onNavigatePlus = onNavigatePlus,
        modifier = modifier,
        keyboardOverlay = {
            DismissKeyboardButton(
                isVisible = viewState.showKeyboardOverlay,
                onClick = onPriceOffer,
            )
        },
    ) {
        // Inside the Content branch, viewState.screen is smart cast, which gives access to its
        // offer fields.
        when (viewState.screen) {
            UsedBookPriceOfferScreenState.Loading -> FullScreenLoadingIndicator()

            is UsedBookPriceOfferScreenState.Content -> ArticlePriceOfferListForCart(
                matNr = viewState.matNr,
                matNrBackup = viewState.matNrBackup,
                isBestMatNr = viewState.isBestMatNr,
                showDiscountHeader = showDiscountHeader,
                title = viewState.title,
                isRented = viewState.isRented,
                isEbook = viewState.isEbook,
                priceOfferState = viewState.screen.priceOfferState,
                bestPriceOfferProgress = viewState.screen.bestPriceOfferProgress,
                priceOfferProgress = viewState.screen.priceOfferProgress,
                priceOfferViewState = viewState.screen.priceOfferViewState,
                isOffersSelectable = viewState.screen.isOffersSelectable,
                isCartEnabled = viewState.screen.isCartEnabled,
                onBuyBestOffer = onBuyBestOffer,
                onBuyAtPosition = onBuyAtPosition,
                listState = listState,
            )
        }
    }
}
