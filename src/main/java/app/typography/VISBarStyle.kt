/*
 * Holds optional bar colours: a background and a fill for the default, secondary and warning
 * variants, plus inactive and active backgrounds.
 */
package app.typography

import androidx.compose.ui.graphics.Color

data class VISBarStyle (

  val name: String,

  val colorBackground: Color? = null,
  val colorBackgroundFill: Color? = null,
  val secondaryColorBackground: Color? = null,
  val secondaryColorBackgroundFill: Color? = null,
  val warningColorBackground: Color? = null,
  val warningColorBackgroundFill: Color? = null,
  val colorBackgroundInactive: Color? = null,
  val colorBackgroundActive: Color? = null,

) {
    /**
     * The empty companion gives presets such as createSmallBarStyle somewhere to attach.
     */
    companion object
}
