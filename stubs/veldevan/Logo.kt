// Stand-in for the logo options of the QR-code generator library the app used (not identified, not
// served by Maven Central), written from StorePaymentSelfCheckoutViewModel.
package veldevan

import android.graphics.drawable.Drawable
import app.veldevan.BallShape

/**
 * A logo drawn in the middle of the code, covering [sizeRatio] of its side; [ballShape] is the shape
 * of the finder pattern balls drawn with it.
 */
class Logo(
  val drawable: Drawable? = null,
  val sizeRatio: Float = 0.2f,
  val shape: LogoShape = LogoShape.Default,
  val ballShape: BallShape? = null,
)
