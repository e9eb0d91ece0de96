/*
 * Holds a composable lambda that shows the localized retry label in the theme's standard text
 * style, for reuse wherever a retry text is needed.
 */
package eu.alvilio.app.ui.usedbook.articleinput

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import eu.alvilio.app.R
import eu.alvilio.ui.design.theme.VISTheme

internal val retryText: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.retry),
        style = VISTheme.typography.textStandard,
    )
}
