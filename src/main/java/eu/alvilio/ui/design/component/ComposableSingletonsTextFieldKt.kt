/*
 * Holds one composable lambda that draws the close icon from drawables, with a fixed German
 * content description for accessibility.
 */
package eu.alvilio.ui.design.component

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import eu.alvilio.ui.R

internal object ComposableSingletonsTextFieldKt {

    internal val lambda1: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.icon_close),
            contentDescription = "Eingabe löschen"
        )
    }
}
