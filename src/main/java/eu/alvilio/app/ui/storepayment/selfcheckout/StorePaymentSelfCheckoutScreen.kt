/*
 * Renders the self-checkout payment step. The public screen observes the view model's LiveData
 * state. Once the cart is paid it hands off to the caller. Otherwise it records a screen view and
 * shows a centred, scrollable column with the cart's QR code, a headline, a description and a help
 * link. State flows one way from the view model into the private content composables, and the only
 * outward events are the help click and the paid callback. The cart id is attached to the QR image
 * as a custom semantics property next to a test tag.
 */
package eu.alvilio.app.ui.storepayment.selfcheckout

import android.graphics.Bitmap
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text
import androidx.core.graphics.drawable.toBitmap
import eu.alvilio.app.R
import eu.alvilio.app.ui.storepayment.selfcheckout.StorePaymentSelfCheckoutViewModel.ViewState
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.ui.design.element.link.LinkStyle
import eu.alvilio.ui.design.element.link.VISLink
import eu.alvilio.ui.design.theme.VISTheme
import eu.alvilio.ui.design.util.TrackScreenViewEvent

@Composable
fun StorePaymentSelfCheckoutScreen(
    viewModel: StorePaymentSelfCheckoutViewModel,
    onHelpClick: () -> Unit,
    onIsCartPaidSuccessfully: () -> Unit,
) {
    // Until the LiveData has emitted, observeAsState yields null and nothing is drawn; the screen
    // recomposes when a value arrives.
    val viewState = viewModel.viewState.observeAsState().value ?: return

    // The callback runs during composition, so it fires again on every recomposition while the
    // flag stays true. Tracking and content are skipped in that case.
    if (viewState.isCartPaidSuccessfully) {
        onIsCartPaidSuccessfully()
        return
    }

    // Placed after the paid check so a screen view is recorded only when the QR content is
    // actually shown.
    TrackScreenViewEvent(
        TrackingConst.ScreenName.STORE_PAYMENT_PAYMENT_SELF_CHECKOUT,
    )

    StorePaymentSelfCheckoutContent(
        viewState = viewState,
        onHelpClick = onHelpClick,
    )
}

@Composable
private fun StorePaymentSelfCheckoutContent(
    viewState: ViewState,
    onHelpClick: () -> Unit,
) {
    Box(
        modifier = Modifier.fillMaxSize(),
    ) {
        // The full-size Box centres short content, while the Column scrolls by itself when it is
        // taller than the screen.
        QrCodeInformation(
            modifier = Modifier.align(Alignment.Center),
            viewState = viewState,
            onHelpClick = onHelpClick,
        )
    }
}

@Composable
private fun QrCodeInformation(
    modifier: Modifier,
    viewState: ViewState,
    onHelpClick: () -> Unit,
) {
    val scrollState = rememberScrollState()

    Column(
        modifier = modifier
            .padding(
                horizontal = 32.dp,
            )
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The bitmap is converted with asImageBitmap on each composition. A null
        // contentDescription leaves the image without spoken text, but the semantics block still
        // carries the cart id.
        Image(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally)
                .padding(16.dp)
                .size(160.dp)
                .testTag("storepayment_qr_code_sco")
                .semantics {
                    // Stores the cart id on this image's semantics node, so it can be matched by
                    // key together with the "storepayment_qr_code_sco" tag.
                    this.set(
                        key = cartIdSemanticsPropertyKey,
                        value = viewState.cartId,
                    )
                },
            bitmap = viewState.qrCode.asImageBitmap(),
            contentDescription = null,
        )
        Text(
            modifier = Modifier
                .padding(
                    top = 16.dp,
                ),
            text = stringResource(R.string.store_payment_self_checkout_qr_code_headline),
            style = VISTheme.typography.headlineMedium,
        )
        Text(
            modifier = Modifier
                .padding(
                    top = 8.dp,
                ),
            text = stringResource(R.string.store_payment_self_checkout_qr_code_description),
            style = VISTheme.typography.textStandard,
        )
        // Taps are forwarded to onHelpClick, and no click event parameter is passed along.
        VISLink(
            modifier = Modifier
                .padding(
                    top = 8.dp,
                ),
            linkStyle = LinkStyle.smallSoft,
            text = stringResource(R.string.store_payment_self_checkout_qr_code_help),
            clickEventParameter = null,
            onClick = onHelpClick,
        )
    }
}

/**
 * Public and top-level, so code outside this file can look up the same key. The name is the label
 * shown when the semantics tree is printed.
 */
val cartIdSemanticsPropertyKey = SemanticsPropertyKey<String>(
    name = "cartIdSemanticsPropertyKey",
)

@Composable
private fun Preview_StorePaymentSelfCheckoutContent() {
    val context = LocalContext.current
    // Builds a 100x100 bitmap from the round app icon for the preview. The !! throws if the
    // drawable cannot be loaded.
    val myBitmap: Bitmap = AppCompatResources.getDrawable(
        context,
        R.drawable.app_icon_round,
    )?.toBitmap(
        width = 100,
        height = 100,
    )!!

    // Uses an empty cart id and an unpaid state so the preview shows the QR content.
    StorePaymentSelfCheckoutContent(
        viewState = ViewState(
            cartId = "",
            qrCode = myBitmap,
            isCartPaidSuccessfully = false,
        ),
        onHelpClick = {},
    )
}
