package eu.alvilio.ui.views.snackbar

import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable

@Composable
fun VISSnackbarHost(hostState: SnackbarHostState) {
    // Rendering goes through typedSnackbar, so snackbars without a typed VISSnackbarVisuals show
    // nothing.
    SnackbarHost(
        hostState = hostState,
        snackbar = typedSnackbar
    )
}
