package eu.alvilio.ui.design.element

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import eu.alvilio.ui.R
import eu.alvilio.ui.design.theme.VISTheme

/**
 * The back arrow of VIS toolbars and modal sheets, in the brand colour.
 */
@Composable
fun VISModalIcon() {
    Icon(
        painter = painterResource(id = R.drawable.ic_vis_back),
        contentDescription = "",
        tint = VISTheme.colors.main01a,
    )
}

/**
 * The close cross of VIS toolbars, in the brand colour.
 */
@Composable
fun VISCloseIcon() {
    Icon(
        painter = painterResource(id = R.drawable.icon_close),
        contentDescription = "",
        tint = VISTheme.colors.main01a,
    )
}
