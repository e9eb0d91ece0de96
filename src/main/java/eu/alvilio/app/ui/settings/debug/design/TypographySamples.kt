/*
 * Stacks one line of text per VISTheme typography style, headline styles first and then text
 * styles, with each line labeled by a style name so the rendered appearances can be compared.
 */
package eu.alvilio.app.ui.settings.debug.design

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import eu.alvilio.ui.design.theme.VISTheme

internal val TypographySamples: @Composable () -> Unit = {
    Column {
        // Each label is a fixed string and is not read from the style, so renaming a style leaves
        // its old label until the string is edited.
        Text(text = "TextAppearance.VIS.HeadlineXLarge", style = VISTheme.typography.headlineXLarge)

        Text(text = "TextAppearance.VIS.HeadlineLarge", style = VISTheme.typography.headlineLarge)

        Text(text = "TextAppearance.VIS.HeadlineMedium", style = VISTheme.typography.headlineMedium)

        Text(text = "TextAppearance.VIS.HeadlineSmall", style = VISTheme.typography.headlineSmall)

        Text(text = "TextAppearance.VIS.TextLarge", style = VISTheme.typography.textLarge)

        Text(text = "TextAppearance.VIS.TextStandard", style = VISTheme.typography.textStandard)

        Text(text = "TextAppearance.VIS.TextSmall", style = VISTheme.typography.textSmall)

        Text(text = "TextAppearance.VIS.TextTiny", style = VISTheme.typography.textTiny)
    }
}
