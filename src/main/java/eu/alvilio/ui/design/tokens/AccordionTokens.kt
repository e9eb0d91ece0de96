package eu.alvilio.ui.design.tokens

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.TextUnit
import app.typography.VISAccordionStyle
import app.typography.createStandardAccordionStyle

/**
 * Title and icon tokens of the compose accordion (AccordionCompose), read from the standard
 * VISAccordionStyle of app.typography.
 */
object AccordionTokens {
    private val standard = VISAccordionStyle.createStandardAccordionStyle()

    val titleColor: Color = standard.colorText ?: Color.Unspecified
    val titleFontSize: TextUnit = standard.sizeFont ?: TextUnit.Unspecified
    val titleFontFamily: FontFamily = standard.fontFamily ?: FontFamily.Default
    val iconColor: Color = standard.colorIcon ?: Color.Unspecified
}
