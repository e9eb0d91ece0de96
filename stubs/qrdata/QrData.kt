// Stand-in for the QrData type of the QR-code generator library the app used (not identified, not
// served by Maven Central): the content to encode, written from StorePaymentSelfCheckoutViewModel.
package qrdata

interface QrData {
  fun encode(): String

  /** Plain text, encoded as is. */
  data class Text(val value: String) : QrData {
    override fun encode(): String = value
  }
}
