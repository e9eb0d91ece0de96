package eu.alvilio.app.ui.fragments.scanner

/**
 * Maps barcode format constants to [AlvilioBarcodeFormat].
 * Formats that are not handled separately map to [AlvilioBarcodeFormat.OTHER].
 */
object BarcodeFormatMapper {

    enum class AlvilioBarcodeFormat {
        EAN,
        UPCA,
        CODE128,
        QR,
        OTHER,
        NONE
    }

    /**
     * Only the listed constants get dedicated handling; any other value becomes OTHER, which
     * ArticleScannerViewModel treats as a QR link.
     */
    fun mapBarcodeFormat(barcodeFormat: Int): AlvilioBarcodeFormat =
        when (barcodeFormat) {
            1 -> AlvilioBarcodeFormat.CODE128
            32, 64, 1024 -> AlvilioBarcodeFormat.EAN
            512 -> AlvilioBarcodeFormat.UPCA
            256 -> AlvilioBarcodeFormat.QR
            else -> AlvilioBarcodeFormat.OTHER
        }
}
