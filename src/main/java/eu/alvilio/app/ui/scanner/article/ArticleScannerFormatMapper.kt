/*
 * Converts the scanner's integer barcode format code into the app's own small enum, so callers
 * branch on a closed set of cases instead of raw numbers.
 */
package eu.alvilio.app.ui.scanner.article

object ArticleScannerFormatMapper {

    enum class AlvilioBarcodeFormat {
        EAN,
        UPCA,
        CODE128,
        QR,
        OTHER,
        NONE
    }

    // Maps the scanner's raw barcode format flags
    fun mapBarcodeFormat(barcodeFormat: Int): AlvilioBarcodeFormat {
        // Matching is by exact value, so any code not listed here, including a sum of several
        // listed values, maps to OTHER.
        return when (barcodeFormat) {
            256 -> AlvilioBarcodeFormat.QR
            1 -> AlvilioBarcodeFormat.CODE128
            32,
            64,
            1024 -> AlvilioBarcodeFormat.EAN
            512 -> AlvilioBarcodeFormat.UPCA
            else -> AlvilioBarcodeFormat.OTHER
        }
    }
}
