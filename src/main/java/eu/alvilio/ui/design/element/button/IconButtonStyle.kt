package eu.alvilio.ui.design.element.button

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import app.typography.VISButtonStyle
import app.typography.primaryIconMini
import app.typography.primaryIconMiniSmall
import app.typography.secondaryIconMiniSmall

import eu.alvilio.ui.design.theme.visColorScheme

/**
 * Represents the style configuration for an **icon button** in a UI component.
 *
 * The `IconButtonStyle` class defines the appearance of different button states,
 * including normal, highlighted, and disabled states, as well as properties
 * such as content color, container color, corner radius, and icon size.
 *
 * @param name The name of the button style, used for identification.
 * @param normalState The visual appearance of the button in its default state.
 * @param highlightState The visual appearance of the button when highlighted.
 * @param disabledState The visual appearance of the button when disabled.
 * @param cornerRadius The corner radius for rounded button edges.
 * @param iconSize The optional size of the **icon** inside the button.
 */
data class IconButtonStyle(
    val name: String,
    val normalState: State,
    val highlightState: State,
    val disabledState: State,
    val cornerRadius: Dp,
    val iconSize: Dp? = null,
) {
    //#region State
    /**
     * Represents the visual appearance of the button in different states.
     *
     * @param containerColor The background color of the button in the given state.
     * @param contentColor The text or icon color of the button in the given state.
     */
    data class State(
        val containerColor: Color,
        val contentColor: Color,
    )
    //#endregion

    //#region Constructor
    /**
     * Secondary constructor for creating an `IconButtonStyle` from a `VISButtonStyle`.
     *
     * This constructor maps properties from `VISButtonStyle` to define the visual
     * appearance of the button in its normal, highlighted, and disabled states.
     *
     * @param buttonStyle The `VISButtonStyle` instance that defines the style.
     * @param customCornerRadius An optional custom corner radius, falls back to `sizeBorderRadius`, then 20 dp.
     * @param iconSize The optional size of the **icon** inside the button.
     */
    constructor(
        buttonStyle: VISButtonStyle,
        customCornerRadius: Dp? = null,
        iconSize: Dp? = null
    ) : this(
        name = buttonStyle.name,
        normalState = State(
            containerColor = buttonStyle.colorBackground ?: visColorScheme.main01a,
            contentColor = buttonStyle.colorText ?: visColorScheme.text
        ),
        highlightState = State(
            containerColor = buttonStyle.colorBackgroundHover
                ?: buttonStyle.colorBackground
                ?: visColorScheme.main01a,
            contentColor =  buttonStyle.colorTextHover
                ?: buttonStyle.colorText
                ?: visColorScheme.text
        ),
        disabledState = State(
            containerColor = buttonStyle.colorBackgroundDisabled
                ?: buttonStyle.colorBackground ?: visColorScheme.main01a,
            contentColor = buttonStyle.colorTextDisabled
                ?: buttonStyle.colorText ?: visColorScheme.text
        ),
        cornerRadius = customCornerRadius ?: buttonStyle.sizeBorderRadius ?: 20.dp,
        iconSize = iconSize
    )
    //#endregion

    //#region Companion Object
    companion object {
        //#region Properties
        /**
         * A predefined `IconButtonStyle` using the primary mini icon button style.
         */
        val primaryMini = IconButtonStyle(
            VISButtonStyle.primaryIconMini(),
            24.dp,
            null
        )

        /**
         * A predefined `IconButtonStyle` using the primary mini small icon button style.
         */
        val primaryMiniSmall = IconButtonStyle(
            VISButtonStyle.primaryIconMiniSmall(),
            customCornerRadius =  null,
            iconSize =  20.dp
        )

        /**
         * A predefined `IconButtonStyle` using the secondary mini small icon button style.
         */
        val secondaryMiniSmall = IconButtonStyle(
            VISButtonStyle.secondaryIconMiniSmall(),
            customCornerRadius =  null,
            iconSize =  20.dp
        )
        //#endregion
    }
    //#endregion
}
