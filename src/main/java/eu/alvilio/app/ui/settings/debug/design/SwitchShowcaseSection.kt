package eu.alvilio.app.ui.settings.debug.design

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import eu.alvilio.ui.design.element.VISSwitch

/**
 * Covers all four enabled/checked combinations. onCheckedChange is a no-op, so tapping never flips
 * the shown state.
 */
internal val SwitchShowcaseSection: @Composable () -> Unit = {

    Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start, content = {

        VISSwitch(enabled = true, checked = true, onCheckedChange = {})

        VISSwitch(enabled = true, checked = false, onCheckedChange = {})

        VISSwitch(enabled = false, checked = true, onCheckedChange = {})

        VISSwitch(enabled = false, checked = false, onCheckedChange = {})
    },)
}
