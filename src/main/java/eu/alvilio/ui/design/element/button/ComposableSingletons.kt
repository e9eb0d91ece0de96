package eu.alvilio.ui.design.element.button

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable

import eu.alvilio.ui.R

/**
 * Holds the composable lambdas used by the icon button previews.
 *
 * It is **not meant to be used directly**.
 */
internal object ComposableSingletons {

    //#region Lambdas

    /**
     * Renders a row containing a primary and a secondary mini small icon button.
     */
    private val lambda_1: @Composable () -> kotlin.Unit = {
        //#region Content
        Row {
            // Both buttons use the 20 dp icon size from their companion styles. Their corner
            // radius comes from the style's sizeBorderRadius, or 20 dp when that is null. The
            // empty onClick keeps the preview free of side effects.
            VISIconButton(
                style = IconButtonStyle.primaryMiniSmall,
                icon = R.drawable.icon_cart_add,
                onClick = {},
            )
            // This style has the same 20 dp icon size as the button before it, so the two differ
            // only in the colours taken from their VISButtonStyle.
            VISIconButton(
                style = IconButtonStyle.secondaryMiniSmall,
                icon = R.drawable.icon_close,
                onClick = {},
            )
        }
        //#endregion
    }

    /**
     * Renders an icon-only button with a play icon.
     */
    private val lambda_2: @Composable () -> kotlin.Unit = {
        //#region Content
        VISNegativeOutlinedButtonIconMiniSmall(
            icon = R.drawable.icon_play,
            onClick = {},
            enabled = true,
        )
        //#endregion
    }

    /**
     * Renders an icon-only button with a submenu icon.
     */
    private val lambda_3: @Composable () -> kotlin.Unit = {
        //#region Content
        VISNegativeOutlinedButtonIconMiniSmall(
            icon = R.drawable.icon_submenu,
            onClick = {},
            enabled = false,
        )
        //#endregion
    }
    //#endregion

    //#region Internal Getter
    /**
     * Returns [lambda_1].
     */
    internal fun getLambda_1(): @Composable () -> kotlin.Unit = lambda_1

    /**
     * Returns [lambda_2].
     */
    internal fun getLambda_2(): @Composable () -> kotlin.Unit = lambda_2

    /**
     * Returns [lambda_3].
     */
    internal fun getLambda_3(): @Composable () -> kotlin.Unit = lambda_3
    //#endregion
}
