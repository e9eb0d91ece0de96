/*
 * Shows four switches, one for each combination of enabled and checked: on and enabled, off and
 * enabled, on and disabled, off and disabled.
 */
package eu.alvilio.app.ui.settings.debug.design

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import eu.alvilio.ui.design.element.VISSwitch

/**
 * isChecked is a constant and every callback throws its value away, so nothing in this section
 * ever changes the state passed to a switch.
 */
internal val SwitchShowcaseSection: @Composable () -> Unit = {

    Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start, content = {

        VISSwitch(isEnabled = true, isChecked = true, onCheckedChange = {})

        VISSwitch(isEnabled = true, isChecked = false, onCheckedChange = {})

        VISSwitch(isEnabled = false, isChecked = true, onCheckedChange = {})

        VISSwitch(isEnabled = false, isChecked = false, onCheckedChange = {})
    },)
}
