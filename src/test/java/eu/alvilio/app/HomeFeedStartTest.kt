package eu.alvilio.app

import androidx.recyclerview.widget.RecyclerView
import eu.alvilio.app.ui.inspiration.InspirationFragment
import eu.alvilio.app.ui.storepayment.start.StorePaymentStartScreenFragment
import okhttp3.internal.platform.Platform
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import standin.backend.BackendStandInResource

/** The home tab's own taps, from the running app against the backend stand-in: each opens its destination. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class HomeFeedStartTest {

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendStandInResource()
    }

    init {
        Platform.resetForTests()
    }

    private val driver = StartDriver

    @Test
    fun thePayInStoreCardOpensInStorePayment() {
        val main = driver.start().get()
        driver.waitForHomeFeed(main)
        val home = driver.find<RecyclerView>(driver.waitForScreen<InspirationFragment>(main).requireView())!!
        driver.tap(driver.scrollToText(home, "Pay in store"))
        driver.waitForScreen<StorePaymentStartScreenFragment>(main)
    }
}
