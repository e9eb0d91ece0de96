// Stand-in for the logo shapes of the QR-code generator library the app used (not identified, not
// served by Maven Central), written from StorePaymentSelfCheckoutViewModel.
package veldevan

sealed interface LogoShape {
  /** The logo drawn as is. */
  object Default : LogoShape

  /** The logo clipped to a rounded square; [radius] is the corner share of its size (0..0.5). */
  data class Rounded(val radius: Float) : LogoShape
}
