package app.typography

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import units.Dimension
import units.TextSize

/**
 * Only name is required; every other field defaults to null, meaning the style leaves it unset.
 * Being a data class, equals and copy cover every field. Not all radii are Dimension:
 * singleSizeBorderRadius and backgroundSizeBorderRadius are Float, and plainSizeBorderRadius is
 * Int.
 */
data class VISButtonStyle(
    val name: String,
    //color
    val colorBackground: Color? = null,
    val colorBackgroundHover: Color? = null,
    val colorBackgroundDisabled: Color? = null,
    val colorOutlineFocus: Color? = null,
    val colorText: Color? = null,
    val colorTextHover: Color? = null,
    val colorTextDisabled: Color? = null,
    //Size
    val sizeHeight: Dimension? = null,
    val sizeWidth: Dimension? = null,
    val sizeBorderRadius: Dimension? = null,
    val colorBackgroundSuccess: Color? = null,
    val colorTextSuccess: Color? = null,
    val colorLoading: Color? = null,
    val colorBackgroundActive: Color? = null,
    val colorTextActive: Color? = null,
    val fontFamily: FontFamily? = null,
    val fontWeight: FontWeight? = null,
    val sizeFont: TextSize? = null,
    val sizeLineHeight: TextSize? = null,
    val sizeBackgroundLoading: Dimension? = null,
    val colorBackgroundFocus: Color? = null,
    val colorBorder: Color? = null,
    val colorBorderHover: Color? = null,
    val colorBorderFocus: Color? = null,
    val colorBorderDisabled: Color? = null,
    val colorTextFocus: Color? = null,
    val colorBorderActive: Color? = null,
    val colorIconActive: Color? = null,
    val colorBackdrop: Color? = null,
    val singleSizeWidth: Dimension? = null,
    val singleSizeHeight: Dimension? = null,
    val singleSizeBackground: Dimension? = null,
    val singleSizeBorderRadius: Float? = null,
    val listSizeWidth: Dimension? = null,
    val listSizeHeight: Dimension? = null,
    val listSizeBackground: Dimension? = null,
    val listSizeBorderRadius: Dimension? = null,
    val plainSizeWidth: Dimension? = null,
    val plainSizeHeight: Dimension? = null,
    val plainSizeBackground: Dimension? = null,
    val plainSizeBorderRadius: Int? = null,
    val backgroundSizeWidth: Dimension? = null,
    val backgroundSizeHeight: Dimension? = null,
    val backgroundSizeBackground: Dimension? = null,
    val backgroundSizeBorderRadius: Float? = null,
    val colorBackgroundIcon: Color? = null,
    val colorBackgroundLoading: Color? = null
) {
    // Empty on purpose to give a target for extension members, so other files can declare presets
    // such as VISButtonStyle.someName without changing this class.
    companion object
}
