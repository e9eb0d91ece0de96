package eu.alvilio.app

import androidx.lifecycle.ViewModelProvider
import eu.alvilio.app.ui.MainActivity
import eu.alvilio.app.ui.scanner.ScannerChooserFragment
import eu.alvilio.app.ui.usedbook.UsedBookFragment
import eu.alvilio.app.ui.usedbook.articleinput.UsedBookArticleInputFragment
import eu.alvilio.app.ui.usedbook.articleinput.UsedBookArticleInputViewModel
import eu.alvilio.app.ui.usedbook.priceoffer.UsedBookPriceOfferFragment
import eu.alvilio.app.ui.usedbook.shippingcart.UsedBookShippingCartFragment
import eu.alvilio.data.local.preferences.ConfigPreferencesImpl
import eu.alvilio.domain.interactor.flags.LocalFeatureFlag
import org.junit.Test

/**
 * The used-book buy-back from the scanner tab, with the local flag on as the debug menu stores it
 * (DebugMenuStartTest switches it there). The camera is the device: the test hands the decoded EAN to the view model
 * call that the screen's analyzer makes, and all after it runs as the app does.
 */
class UsedBookStartTest : StartTestBase() {

    private val app get() = driver.app

    /** The used-book host as the scanner chooser opens it, with its ISBN input. */
    private fun openFromTheChooser(main: MainActivity): UsedBookArticleInputFragment {
        driver.selectTab(main, R.id.codescanner_item)
        driver.tapNode(driver.waitForScreen<ScannerChooserFragment>(main).requireView(), app.getString(R.string.scanner_chooser_used_book_header))
        driver.waitForFragment<UsedBookFragment>(main)
        return driver.waitForFragment<UsedBookArticleInputFragment>(main)
    }

    private fun openTheCart(main: MainActivity) {
        driver.tapCompose(app.getString(R.string.used_books_article_input_shipping_cart_button))
        driver.waitForFragment<UsedBookShippingCartFragment>(main)
        driver.waitForCompose(app.getString(R.string.usedbook_shipping_cart_heading))
        driver.waitForCompose("Die Hafenkinder")
    }

    @Test
    fun aScannedIsbnsOfferGoesIntoTheShippingCartThatIsKeptForTheNextVisit() {
        ConfigPreferencesImpl(app).setLocalFeatureFlagValue(LocalFeatureFlag.ENABLE_SECOND_LOVE, true)
        driver.backCameraAllowed()
        val first = driver.start()
        val main = first.get()
        driver.waitForHomeFeed(main)

        val input = openFromTheChooser(main)
        ViewModelProvider(input)[UsedBookArticleInputViewModel::class.java].onSuccessfulScan("9783000020001")
        driver.waitForFragment<UsedBookPriceOfferFragment>(main)
        driver.waitForCompose("Die Hafenkinder")
        driver.tapCompose(app.getString(R.string.used_book_mobilisar_feat_price_offer_accept_offer_button))
        driver.waitForCompose(app.getString(R.string.used_books_article_input_articles_in_shipping_cart_hint, "1"))
        openTheCart(main)

        // the app closed and started again: the cart in the app's database still holds the book
        first.pause().stop().destroy()
        val again = driver.start().get()
        openFromTheChooser(again)
        driver.waitForCompose(app.getString(R.string.used_books_article_input_articles_in_shipping_cart_hint, "1"))
        openTheCart(again)
    }
}
