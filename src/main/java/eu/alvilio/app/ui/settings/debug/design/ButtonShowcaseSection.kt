/*
 * Draws a fixed, stateless column of sample buttons: six text buttons, one for each ButtonStyle
 * used here, then two icon buttons. Every click handler is an empty lambda, so tapping a sample
 * changes nothing on this screen. The section is a parameterless composable value that the
 * matching expandable item passes on as content.
 */
package eu.alvilio.app.ui.settings.debug.design

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import eu.alvilio.app.R
import eu.alvilio.ui.design.element.button.ButtonStyle
import eu.alvilio.ui.design.element.button.IconButtonStyle
import eu.alvilio.ui.design.element.button.VISButton
import eu.alvilio.ui.design.element.button.VISIconButton

/**
 * Call order sets the top-to-bottom order on screen, with 8dp between rows and each row aligned to
 * the start edge. Both icon buttons use the same drawable, so the only difference between them is
 * the IconButtonStyle. A new style appears here only when a matching call is added.
 */
internal val ButtonShowcaseSection: @Composable () -> Unit = {
    Column(modifier = Modifier, verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.Start, content = {

        VISButton(style = ButtonStyle.primary, text = "Button Primary", onClick = {})

        VISButton(
            style = ButtonStyle.primaryNegative,
            text = "Button Primary Negative",
            onClick = {})

        VISButton(
            style = ButtonStyle.secondary,
            text = "Button Secondary",
            onClick = {})

        VISButton(
            style = ButtonStyle.primarySmall,
            text = "Button Primary Small",
            onClick = {})

        VISButton(
            style = ButtonStyle.primaryNegativeSmall,
            text = "Button Primary Negative Small",
            onClick = {})

        VISButton(
            style = ButtonStyle.secondarySmall,
            text = "Button Secondary Small",
            onClick = {})

        // iconRes is a drawable resource id
        VISIconButton(
            style = IconButtonStyle.primaryMini,
            icon = R.drawable.showcase_icon_button_icon,
            onClick = {},
        )

        VISIconButton(
            style = IconButtonStyle.primaryMiniSmall,
            icon = R.drawable.showcase_icon_button_icon,
            onClick = {},
        )
    },)
}
