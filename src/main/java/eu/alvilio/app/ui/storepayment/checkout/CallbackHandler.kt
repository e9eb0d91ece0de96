/*
 * Actions the checkout web page can trigger in the app, implemented by the checkout fragment.
 */
package eu.alvilio.app.ui.storepayment.checkout

interface CallbackHandler {
	fun openInInternalBrowser(url: String?)
	fun instorePaymentCheckoutSuccessful()
	fun loginSuccessful(params: Map<String, String>)
	fun openGiftCardScanner()
}
