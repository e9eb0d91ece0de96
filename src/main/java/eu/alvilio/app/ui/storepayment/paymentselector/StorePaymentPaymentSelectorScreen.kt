/*
 * Renders a payment-method picker from a view model's LiveData state. The entry composable records
 * a screen-view tracking event and passes the state to a stateless content composable, along with
 * a callback that forwards a clicked method's type to the view model's onPaymentSelected. The
 * content stacks one card per payment method in a scrolling, centred column, puts a divider text
 * between cards, and shows an action error in a snackbar. Each card shows a header, a description,
 * a primary or secondary button chosen by the action's type, and a row of icons.
 */
package eu.alvilio.app.ui.storepayment.paymentselector

import android.content.Context

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Devices.NEXUS_5
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import eu.alvilio.app.R
import eu.alvilio.app.ui.storepayment.paymentselector.StorePaymentPaymentSelectorViewModel.ButtonType
import eu.alvilio.app.ui.storepayment.paymentselector.StorePaymentPaymentSelectorViewModel.PaymentMethodType
import eu.alvilio.app.ui.storepayment.paymentselector.StorePaymentPaymentSelectorViewModel.PaymentMethodsViewState
import eu.alvilio.domain.tracking.TrackingConst.Component
import eu.alvilio.domain.tracking.TrackingConst.ScreenName
import eu.alvilio.ui.design.element.button.ButtonStyle
import eu.alvilio.ui.design.element.button.ClickEventParameter
import eu.alvilio.ui.design.element.button.VISButton
import eu.alvilio.ui.design.theme.VISTheme
import eu.alvilio.ui.design.util.TrackScreenViewEvent
import eu.alvilio.ui.design.util.dropShadow
import eu.alvilio.ui.views.snackbar.VISSnackbarHost
import eu.alvilio.ui.views.snackbar.showForViewState

import kotlinx.coroutines.launch

@Composable
fun StorePaymentPaymentSelectorScreen(viewModel: StorePaymentPaymentSelectorViewModel) {
    // Until the LiveData has emitted, observeAsState yields null, so the early return draws
    // nothing and skips the tracking event; the screen recomposes once a value arrives.
    val viewState = viewModel.viewState.observeAsState().value ?: return

    TrackScreenViewEvent(ScreenName.STORE_PAYMENT_PAYMENT_METHODS)

    // The content composable never sees the view model, only the state and a callback, which is
    // what lets the preview below drive it with plain states.
    StorePaymentPaymentSelectorContent(
        viewState = viewState,
        onPaymentMethodClick = {
            viewModel.onPaymentSelected(it)
        },
    )
}

@Composable
private fun StorePaymentPaymentSelectorContent(
    modifier: Modifier = Modifier,
    viewState: PaymentMethodsViewState,
    onPaymentMethodClick: (type: PaymentMethodType) -> Unit,
) {
    val scope = rememberCoroutineScope()
    val context: Context = LocalContext.current
    // remember keeps one SnackbarHostState across recompositions; the Scaffold's host and the
    // error effect must use this same instance, or shown errors would not appear.
    val snackbarHostState = remember { SnackbarHostState() }

    // Show the first error reported by any payment method action
    viewState.paymentMethods.firstNotNullOfOrNull { paymentMethod -> paymentMethod.action.error }
        ?.let { error ->
            LaunchedEffect(error) {
                // The snackbar runs in the remembered composable scope, not the effect's own
                // scope, so a change of error key does not cancel a snackbar that is already
                // showing.
                scope.launch { snackbarHostState.showForViewState(context, error) }
            }
        }

    // contentPadding is applied before the extra 16dp, so the column clears the Scaffold's
    // reserved areas before its own margin.
    Scaffold(
        snackbarHost = { VISSnackbarHost(snackbarHostState) },
    ) { contentPadding ->
        Column(
            modifier = modifier
                .padding(contentPadding)
                .padding(16.dp)
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Center,
        ) {
            // With three methods, dividers follow indices 0 and 1 but not 2, so dividers only
            // separate cards; an empty list renders an empty column.
            viewState.paymentMethods.forEachIndexed { index, paymentMethod ->
                PaymentMethod(paymentMethod = paymentMethod, onPaymentMethodClick = onPaymentMethodClick)
                if (index != viewState.paymentMethods.lastIndex)
                    PaymentDivider()
            }
        }
    }
}

@Composable
private fun PaymentMethod(
    paymentMethod: StorePaymentPaymentSelectorViewModel.PaymentMethod,
    onPaymentMethodClick: (type: PaymentMethodType) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The background uses the same 12dp shape as the card, and padding comes after it, so the 16dp
    // inset falls inside the coloured area.
    Card(
        modifier = modifier
            .dropShadow()
            .fillMaxWidth()
            .background(
                color = VISTheme.colors.greyscale00,
                shape = RoundedCornerShape(size = 12.dp),
            )
            .padding(16.dp),
        shape = RoundedCornerShape(size = 12.dp),
    ) {
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            // Header, description and button text are resolved against the current Context at
            // composition time.
            Text(
                text = paymentMethod.header.resolve(LocalContext.current),
                style = VISTheme.typography.headlineSmall,
            )

            Text(
                modifier = Modifier
                    .padding(top = 8.dp, bottom = 16.dp),
                text = paymentMethod.description.resolve(LocalContext.current),
                style = VISTheme.typography.textStandard,
            )

            // Both branches differ only in button style; each reports the method's own type on
            // click and shows the action's loading state.
            when (paymentMethod.action.type) {
                ButtonType.Primary -> {
                    VISButton(
                        modifier = Modifier.fillMaxWidth(),
                        style = ButtonStyle.primary,
                        text = paymentMethod.action.text.resolve(LocalContext.current),
                        onClick = { onPaymentMethodClick(paymentMethod.type) },
                        clickEventParameter = createTrackingEvent(),
                        isLoading = paymentMethod.action.isLoading,
                    )
                }

                ButtonType.Secondary -> {
                    VISButton(
                        modifier = Modifier.fillMaxWidth(),
                        style = ButtonStyle.secondary,
                        text = paymentMethod.action.text.resolve(LocalContext.current),
                        onClick = { onPaymentMethodClick(paymentMethod.type) },
                        clickEventParameter = createTrackingEvent(),
                        isLoading = paymentMethod.action.isLoading,
                    )
                }
            }

            // Icons are drawable resource ids, drawn as decorative images with no content
            // description, 12dp apart in a row fixed at 20dp tall.
            Row(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .height(height = 20.dp)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(space = 12.dp),
            ) {
                paymentMethod.paymentIcons.forEach { paymentIcon ->
                    Image(
                        painter = painterResource(id = paymentIcon),
                        contentDescription = null,
                    )
                }
            }
        }
    }
}

@Composable
private fun PaymentDivider(modifier: Modifier = Modifier) {
    // The divider is a centred resource string rather than a drawn line, with 12dp above and
    // below.
    Text(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 12.dp),
        text = stringResource(id = R.string.store_payment_payment_selector_divider),
        style = VISTheme.typography.textSmall,
        textAlign = TextAlign.Center,
    )
}

@Preview(device = NEXUS_5)
@Composable
private fun Preview_StorePaymentPaymentSelectorContent(
    @PreviewParameter(StorePaymentPaymentSelectorScreenPreviewParameterProvider::class) viewState: PaymentMethodsViewState,
) {
    // The light grey background makes the cards' greyscale00 fill visible in the preview, and
    // clicks do nothing.
    StorePaymentPaymentSelectorContent(
        modifier = Modifier.background(color = Color.LightGray),
        viewState = viewState,
        onPaymentMethodClick = {},
    )
}

/**
 * A new parameter is built for each button. Every payment method reports the same component and
 * interaction, so this click event alone does not tell which method was chosen.
 */
private fun createTrackingEvent() = ClickEventParameter(
    component = Component.STORE_PAYMENT_PAYMENT_METHODS,
    interaction = "zahlart waehlen",
)
