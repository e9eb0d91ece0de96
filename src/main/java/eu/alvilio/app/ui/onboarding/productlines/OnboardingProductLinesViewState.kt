/*
 * Immutable state of the product-lines onboarding screen; the ViewModel replaces it through copy,
 * and the chip list state is nested inside it.
 */
package eu.alvilio.app.ui.onboarding.productlines

import eu.alvilio.ui.chipflow.ChipFlowViewState
import eu.alvilio.ui.views.snackbar.SnackBarViewState

data class OnboardingProductLinesViewState(
    val isSending: Boolean = false,
    val isLoading: Boolean = false,
    val isButtonEnabled: Boolean = true,
    val snackBarViewState: SnackBarViewState? = null,
    val chipFlowViewState: ChipFlowViewState = ChipFlowViewState()
)
