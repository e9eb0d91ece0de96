/*
 * Builds the preset bar style named "small" through an extension on the companion.
 */
package app.typography

import androidx.compose.ui.graphics.Color

/**
 * Only the three background and fill pairs are set; colorBackgroundInactive and
 * colorBackgroundActive stay null.
 */
fun VISBarStyle.Companion.createSmallBarStyle(): VISBarStyle = VISBarStyle(

  name = "small",
  colorBackground = Color(0xFFE8EBF6),
  colorBackgroundFill =  Color(0xFF1A1AAA),
  secondaryColorBackground = Color(0xFFE5F5ED),
  secondaryColorBackgroundFill =  Color(0xFF00A04B),
  warningColorBackground = Color(0xFFFEEEC7),
  warningColorBackgroundFill =  Color(0xFFFAB000)

)
