/*
 * Drives the running app from the settings deep link onto the My Account screen and checks what
 * the shop choice and signing in change there. The first test switches shops through the selector
 * sheet and its confirm dialog. It catches the restart intent the app records, builds a fresh
 * MainActivity from it, and expects the bonus card row to appear there. The second test runs under
 * an Austrian locale: it signs in through the web login page, opens the bonus card, comes back and
 * signs out through the link and its dialog.
 */
package eu.alvilio.app

import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import androidx.appcompat.app.AlertDialog
import app.ui.binding.ErrorPageBinding2
import eu.alvilio.app.ui.MainActivity
import eu.alvilio.app.ui.activities.web.fragment.DefaultWebViewFragment
import eu.alvilio.app.ui.settings.bonuscard.BonusCardFragment
import eu.alvilio.app.ui.settings.mandantselection.MandantSelectorSheet
import eu.alvilio.app.ui.settings.settings.MyAccountFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** My account's country shop switch, and signing in and out there, from the running app against the backend stand-in. */
class AccountSwitchStartTest : StartTestBase(pacedFrames = true) { // my account's endless heartbeat

    private val app get() = driver.app
    /**
     * A getter, so the label is read from resources on each use and follows the locale each test
     * runs under.
     */
    private val bonusCardRow get() = app.getString(R.string.my_account_my_personal_bonus_card_title)

    @Test
    fun switchingToTheAustrianShopRestartsTheAppOnMyAccountForThatShop() {
        val main = driver.start("bookshopapp://settings").get()
        driver.waitForScreen<MyAccountFragment>(main)
        // Checked before the switch, so the row's later appearance can only come from the new
        // shop.
        assertTrue(driver.composeNodes(bonusCardRow).isEmpty()) // the German shop has no bonus card
        driver.tapCompose(app.getString(R.string.my_account_preferences_change_mandant_title))
        val sheet = driver.waitForFragment<MandantSelectorSheet>(main)
        driver.tap(driver.waitFor("the Austrian shop") { driver.findText(sheet.requireView(), "Alvilio Österreich") })
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick() // "switch?" yes
        // Robolectric records a started activity instead of running it; waitFor retries until one
        // has been recorded.
        val restart = driver.waitFor("the app restarted") { shadowOf(main).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, restart.component?.className)
        // Exact equality: any further flag on the restart intent fails the test.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.flags)
        // The restart is played out by hand: a new MainActivity is built and set up from the
        // recorded intent.
        val again = Robolectric.buildActivity(MainActivity::class.java, restart).setup().get()
        driver.waitForScreen<MyAccountFragment>(again)
        driver.waitFor("the Austrian shop's bonus card row") { driver.composeNodes(bonusCardRow).firstOrNull() }
    }

    /** On a device in Austria the app starts with the Austrian shop: signed in, the bonus card shows the card's number as a barcode; then signing out. */
    @Test
    @Config(qualifiers = "de-rAT")
    fun signedInTheBonusCardShowsTheCardNumberAndLoggingOutEndsTheSession() {
        val main = driver.start("bookshopapp://settings").get()
        val account = driver.waitForScreen<MyAccountFragment>(main)
        driver.tap(driver.waitFor("the login entry") { driver.findText(account.requireView(), app.getString(R.string.fa_button_login)) })
        driver.signInOnTheLoginPage(driver.waitForFragment<DefaultWebViewFragment>(main))
        driver.waitForScreen<MyAccountFragment>(main)
        driver.waitFor("the logged-in state") { driver.composeNodes(app.getString(R.string.my_account_logout)).firstOrNull() }
        driver.tapCompose(bonusCardRow)
        val card = driver.waitForScreen<BonusCardFragment>(main)
        driver.waitFor("the card number") { driver.findText(card.requireView(), "9900471100") }
        // The card screen's view is bound with this binding to reach its icon; a bitmap wider than
        // zero shows that a barcode was drawn.
        assertTrue((ErrorPageBinding2.bind(card.requireView()).iconView.drawable as BitmapDrawable).bitmap.width > 0) // the barcode
        main.onBackPressedDispatcher.onBackPressed()
        val back = driver.waitForScreen<MyAccountFragment>(main)
        driver.tapCompose(app.getString(R.string.my_account_logout)) // the link, then the dialog's confirm button
        driver.tapCompose(app.getString(R.string.my_account_logout))
        // The login entry is a plain view found in the account view, whereas the logout link is a
        // Compose node, checked gone below.
        driver.waitFor("the logged-out state") { driver.findText(back.requireView(), app.getString(R.string.fa_button_login)) }
        assertTrue(driver.composeNodes(app.getString(R.string.my_account_logout)).isEmpty())
    }
}
