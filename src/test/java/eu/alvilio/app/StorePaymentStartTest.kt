/*
 * Robolectric tests that drive the in-store payment screens through the running MainActivity with
 * the shared driver from StartTestBase. Each test starts the activity from a deep link, waits for
 * each screen's fragment, and taps views or Compose nodes found by text. Where a scanner would
 * read a code, the test waits until the screen's view model reports ScanViewState.Scanning and
 * then calls its handleBarcode. checkInAndScan is the shared opening of three tests: it checks in,
 * opens the article scanner and scans EAN, which leaves the article sheet opening. The tests then
 * check the texts shown, the loaded addresses, the view model state or the next started intent.
 */
package eu.alvilio.app

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.webkit.WebView
import android.widget.NumberPicker
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import eu.alvilio.app.ui.MainActivity
import eu.alvilio.app.ui.activities.web.giftcardscanner.GiftCardScannerFragment
import eu.alvilio.app.ui.activities.web.giftcardscanner.GiftCardScannerViewModel
import eu.alvilio.app.ui.storepayment.StorePaymentFragment
import eu.alvilio.app.ui.storepayment.articlescanner.StorePaymentArticleScannerFragment
import eu.alvilio.app.ui.storepayment.articlescanner.StorePaymentArticleScannerViewModel
import eu.alvilio.app.ui.storepayment.articlescanner.StorePaymentArticleSheetDialog
import eu.alvilio.app.ui.storepayment.cart.StorePaymentCartFragment
import eu.alvilio.app.ui.storepayment.cart.StorePaymentCountDialog
import eu.alvilio.app.ui.storepayment.checkout.StorePaymentCheckoutFragment
import eu.alvilio.app.ui.storepayment.checkout.StorePaymentJavascriptCallbackHandler
import eu.alvilio.app.ui.storepayment.paymentselector.StorePaymentPaymentSelectorFragment
import eu.alvilio.app.ui.storepayment.qrcodescanner.StorePaymentQRCodeScannerFragment
import eu.alvilio.app.ui.storepayment.qrcodescanner.StorePaymentQRCodeScannerViewModel
import eu.alvilio.app.ui.storepayment.selfcheckout.StorePaymentSelfCheckoutFragment
import eu.alvilio.app.ui.storepayment.selfcheckout.StorePaymentSelfCheckoutViewModel
import eu.alvilio.app.ui.storepayment.sheets.StorePaymentSheetsViewPagerFragment
import eu.alvilio.app.ui.storepayment.start.StorePaymentStartScreenFragment
import eu.alvilio.app.ui.storepayment.thankyou.StorePaymentThankYouFragment
import eu.alvilio.app.ui.activities.web.fragment.DefaultWebViewFragment
import eu.alvilio.ui.viewstate.ScanViewState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * In-store payment from the running app, screen group by screen group, against the backend stand-in. The
 * camera is the device: where Robolectric's camera gives no frame, the test hands the decoded code to the view model
 * call that the screen's analyzer makes, and all after it runs as the app does.
 */
class StorePaymentStartTest : StartTestBase() {

    /**
     * STORE_QR serves as the deep link that starts MainActivity and as the QR payload handed to
     * the QR scanner; its trailing 101 matches the filialId=101 that the web checkout address must
     * end with.
     */
    companion object {
        const val STORE_QR = "https://www.bookshop-de.example/filialbezahlung/101"
        const val EAN = "9783000020001" // "Die Hafenkinder"; the in-store scanner takes only EANs whose check digit holds
    }

    /**
     * Read through driver each time it is used, so it always refers to the driver's current
     * application.
     */
    private val app get() = driver.app

    /** Waits until the screen under [root] shows [text] (a view's or a Compose node's). */
    private fun shows(root: () -> View?, text: String) = driver.waitFor("'$text' shown") {
        root()?.let { driver.screenText(it) }?.takeIf { shown -> shown.any { it.replace('\u00a0', ' ') == text.replace('\u00a0', ' ') } }
    }

    /** The view model that [fragment] holds, the one its analyzer hands each decoded code to. */
    private inline fun <reified VM : androidx.lifecycle.ViewModel> viewModelOf(fragment: Fragment): VM = ViewModelProvider(fragment)[VM::class.java]

    /** The count dialog once it shows (an alert dialog: its fragment has no view of its own). */
    private fun countDialog(main: MainActivity) = driver.waitFor("the count dialog") {
        // Looks through driver.allFragments rather than only the top-level list, and takes the
        // first count dialog whose dialog is showing. It returns the fragment, so dialogButton can
        // reach its buttons.
        driver.allFragments(main.supportFragmentManager).filterIsInstance<StorePaymentCountDialog>().firstOrNull { it.dialog?.isShowing == true }
    }

    /** The alert dialog that shows, once it reads [text]. */
    private fun alertReading(text: String) = driver.waitFor("an alert reading '$text'") {
        (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing && text in driver.screenText(it.window!!.decorView) }
    }

    /**
     * which is one of the DialogInterface.BUTTON_* constants. The cast requires the fragment's
     * dialog to be an AlertDialog that already exists, which countDialog ensures.
     */
    private fun dialogButton(dialog: DialogFragment, which: Int) = driver.tap((dialog.dialog as AlertDialog).getButton(which))

    /** Checks in at store 101 with its QR link, opens the article scanner from the info sheets and scans [EAN]. */
    private fun checkInAndScan(): MainActivity {
        // Called before start, so the camera is already allowed when the scanner screen opens.
        driver.backCameraAllowed()
        val main = driver.start(STORE_QR).get()
        val sheets = driver.waitForFragment<StorePaymentSheetsViewPagerFragment>(main)
        // button_2 on the first info sheet opens the article scanner.
        driver.tap(sheets.requireView().findViewById(R.id.button_2))
        val scanner = driver.waitForFragment<StorePaymentArticleScannerFragment>(main)
        val scan = viewModelOf<StorePaymentArticleScannerViewModel>(scanner)
        // handleBarcode is called only once the view model reports Scanning, the state in which
        // the screen's analyzer would deliver codes.
        driver.waitFor("the article scanner scanning") { scan.viewState.value as? ScanViewState.Scanning }
        // The article sheet for EAN follows from this scan. Callers wait for
        // StorePaymentArticleSheetDialog themselves.
        scan.handleBarcode(EAN)
        return main
    }

    @Test
    fun theStartScreenAsksForTheLocationThenChecksInWithTheStoreQrCodeOnly() {
        driver.backCameraAllowed()
        val main = driver.start("bookshopapp://instorepayment").get()
        val start = driver.waitForScreen<StorePaymentStartScreenFragment>(main)
        driver.tapNode(start.requireView(), app.getString(R.string.store_payment_start_auto_connect))
        // waitFor polls until the shadow records a permission request, which happens only after
        // the auto-connect node is tapped.
        val request = driver.waitFor("the location permission asked") { shadowOf(main).lastRequestedPermission }
        assertTrue(Manifest.permission.ACCESS_FINE_LOCATION in request.requestedPermissions)
        // The permission is granted in the shadow application first, and then the result is
        // delivered by hand. The array holds one PERMISSION_GRANTED for each requested permission,
        // so the two lengths match.
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        // the store search runs; this host has no Google Play location service, so no store is found by position
        shows({ start.view }, app.getString(R.string.store_payment_no_shop_found))

        // After no store is found by position, the manual scan entry opens the QR scanner.
        driver.tapNode(start.requireView(), app.getString(R.string.store_payment_start_scanning))
        val qr = driver.waitForFragment<StorePaymentQRCodeScannerFragment>(main)
        val scan = viewModelOf<StorePaymentQRCodeScannerViewModel>(qr)
        driver.waitFor("the QR scanner scanning") { scan.viewState.value as? ScanViewState.Scanning }
        // A link of no store must give the error alert. Confirming it puts the view model back
        // into Scanning, and the next handleBarcode waits for that state.
        scan.handleBarcode("https://example.org/flyer") // a QR code of no store
        driver.tap(alertReading(app.getString(R.string.storepayment_qrcode_error)).getButton(DialogInterface.BUTTON_POSITIVE))
        driver.waitFor("the QR scanner scanning again") { scan.viewState.value as? ScanViewState.Scanning }
        // The store's own link checks in. The first info sheet's title proves the sheets opened on
        // page one.
        scan.handleBarcode(STORE_QR)
        val sheets = driver.waitForFragment<StorePaymentSheetsViewPagerFragment>(main)
        shows({ sheets.view }, app.getString(R.string.store_payment_sheets_title_1))
    }

    @Test
    fun theArticleSheetAndTheInStoreCartTakeTheQuantityAndTheStoreOffersItsSelfCheckoutCode() {
        val main = checkInAndScan()
        val sheet = driver.waitForFragment<StorePaymentArticleSheetDialog>(main)
        shows({ sheet.view }, "Die Hafenkinder")
        driver.tap(sheet.requireView().findViewById(R.id.label))
        var count = countDialog(main)
        // The picker value is set directly. Only the positive button commits it, so the sheet
        // takes 2.
        count.dialog!!.findViewById<NumberPicker>(R.id.store_payment_cart_picker).value = 2
        dialogButton(count, DialogInterface.BUTTON_POSITIVE)
        // first_button puts the article, with the quantity chosen above, into the cart.
        driver.tap(sheet.requireView().findViewById(R.id.first_button))

        val cart = driver.waitForFragment<StorePaymentCartFragment>(main)
        val list = cart.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // The row has to be scrolled into view and bound before its label view exists for
        // findViewById.
        driver.scrollToText(list, "Die Hafenkinder")
        // The expected totals follow from one unit price: 2 articles give "18,00 €" here, and 3
        // give "27,00 €" below, so 9,00 € each.
        shows({ cart.view }, app.getString(R.string.store_payment_message_cart, 2, "18,00 €")) // the sheet's quantity
        // With a single article in the cart, the first label found belongs to its row.
        driver.tap(list.findViewById(R.id.label))
        count = countDialog(main)
        count.dialog!!.findViewById<NumberPicker>(R.id.store_payment_cart_picker).value = 3
        dialogButton(count, DialogInterface.BUTTON_POSITIVE)
        shows({ cart.view }, app.getString(R.string.store_payment_message_cart, 3, "27,00 €"))
        driver.tap(cart.requireView().findViewById(R.id.button)) // pay: store 101 has a self-checkout terminal

        val selector = driver.waitForFragment<StorePaymentPaymentSelectorFragment>(main)
        driver.tapNode(selector.requireView(), app.getString(R.string.payment_method_self_checkout_text))
        val code = driver.waitForFragment<StorePaymentSelfCheckoutFragment>(main)
        shows({ code.view }, app.getString(R.string.store_payment_self_checkout_qr_code_headline))
        // viewState is non-null once the headline shows. The cartId is passed as the assertion
        // message, so a failure shows the id it got.
        val cartId = viewModelOf<StorePaymentSelfCheckoutViewModel>(code).viewState.value!!.cartId
        assertTrue(cartId, cartId.startsWith("sco-")) // the stand-in's self-checkout cart of the scanned articles
    }

    @Test
    fun theCountDialogClosedWithBackIsGoneFromTheSheet() {
        val main = checkInAndScan()
        val sheet = driver.waitForFragment<StorePaymentArticleSheetDialog>(main)
        driver.tap(sheet.requireView().findViewById(R.id.label))
        (countDialog(main).dialog as AlertDialog).onBackPressedDispatcher.onBackPressed() // back cancels the dialog
        // takeIf turns false into null, so waitFor keeps polling until no StorePaymentCountDialog
        // fragment remains.
        driver.waitFor("the count dialog gone") { driver.allFragments(main.supportFragmentManager).none { it is StorePaymentCountDialog }.takeIf { it } }
    }

    @Test
    fun theWebCheckoutTakesAScannedGiftCardAndEndsWithTheThankYou() {
        val main = checkInAndScan()
        val sheet = driver.waitForFragment<StorePaymentArticleSheetDialog>(main)
        // The sheet's button is tapped without opening the count dialog, so the quantity stays 1,
        // and the address below expects menge=1.
        driver.tap(sheet.requireView().findViewById(R.id.first_button))
        val cart = driver.waitForFragment<StorePaymentCartFragment>(main)
        driver.scrollToText(cart.requireView().findViewById(R.id.recycler_view), "Die Hafenkinder")
        driver.tap(cart.requireView().findViewById(R.id.button))
        val selector = driver.waitForFragment<StorePaymentPaymentSelectorFragment>(main)
        driver.tapNode(selector.requireView(), app.getString(R.string.payment_method_online_text))

        val checkout = driver.waitForFragment<StorePaymentCheckoutFragment>(main)
        val web = driver.find<WebView>(checkout.requireView())!!
        val url = driver.waitFor("the checkout page") { shadowOf(web).lastLoadedUrl }
        // The article number 2001, the quantity 1 and the store 101 are all carried in the
        // checkout address's query.
        assertTrue(url, url.endsWith("?matnr=2001&menge=1&filialId=101"))
        // The handler the WebView registered under JAVASCRIPT_INTERFACE. The test calls its
        // methods directly, as the page's script would, with "{}" as an empty JSON payload.
        val page = shadowOf(web).getJavascriptInterface(StorePaymentCheckoutFragment.JAVASCRIPT_INTERFACE) as StorePaymentJavascriptCallbackHandler
        page.openGiftCardScanner("{}")
        val giftCard = driver.waitForFragment<GiftCardScannerFragment>(main)
        val scan = viewModelOf<GiftCardScannerViewModel>(giftCard)
        driver.waitFor("the gift card scanner scanning") { scan.viewState.value as? ScanViewState.Scanning }
        scan.handleBarcode("1234567890123456")
        // The scanned code reaches the page through evaluated JavaScript. The wait holds until the
        // last script contains the onGiftCardScanned call with that code.
        driver.waitFor("the code handed to the page") { shadowOf(web).lastEvaluatedJavascript?.takeIf { "onGiftCardScanned('1234567890123456')" in it } }

        // The page's success callback ends the checkout, and the thank-you screen follows.
        page.instorePaymentCheckoutSuccessful("{}")
        val thanks = driver.waitForFragment<StorePaymentThankYouFragment>(main)
        shows({ thanks.view }, app.getString(R.string.pages_common_thankYou))
        driver.tapNode(thanks.requireView(), app.getString(R.string.pages_common_finish))
        // nextStartedActivity removes the intent from the shadow's queue, so it is read once and
        // kept in home.
        val home = shadowOf(main).nextStartedActivity // the start page in a fresh task
        assertEquals(MainActivity::class.java.name, home.component?.className)
        // Bitwise check that the flags include FLAG_ACTIVITY_CLEAR_TASK.
        assertTrue(home.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }

    @Test
    fun theInfoSheetsPageOnTheScannerRefusesAnUnknownArticleAndTheHelpOpensTheHelpPage() {
        driver.backCameraAllowed()
        val main = driver.start(STORE_QR).get()
        val sheets = driver.waitForFragment<StorePaymentSheetsViewPagerFragment>(main)
        val pager = sheets.requireView().findViewById<ViewPager2>(R.id.pager_2)
        // currentItem is zero-based, so 2 selects the third sheet, whose title is then awaited.
        pager.currentItem = 2
        shows({ sheets.view }, app.getString(R.string.store_payment_sheets_title_3))
        driver.tap(sheets.requireView().findViewById(R.id.second_button)) // the last sheet's scan button
        val scanner = viewModelOf<StorePaymentArticleScannerViewModel>(driver.waitForFragment<StorePaymentArticleScannerFragment>(main))
        driver.waitFor("the article scanner scanning") { scanner.viewState.value as? ScanViewState.Scanning }
        // An EAN with a valid check digit that the store doesn't know must give the not-detected
        // alert. Confirming it returns to the payment container.
        scanner.handleBarcode("4000000000006") // an EAN that the store doesn't know
        driver.tap(alertReading(app.getString(R.string.article_not_detected_title)).getButton(DialogInterface.BUTTON_POSITIVE))
        val container = driver.waitForFragment<StorePaymentFragment>(main)
        // second_button_3 in the container's toolbar opens the help page in a
        // DefaultWebViewFragment.
        driver.tap(container.requireView().findViewById(R.id.second_button_3)) // the toolbar's help
        val help = driver.waitForFragment<DefaultWebViewFragment>(main)
        shows({ help.view }, app.getString(R.string.essentials_store_feature_payment_help))
        val url = driver.waitFor("the help page") { shadowOf(driver.find<WebView>(help.requireView())!!).lastLoadedUrl }
        // Only the start of the address is checked, so any query the app appends is allowed.
        assertTrue(url, url.startsWith("https://www.bookshop-de.example/web/webScanAndGoHelpURL"))
    }
}
