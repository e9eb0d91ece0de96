package eu.alvilio.app

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import eu.alvilio.app.ui.MainActivity
import eu.alvilio.app.ui.storepayment.StorePaymentFragment
import eu.alvilio.app.ui.storepayment.sheets.StorePaymentSheetsViewPagerFragment
import okhttp3.internal.platform.Platform
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import standin.backend.BackendStandInResource

/** The in-store screens (issue 22), opened from the running app as it reaches them, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class ScanningStartTest {

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendStandInResource()
    }

    init {
        Platform.resetForTests()
    }

    private val driver = StartDriver
    private val app get() = driver.app

    private fun allFragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + allFragments(it.childFragmentManager) }

    private inline fun <reified F : Fragment> waitForFragment(main: MainActivity): F =
        driver.waitFor(F::class.java.simpleName) { allFragments(main.supportFragmentManager).filterIsInstance<F>().firstOrNull { it.isResumed && it.view != null } }

    private fun waitForText(root: () -> View?, text: String) = driver.waitFor("'$text' shown") { root()?.let { driver.findText(it, text) } }

    @Test
    fun theStoreQrLinkChecksInAtTheStoreAndShowsTheInfoSheets() {
        val main = driver.start("https://www.bookshop-de.example/filialbezahlung/101").get()
        val sheets = waitForFragment<StorePaymentSheetsViewPagerFragment>(main)
        waitForText({ sheets.view }, app.getString(R.string.store_payment_sheets_title_1))
        assertTrue(sheets.parentFragment is StorePaymentFragment)
    }
}
