package eu.alvilio.ui.design.util

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import eu.alvilio.ui.design.theme.VISTheme

/**
 * The loading indicator of the design system: a spinner in the brand colour, centred in [modifier].
 */
@Composable
fun Loading(modifier: Modifier = Modifier) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = VISTheme.colors.main01a)
    }
}
