/*
 * Icon buttons built on the Material 3 filled and outlined icon buttons, with the ripple turned
 * off so that a press shows only as a change of container color. Each button remembers its own
 * MutableInteractionSource, hands it to the Material button, and reads the pressed state back from
 * it to choose the container color on each recomposition. On a click, a tracking event goes
 * through the facade from LocalTrackingFacade when click parameters are given, and then the
 * caller's handler runs. The previews draw the styled button enabled and disabled, in light and
 * dark mode, with styles supplied by a preview parameter provider.
 */
package eu.alvilio.ui.design.element.button

import app.typography.toTokenColor
import android.content.res.Configuration
import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.OutlinedIconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import eu.alvilio.domain.tracking.CustomEvent
import eu.alvilio.ui.R
import eu.alvilio.ui.design.theme.VISTheme
import eu.alvilio.ui.design.util.LocalTrackingFacade
import app.typography.ComponentTokens

/**
 * Takes its size and colors from an IconButtonStyle. The button is a square twice the corner
 * radius, so a radius of 20.dp gives a 40.dp button whose corners meet in a circle. The content
 * color always comes from normalState, whether or not the button is pressed.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun VISIconButton(
    style: IconButtonStyle,
    @DrawableRes icon: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    clickEventParameter: ClickEventParameter? = null,
) {
    // Ripple is disabled; the pressed state is shown through the container color
    CompositionLocalProvider(LocalRippleConfiguration provides null) {
        // The remembered source stays the same across recompositions. A new one on each pass would
        // drop the press that is in progress, and the color would never switch.
        val interactionSource = remember { MutableInteractionSource() }
        val containerColor =
            when {
                // Reading this State makes the composable recompose when a press starts and ends,
                // so the container flips between the highlight and normal colors.
                interactionSource.collectIsPressedAsState().value -> style.highlightState.containerColor
                else -> style.normalState.containerColor
            }
        // This is read here in the composable scope because the onClick lambda is not composable
        // and cannot read a composition local.
        val trackingFacade = LocalTrackingFacade.current

        FilledIconButton(
            modifier = modifier.size(style.cornerRadius * 2),
            enabled = enabled,
            colors = IconButtonDefaults.iconButtonColors(
                containerColor = containerColor,
                disabledContainerColor = style.disabledState.containerColor,
                contentColor = style.normalState.contentColor,
                disabledContentColor = style.disabledState.contentColor
            ),
            interactionSource = interactionSource,
            onClick = {
                clickEventParameter?.let {
                    // This is sent only when clickEventParameter is non-null, and always before
                    // the caller's onClick.
                    trackingFacade.trackCustomEvent(
                        CustomEvent.ClickEvent(it.component, it.interaction, null)
                    )
                }
                onClick()
            },
        ) {
            Icon(
                painter = painterResource(id = icon),
                contentDescription = "",
                modifier = style.iconSize?.let {
                    // A null iconSize leaves a plain Modifier, so the Icon keeps its default size.
                    Modifier.size(
                        size = it
                    )
                } ?: Modifier
            )
        }
    }
}

/**
 * An outlined variant with a fixed 40.dp size, a 1.dp border and a 20.dp icon, colored from
 * ComponentTokens.INSTANCE instead of an IconButtonStyle. When pressed, the container fills with
 * the same token color as the border.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun VISNegativeOutlinedButtonIconMiniSmall(
    @DrawableRes icon: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    clickEventParameter: ClickEventParameter? = null,
) {
    // Ripple is disabled; the pressed state is shown through the container color
    CompositionLocalProvider(LocalRippleConfiguration provides null) {
        val interactionSource = remember { MutableInteractionSource() }
        val containerColor = when {
            // When pressed, the containerColor token is used; otherwise the backgroundColor token.
            interactionSource.collectIsPressedAsState().value ->
                ComponentTokens.INSTANCE.containerColor.toTokenColor()

            else -> ComponentTokens.INSTANCE.backgroundColor.toTokenColor()
        }
        val trackingFacade = LocalTrackingFacade.current

        OutlinedIconButton(
            modifier = modifier.size(40.dp),
            enabled = enabled,
            border = BorderStroke(
                width = 1.dp,
                color = ComponentTokens.INSTANCE.containerColor.toTokenColor()
            ),
            colors =
            IconButtonDefaults.iconButtonColors(
                containerColor = containerColor,
                contentColor = ComponentTokens.INSTANCE.iconColor.toTokenColor(),
                disabledContainerColor = ComponentTokens.INSTANCE.borderColor.toTokenColor(),
                disabledContentColor = ComponentTokens.INSTANCE.labelColor.toTokenColor(),
            ),
            interactionSource = interactionSource,
            onClick = {
                clickEventParameter?.let {
                    // This event is tracked only when parameters are given, and before the handler
                    // runs.
                    trackingFacade.trackCustomEvent(
                        CustomEvent.ClickEvent(it.component, it.interaction)
                    )
                }
                onClick()
            },
        ) {
            Icon(
                painter = painterResource(icon),
                contentDescription = "",
                modifier = Modifier.size(20.dp)
            )
        }
    }
}

/**
 * This has no Preview annotation of its own and is drawn through the wrapper below, which adds
 * VISTheme.
 */
@Composable
private fun Preview_PrimaryIconButtonMini() {
    VISIconButton(
        style = IconButtonStyle.primaryMini,
        icon = R.drawable.icon_cart_add,
        onClick = {},
    )
}

@Composable
private fun Preview_PrimaryIconButtonMiniSmall() {
    VISTheme {
        Preview_PrimaryIconButtonMini()
    }
}

/**
 * Two previews show the light and night UI modes. limit = 1 takes only the first style from
 * IconButtonStyleProvider.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Preview(showBackground = true, backgroundColor = 0xFF000000, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Preview_IconButton(
    @PreviewParameter(
        IconButtonStyleProvider::class,
        limit = 1
    ) style: IconButtonStyle
) = Column(
    modifier = Modifier,
) {
    // The label shows the style's name, so each preview can be told apart when the provider yields
    // more than one style.
    Text(
        text = style.name,
        modifier = Modifier.padding(bottom = 8.dp),
        color = Color.Gray,
        fontSize = 10.sp
    )
    Row(verticalAlignment = Alignment.CenterVertically) {
        VISIconButton(
            style = style,
            icon = R.drawable.icon_cart_add,
            onClick = {},
            enabled = true,
        )
        Text(
            text = "Enabled",
            modifier = Modifier.padding(start = 8.dp),
            color = Color.DarkGray
        )
    }

    // With enabled = false, the Material button uses the disabledState container and content
    // colors.
    Row(verticalAlignment = Alignment.CenterVertically) {
        VISIconButton(
            style = style,
            icon = R.drawable.icon_cart_add,
            onClick = {},
            enabled = false,
        )
        Text(
            text = "Disabled",
            modifier = Modifier.padding(start = 8.dp),
            color = Color.DarkGray
        )
    }
}

/**
 * This renders the outlined variant in its enabled state inside VISTheme.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
fun Preview_VISNegativeOutlinedButtonIconMiniSmall() {
    VISTheme {
        VISNegativeOutlinedButtonIconMiniSmall(
            icon = R.drawable.icon_plus,
            onClick = {},
            enabled = true
        )
    }
}

/**
 * This renders the outlined variant disabled, so it shows the borderColor and labelColor tokens.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
fun Preview_VISNegativeOutlinedButtonIconMiniSmall_disabled() {
    VISTheme {
        VISNegativeOutlinedButtonIconMiniSmall(
            icon = R.drawable.icon_plus,
            onClick = {},
            enabled = false
        )
    }
}

/**
 * Supplies the styles for Preview_IconButton; at present it yields only primaryMini.
 */
internal class IconButtonStyleProvider : PreviewParameterProvider<IconButtonStyle> {
    override val values = sequenceOf(
        IconButtonStyle.primaryMini,
    )
}
