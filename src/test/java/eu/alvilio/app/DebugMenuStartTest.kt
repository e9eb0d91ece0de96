package eu.alvilio.app

import android.content.pm.ApplicationInfo
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import app.ui.binding.FormBinding2
import eu.alvilio.app.ui.MainActivity
import eu.alvilio.app.ui.appstart.BootActivity
import eu.alvilio.app.ui.scanner.ScannerChooserFragment
import eu.alvilio.app.ui.settings.debug.BootstrapInputDialog
import eu.alvilio.app.ui.settings.debug.DebugFragment
import eu.alvilio.app.ui.settings.debug.design.AlvilioElementsShowcaseFragment
import eu.alvilio.app.ui.settings.debug.design.SimpleVISComposeShowcaseFragment
import eu.alvilio.app.ui.settings.debug.internaldeeplinks.DebugInternalDeepLinksFragment
import eu.alvilio.app.ui.settings.debug.trackinglog.TrackingLogFragment
import eu.alvilio.app.ui.settings.settings.MyAccountFragment
import eu.alvilio.app.ui.usedbook.articleinput.UsedBookArticleInputFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The debug menu as a debug build of the app shows it from my account, and the screens it leads to. */
class DebugMenuStartTest : StartTestBase(pacedFrames = true) { // my account's endless heartbeat

    private val app get() = driver.app

    /** The debug menu, opened from my account's toolbar as a debug build shows it. */
    private fun openDebugMenu(main: MainActivity): DebugFragment {
        driver.waitForScreen<MyAccountFragment>(main)
        driver.tapCompose("toolbar_icon_${R.drawable.ic_more_vert_24dp}") // the debug entry
        return driver.waitForScreen<DebugFragment>(main)
    }

    /** Taps the debug menu's button [label] and waits for the screen it opens. */
    private inline fun <reified F : Fragment> openFromMenu(main: MainActivity, label: String): F {
        val menu = driver.waitForScreen<DebugFragment>(main)
        driver.tap(driver.waitFor("'$label' in the menu") { driver.findText(menu.requireView(), label) })
        return driver.waitForScreen<F>(main)
    }

    @Test
    fun aReleaseBuildShowsNoDebugEntry() {
        val main = driver.start("bookshopapp://settings").get()
        driver.waitForScreen<MyAccountFragment>(main)
        driver.waitForCompose(app.getString(R.string.my_account_help_legal_imprint)) // my account's rows
        assertTrue(driver.composeNodes { it.config.getOrNull(SemanticsProperties.TestTag)?.startsWith("toolbar_icon_") == true }.isEmpty())
    }

    @Test
    fun theDebugMenuSwitchesFlagsAndTakesABootstrapAddress() {
        app.applicationInfo.flags = app.applicationInfo.flags or ApplicationInfo.FLAG_DEBUGGABLE // a debug build
        val main = driver.start("bookshopapp://settings").get()
        val menu = openDebugMenu(main)
        val form = FormBinding2.bind(menu.requireView())
        // the remote features with their keys, the local flags as switches
        assertTrue(driver.screenText(form.statusContainer).any { it.startsWith("Key: ") })
        val secondLove = driver.waitFor("the local flag") { driver.findText(form.detailContainer, "ENABLE_SECOND_LOVE") } as SwitchCompat
        assertEquals(false, secondLove.isChecked)
        driver.tap(secondLove)
        assertEquals(true, (driver.findText(form.detailContainer, "ENABLE_SECOND_LOVE") as SwitchCompat).isChecked)
        // the bootstrap: the shown address, the list of addresses, the custom one typed in restarts the app
        driver.waitForCompose("https://www.bookstore.example/.app-config/bootstrap.json")
        driver.tapCompose(app.getString(R.string.debug_bootstrap_select_title))
        val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        shadowOf(list as ListView).performItemClick(list.adapter.count - 1) // "Custom"
        driver.settle()
        val input = driver.waitFor("the address input") { menu.childFragmentManager.findFragmentByTag("bootstrap_url_input") as? BootstrapInputDialog }
        val dialog = input.dialog as AlertDialog
        assertEquals("https://www.bookstore.example/.app-config/bootstrap.json", driver.find<TextView>(dialog.window!!.decorView.findViewById(androidx.appcompat.R.id.custom))!!.text.toString())
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val restart = driver.waitFor("the app's restart") { shadowOf(main).nextStartedActivity ?: shadowOf(app).nextStartedActivity }
        assertEquals(BootActivity::class.java.name, restart.component?.className)
        // started again, with the local flag switched on: the scanner tab offers the used-book buy-back
        val again = driver.start().get()
        driver.selectTab(again, R.id.codescanner_item)
        driver.tapNode(driver.waitForScreen<ScannerChooserFragment>(again).requireView(), app.getString(R.string.scanner_chooser_used_book_header))
    }

    @Test
    fun theDebugMenuOpensTheShowcasesTheTrackingLogAndTheInternalLinks() {
        app.applicationInfo.flags = app.applicationInfo.flags or ApplicationInfo.FLAG_DEBUGGABLE
        val controller = driver.start("bookshopapp://settings")
        val main = controller.get()
        openDebugMenu(main)
        val elements = openFromMenu<AlvilioElementsShowcaseFragment>(main, "Elements showcase")
        driver.waitFor("the text styles") { driver.findText(elements.requireView(), "HeadlineBold") }
        driver.back(main)
        openFromMenu<SimpleVISComposeShowcaseFragment>(main, "Simple Compose showcase")
        driver.back(main)
        openFromMenu<TrackingLogFragment>(main, "Tracking log")
        driver.back(main)
        openFromMenu<DebugInternalDeepLinksFragment>(main, app.getString(R.string.debug_internal_deeplinks_title))
        driver.tapCompose("bookshopapp://application")
        val link = shadowOf(main).nextStartedActivity
        assertEquals("bookshopapp://application", link.dataString)
        controller.newIntent(link) // the system hands it to the running (single-task) main screen
        driver.waitForHomeFeed(main)
    }

    /** Types [text] into the Compose field labelled [label] and presses the keyboard's action, as a finger and the keyboard do. */
    private fun typeAndSend(label: String, text: String) {
        driver.type(label, text).config[SemanticsActions.OnImeAction].action!!.invoke()
        driver.settle()
    }

    @Test
    fun theDebugMenusUsedBookEntryChecksTheTypedIsbnAndOffersAPriceForTheBook() {
        app.applicationInfo.flags = app.applicationInfo.flags or ApplicationInfo.FLAG_DEBUGGABLE
        val main = driver.start("bookshopapp://settings").get()
        driver.tap(FormBinding2.bind(openDebugMenu(main).requireView()).detailFirstButton) // the used-book buy-back
        driver.waitForFragment<UsedBookArticleInputFragment>(main)
        driver.tapCompose(app.getString(R.string.used_books_article_input_tab_manual))
        typeAndSend(app.getString(R.string.used_books_article_input_manual_hint), "9783000020002") // a wrong check digit
        driver.waitForCompose(app.getString(R.string.used_books_article_input_manual_error_message))
        typeAndSend(app.getString(R.string.used_books_article_input_manual_hint), "9783000020001")
        driver.waitForCompose("Die Hafenkinder") // the stand-in's book of that EAN, on the price offer
        driver.waitForCompose(app.getString(R.string.used_book_mobilisar_feat_price_offer_accept_offer_button))
    }
}
