/*
 * Holds the optional settings for an accordion's look. Every property except name defaults to
 * null, so a preset sets only what it needs, and the data-class copy() can derive variants from
 * it.
 */
package app.typography

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

data class VISAccordionStyle (

  val name: String,

  val colorText: Color? = null,
  val colorTextHover: Color? = null,
  val colorTextFocus: Color? = null,
  val colorIcon: Color? = null,
  val colorIconHover: Color? = null,
  val colorIconFocus: Color? = null,
  val colorBorder: Color? = null,
  val colorBorderInverted: Color? = null,
  val fontFamily: FontFamily? = null,
  val fontWeight: FontWeight? = null,
  val sizeFont: TextUnit? = null,
  val sizeHeight: Dp? = null,
  val sizeLineHeight: TextUnit? = null,
  val sizeBorderWidth: Dp? = null,
  val fontLinkWeight: Int? = null,
  val fontActiveWeight: Int? = null,

) {
  /**
   * The empty companion lets presets such as createStandardAccordionStyle attach to the class as
   * extensions.
   */
  companion object
}
