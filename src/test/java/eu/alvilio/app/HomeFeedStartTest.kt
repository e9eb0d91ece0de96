package eu.alvilio.app

import androidx.recyclerview.widget.RecyclerView
import eu.alvilio.app.ui.inspiration.InspirationFragment
import eu.alvilio.app.ui.storepayment.start.StorePaymentStartScreenFragment
import org.junit.Test

/** The home tab's own taps, from the running app against the backend stand-in: each opens its destination. */
class HomeFeedStartTest : StartTestBase() {

    @Test
    fun thePayInStoreCardOpensInStorePayment() {
        val main = driver.start().get()
        driver.waitForHomeFeed(main)
        val home = driver.find<RecyclerView>(driver.waitForScreen<InspirationFragment>(main).requireView())!!
        driver.tap(driver.scrollToText(home, "Pay in store"))
        driver.waitForScreen<StorePaymentStartScreenFragment>(main)
    }
}
