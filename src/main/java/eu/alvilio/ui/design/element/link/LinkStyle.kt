/*
 * Pairs a named TextStyle with an underline flag, the two things the link composables read. The
 * secondary constructor converts a VISLinkStyle and fills any null field with a fixed default. The
 * companion holds the ready-made presets, where the underline flag is chosen per preset rather
 * than taken from VISLinkStyle.
 */
package eu.alvilio.ui.design.element.link

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import app.typography.VISLinkStyle
import app.typography.standard
import app.typography.standardIconLeft
import app.typography.standardVariantFocusStrong
import app.typography.standardVariantSoftStrong
import app.typography.standardVariantStrong
import app.typography.small
import app.typography.smallSoft

public data class LinkStyle(
    val name: String,
    val textStyle: TextStyle,
    val isUnderlined: Boolean,
) {
    /**
     * Each missing field falls back independently; a VISLinkStyle giving only sizeFont 16.sp
     * yields 16.sp text with a 13.sp line height, Normal weight, the default family and an
     * unspecified color.
     */
    public constructor(
        style: VISLinkStyle,
        isUnderlined: Boolean,
    ) : this(
        name = style.name,
        textStyle = TextStyle(
            fontFamily = style.fontFamily ?: FontFamily.Default,
            fontWeight = style.fontWeight ?: FontWeight.Normal,
            fontSize = style.sizeFont ?: 13.sp,
            lineHeight = style.sizeLineHeight ?: 13.sp,
            color = style.colorText ?: Color.Unspecified,
        ),
        isUnderlined = isUnderlined,
    )

    /**
     * Built once when the companion is first used; small, smallSoft and standard are underlined,
     * and the other four presets are not.
     */
    public companion object {
        public val small: LinkStyle = LinkStyle(style = VISLinkStyle.small(), isUnderlined = true)
        public val smallSoft: LinkStyle = LinkStyle(style = VISLinkStyle.smallSoft(), isUnderlined = true)
        public val standard: LinkStyle = LinkStyle(style = VISLinkStyle.standard(), isUnderlined = true)
        public val standardIconLeft: LinkStyle = LinkStyle(style = VISLinkStyle.standardIconLeft(), isUnderlined = false)
        public val standardVariantFocusStrong: LinkStyle =
            LinkStyle(style = VISLinkStyle.standardVariantFocusStrong(), isUnderlined = false)
        public val standardVariantStrong: LinkStyle = LinkStyle(style = VISLinkStyle.standardVariantStrong(), isUnderlined = false)
        public val standardVariantSoftStrong: LinkStyle =
            LinkStyle(style = VISLinkStyle.standardVariantSoftStrong(), isUnderlined = false)
    }
}
