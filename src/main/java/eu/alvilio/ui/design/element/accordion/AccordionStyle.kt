/*
 * Holds an accordion's text, border and icon styling with every field non-null, so drawing code
 * can read values without null checks. The secondary constructor maps each nullable field of a
 * VISAccordionStyle one to one, keeping the name as is and replacing nulls with fixed fallbacks:
 * 12.sp font, default family, normal weight, zero border width and line height, and
 * Color.Unspecified for all seven colors. The companion exposes one shared standard instance built
 * through that same constructor.
 */
package eu.alvilio.ui.design.element.accordion

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.typography.VISAccordionStyle
import app.typography.createStandardAccordionStyle

/** A fully-resolved, never-null representation of [VisAccordionStyle]. */
public data class AccordionStyle(
  val name: String,
  val sizeFont: TextUnit,
  val fontFamily: FontFamily,
  val fontWeight: FontWeight,
  val colorText: Color,
  val sizeBorderWidth: Dp,
  val sizeLineHeight: TextUnit,
  val colorBorder: Color,
  val colorTextFocus: Color,
  val colorTextHover: Color,
  val colorIcon: Color,
  val colorIconFocus: Color,
  val colorIconHover: Color,
) {

  /** Converts a [VisAccordionStyle] to this class, filling missing values with defaults. */
  public constructor(style: VISAccordionStyle) : this(
    name                = style.name,
    sizeFont            = style.sizeFont            ?: 12.sp,
    fontFamily          = style.fontFamily          ?: FontFamily.Default,
    fontWeight          = style.fontWeight          ?: FontWeight.Normal,
    colorText           = style.colorText           ?: Color.Unspecified,
    sizeBorderWidth     = style.sizeBorderWidth     ?: 0.dp,
    sizeLineHeight      = style.sizeLineHeight      ?: 0.sp,
    colorBorder         = style.colorBorder         ?: Color.Unspecified,
    colorTextFocus      = style.colorTextFocus      ?: Color.Unspecified,
    colorTextHover      = style.colorTextHover      ?: Color.Unspecified,
    colorIcon           = style.colorIcon           ?: Color.Unspecified,
    colorIconFocus      = style.colorIconFocus      ?: Color.Unspecified,
    colorIconHover      = style.colorIconHover      ?: Color.Unspecified,
  )

  /**
   * Holds the shared default, so callers need not build their own from a VISAccordionStyle.
   */
  public companion object {
    // Built once when the companion initializes. Any null field in the standard VISAccordionStyle
    // is filled by the constructor's fallbacks, so a missing sizeFont ends up as 12.sp here.
    public val standard: AccordionStyle =
      AccordionStyle(VISAccordionStyle.createStandardAccordionStyle())
  }
}
