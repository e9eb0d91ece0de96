/*
 * Builds the preset accordion style named "standard" as an extension on the companion, so callers
 * write VISAccordionStyle.createStandardAccordionStyle() and get a new instance on each call.
 */
package app.typography

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Every field is set except fontLinkWeight and fontActiveWeight, which stay null; the hover and
 * focus text colours and all three icon colours share one value.
 */
fun VISAccordionStyle.Companion.createStandardAccordionStyle(): VISAccordionStyle = VISAccordionStyle(

  name = "standard",

  colorText = Color(0xFF292929),
  colorTextHover = Color(0xFF1A1AAA),
  colorTextFocus = Color(0xFF1A1AAA),
  colorIcon = Color(0xFF1A1AAA),
  colorIconHover = Color(0xFF1A1AAA),
  colorIconFocus = Color(0xFF1A1AAA),
  colorBorder = Color(0xFFDFDFDF),
  colorBorderInverted = Color(0xFFFFFFFF),
  fontFamily = UrbanistFont.fontFamily,
  fontWeight = FontWeight(700),
  sizeFont = 15.sp,
  sizeHeight = 62.dp,
  sizeLineHeight = 22.sp,
  sizeBorderWidth = 2.dp

)
