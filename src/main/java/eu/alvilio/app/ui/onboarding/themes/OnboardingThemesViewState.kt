/*
 * Screen state for theme onboarding. By default it is idle, with the button enabled, no snackbar
 * and an empty chip state.
 */
package eu.alvilio.app.ui.onboarding.themes

import eu.alvilio.ui.chipflow.ChipFlowViewState
import eu.alvilio.ui.views.snackbar.SnackBarViewState

data class OnboardingThemesViewState(
    val isSending: Boolean = false,
    val isLoading: Boolean = false,
    val isButtonEnabled: Boolean = true,
    val snackBarViewState: SnackBarViewState? = null,
    val chipFlowViewState: ChipFlowViewState = ChipFlowViewState(),
)
