/*
 * Holds a string key whose value is the same as its constant name.
 */
package eu.alvilio.ui

object ScannerConstants {

    const val BARCODE_SCANNER_RESTART_SCANNER_KEY ="BARCODE_SCANNER_RESTART_SCANNER_KEY"
}
