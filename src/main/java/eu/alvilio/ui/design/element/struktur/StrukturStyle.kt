/*
 * Bundles a name, optional colors, border width and per-corner radii with required padding for a
 * structural element. Values come either field by field or from a StyleSpec through the secondary
 * constructor, which adds the padding. The companion holds one preset built that way.
 */
package eu.alvilio.ui.design.element.struktur

import J5.StyleSpec
import J5.StyleSpecs
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Every color and size defaults to null, so only name and paddingValues must be given.
 */
data class StrukturStyle(
    val name: String,
    val colorText: Color? = null,
    val colorBorder: Color? = null,
    val colorBorderActive: Color? = null,
    val colorBackground: Color? = null,
    val colorBackgroundActive: Color? = null,
    val sizeBorderWidth: Dp? = null,
    val sizeBorderRadiusBottomRight: Dp? = null,
    val sizeBorderRadiusTopLeft: Dp? = null,
    val sizeBorderRadiusTopRight: Dp? = null,
    val sizeBorderRadiusBottomLeft: Dp? = null,
    val paddingValues: PaddingValues,
) {
    /**
     * Copies name, five colors, border width and four corner radii one to one; padding comes from
     * the caller.
     */
    constructor(style: StyleSpec, paddingValues: PaddingValues) : this(
        name = style.name,
        colorText = style.colorText,
        colorBorder = style.colorBorder,
        colorBorderActive = style.colorBorderActive,
        colorBackground = style.colorBackground,
        colorBackgroundActive = style.colorBackgroundActive,
        sizeBorderWidth = style.sizeBorderWidth,
        sizeBorderRadiusBottomRight = style.sizeBorderRadiusBottomRight,
        sizeBorderRadiusTopLeft = style.sizeBorderRadiusTopLeft,
        sizeBorderRadiusTopRight = style.sizeBorderRadiusTopRight,
        sizeBorderRadiusBottomLeft = style.sizeBorderRadiusBottomLeft,
        paddingValues = paddingValues,
    )

    companion object {
        // Uses 8 dp left and right, 12 dp top and bottom.
        val kachelGrey = StrukturStyle(
            StyleSpecs.kachelGrey(StyleSpec.Companion),
            paddingValues = PaddingValues(horizontal = 8.dp, vertical = 12.dp)
        )
    }
}
