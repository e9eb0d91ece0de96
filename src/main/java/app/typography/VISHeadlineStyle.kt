/*
 * Holds every value a headline style can carry, grouped by screen class, with separate sale, sup,
 * margin and single-size fields. As a data class it compares by value and supports copy, so a
 * preset can be varied one field at a time.
 */
package app.typography

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/**
 * Only name is required, and every other field defaults to null, so a style sets just what it uses
 * and readers must handle a missing value. sizeSupFont and sizeSupLineHeight are plain Float,
 * without the unit the other sizes carry.
 */
data class VISHeadlineStyle(
    val name: String,
    val sizeMobileFont: TextUnit? = null,
    val sizeMobileLineHeight: TextUnit? = null,
    val sizeTabletFont: TextUnit? = null,
    val sizeTabletLineHeight: TextUnit? = null,
    val sizeDesktopFont: TextUnit? = null,
    val sizeDesktopLineHeight: TextUnit? = null,
    val colorText: Color? = null,
    val fontFamily: FontFamily? = null,
    val fontWeight: FontWeight? = null,
    val sizeSaleMobileFont: TextUnit? = null,
    val sizeSaleMobileLineHeight: TextUnit? = null,
    val sizeSaleTabletFont: TextUnit? = null,
    val sizeSaleTabletLineHeight: TextUnit? = null,
    val sizeSaleDesktopFont: TextUnit? = null,
    val sizeSaleDesktopLineHeight: TextUnit? = null,
    val colorTextSale: Color? = null,
    val fontWeightSale: FontWeight? = null,
    val sizeSupFont: Float? = null,
    val sizeSupLineHeight: Float? = null,
    val sizeMobileMargin: Dp? = null,
    val sizeTabletMargin: Dp? = null,
    val sizeDesktopMargin: Dp? = null,
    val sizeFont: TextUnit? = null,
    val sizeLineHeight: TextUnit? = null,
    val colorBackground: Color? = null
) {

    /**
     * Left empty so that extension functions such as xlargeHeadline can be declared on it and
     * called as VISHeadlineStyle.xlargeHeadline().
     */
    companion object

}
