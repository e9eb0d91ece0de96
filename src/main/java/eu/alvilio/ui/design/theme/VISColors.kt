package eu.alvilio.ui.design.theme

import androidx.compose.ui.graphics.Color

/**
 * Fixed colours of VIS components that do not follow the theme: the button states and the
 * snackbar backgrounds. Values come from the [ColorTokens] palette.
 */
object VISColors {
    val buttonPrimary: Color = ColorTokens.main01a
    val buttonPrimaryPressed: Color = ColorTokens.main01d
    val buttonPrimaryDisabled: Color = ColorTokens.greyscale30
    val buttonPrimaryContent: Color = ColorTokens.greyscale00
    val buttonPrimaryContentDisabled: Color = ColorTokens.greyscale50

    val buttonSecondary: Color = ColorTokens.main01b
    val buttonSecondaryPressed: Color = ColorTokens.greyscale40
    val buttonSecondaryDisabled: Color = ColorTokens.greyscale30
    val buttonSecondaryContent: Color = ColorTokens.main01a
    val buttonSecondaryContentDisabled: Color = ColorTokens.greyscale50

    val buttonNegativeOutlined: Color = ColorTokens.greyscale00
    val buttonNegativeOutlinedPressed: Color = ColorTokens.greyscale20
    val buttonNegativeOutlinedDisabled: Color = ColorTokens.greyscale30
    val buttonNegativeOutlinedContent: Color = ColorTokens.main02a
    val buttonNegativeOutlinedContentDisabled: Color = ColorTokens.greyscale50

    /** Background of a success snackbar. */
    fun success(): Color = ColorTokens.systemSuccess

    /** Background of a warning snackbar. */
    fun warning(): Color = ColorTokens.systemError
}
