/*
 * Tests that reach the scanner tab's chooser and the article scanner from the running app. Scans
 * are not made with the camera: the test hands codes straight to the scanner's view model once it
 * reports Scanning, then waits for a state other than Loading. The chooser test follows the
 * in-store payment entry and the school list entry. The scanner test checks that an unknown code
 * and a foreign link each give an error with a retry, and that an article code or a shop category
 * link opens the matching screen.
 */
package eu.alvilio.app

import android.view.View
import eu.alvilio.adp.ui.ArticleDetailFragment
import eu.alvilio.app.ui.MainActivity
import eu.alvilio.app.ui.articleresultlist.ArticleResultListFragment
import eu.alvilio.app.ui.scanner.ScannerChooserFragment
import eu.alvilio.app.ui.scanner.article.ArticleScannerFragment
import eu.alvilio.ui.viewstate.ScanViewState
import org.junit.Assert.assertTrue
import org.junit.Test
import eu.alvilio.app.ui.schoolbook.landingpage.SchoolbookLandingPageFragment
import eu.alvilio.app.ui.storepayment.start.StorePaymentStartScreenFragment

/** The scanner tab's chooser and the article scanner, opened from the running app as it reaches them, against the backend stand-in. */
class ScanningStartTest : StartTestBase() {

    private val app get() = driver.app

    /**
     * Polls the view given by root until a view shows exactly text; root is a lambda, so a view
     * created later is still picked up.
     */
    private fun waitForText(root: () -> View?, text: String) = driver.waitFor("'$text' shown") { root()?.let { driver.findText(it, text) } }

    /**
     * Like waitForText, but it looks in the collected screen texts, so texts drawn by Compose are
     * found too.
     */
    private fun composeShows(root: () -> View?, text: String) = driver.waitFor("'$text' shown") { root()?.let { driver.screenText(it) }?.takeIf { text in it } }

    /** The article scanner as the scanner tab's chooser opens it, on a device with a back camera that it may use. */
    private fun openArticleScanner(main: MainActivity): ArticleScannerFragment {
        // The article scanner is reached only through the chooser shown on the scanner tab.
        driver.selectTab(main, R.id.codescanner_item)
        val chooser = driver.waitForScreen<ScannerChooserFragment>(main)
        driver.tapNode(chooser.requireView(), app.getString(R.string.scanner_chooser_scanner_header))
        return driver.waitForFragment<ArticleScannerFragment>(main)
    }

    /** Hands [code] to the view model as the analyzer does once the scanner is scanning, and waits for its answer. */
    private fun scan(scanner: ArticleScannerFragment, code: String, format: Int): ScanViewState<Boolean> {
        // The code is handed over only once the view model reports Scanning, as the analyzer would
        // do.
        driver.waitFor("the scanner scanning") { scanner.viewModel.viewState.value as? ScanViewState.Scanning }
        scanner.viewModel.handleBarCode(code, format)
        // Returns the first state that is not Loading; the tests expect Error or Success.
        return driver.waitFor("an answer to $code") { scanner.viewModel.viewState.value?.takeIf { it !is ScanViewState.Loading } }
    }

    @Test
    fun theChoosersEntriesOpenTheInStorePaymentAndTheSchoolList() {
        // Paced frames keep the endless landing page animation from stalling the test.
        pacedFrames() // the landing page animates for ever
        val main = driver.start().get()
        driver.waitForHomeFeed(main)
        driver.selectTab(main, R.id.codescanner_item)
        driver.tapNode(driver.waitForScreen<ScannerChooserFragment>(main).requireView(), app.getString(R.string.scanner_chooser_payment_header))
        val start = driver.waitForScreen<StorePaymentStartScreenFragment>(main)
        composeShows({ start.view }, app.getString(R.string.store_payment_start_scanning))
        // Back from the payment start returns to the chooser, which the next line waits for.
        main.onBackPressedDispatcher.onBackPressed()
        driver.tapNode(driver.waitForScreen<ScannerChooserFragment>(main).requireView(), app.getString(R.string.scanner_chooser_schoolbook_header))
        val landing = driver.waitForScreen<SchoolbookLandingPageFragment>(main)
        composeShows({ landing.view }, app.getString(R.string.iwb_main_option1))
    }

    @Test
    fun theArticleScannerOpensAnArticleRoutesAShopLinkAndRefusesAnUnknownCode() {
        // Gives the device a back camera and the permission to use it, before the scanner is
        // opened.
        driver.backCameraAllowed()
        val main = driver.start().get()
        driver.waitForHomeFeed(main)

        // A var, because the article page replaces the scanner and a fresh one is opened below.
        var scanner = openArticleScanner(main)
        assertTrue(scan(scanner, "4000000000006", 32) is ScanViewState.Error)
        // The error text for a code with no article is searched in the whole window.
        waitForText({ main.window.decorView }, app.getString(R.string.error_scan_no_article))
        // Retry puts the scanner back to scanning for the next code.
        driver.tap(waitForText({ main.window.decorView }, app.getString(R.string.action_retry)))
        assertTrue(scan(scanner, "https://example.org/flyer", 256) is ScanViewState.Error) // a QR code of no shop link
        waitForText({ main.window.decorView }, app.getString(R.string.error_bookseller_no_link))
        driver.tap(waitForText({ main.window.decorView }, app.getString(R.string.action_retry)))
        // This code belongs to an article the backend knows, so the scan succeeds and opens its
        // page.
        assertTrue(scan(scanner, "9783000010011", 32) is ScanViewState.Success)
        val page = driver.waitForFragment<ArticleDetailFragment>(main) // the EAN's article page
        driver.waitFor("'Der stille Fluss' on the article page") { page.view?.let { driver.screenText(it) }?.takeIf { "Der stille Fluss" in it } }

        // The scanner is opened again from the tab, because the article page replaced it.
        scanner = openArticleScanner(main)
        // A shop category link, scanned as a code, is routed to a result list.
        assertTrue(scan(scanner, "https://www.bookshop-de.example/kategorie/romane-11", 256) is ScanViewState.Success)
        val list = driver.waitForScreen<ArticleResultListFragment>(main)
        // The list must be able to scroll to one of the category's known titles.
        driver.scrollToText(list.requireView().findViewById(R.id.sortiment_recycler_view), "Das dunkle Ufer")
    }
}
