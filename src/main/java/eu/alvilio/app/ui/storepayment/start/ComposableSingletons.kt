package eu.alvilio.app.ui.storepayment.start

import androidx.compose.runtime.Composable

// Start screen content in its initial loading state, with no-op callbacks
internal val storePaymentStartScreenInitialContent: @Composable () -> Unit = {
    StorePaymentStartScreenContent(
        StorePaymentStartScreenViewModel.StorePaymentStartScreenViewState.Initial(true, false, null),
        {},
        {},
        {},
        {}
    )
}
