/*
 * Opens store payment, optionally for a given store, or the QR-code scanner.
 */
package eu.alvilio.ui.navigation

interface StorePaymentOpenerInterface {
    fun open(
        storeId: Long? = null,
        clearStack: Boolean = false,
    )

    fun openQRCodeScanner()
}
