/*
 * Runs the whole app through the base class's driver and checks my account and the screens it
 * leads to. Each test starts the activity plainly or from a deep link, taps views or compose nodes
 * by their text, and waits for fragments to become the shown screen. The tests then assert on what
 * results: the address a web view was asked to load, a permission request, switch states, a
 * started intent, or state held by the marketing SDK. The waitFor blocks return null until their
 * state is reached, through takeIf or nullable lookups, and the value they yield feeds the next
 * step.
 */
package eu.alvilio.app

import android.Manifest
import android.app.Application
import app.ui.binding.MessageListBinding
import app.ui.binding.SettingsBinding
import app.ui.binding.ToolbarScreenBinding2
import com.salesforce.marketingcloud.messages.inbox.InboxMessage
import eu.alvilio.app.ui.dataprivacy.all.DataPrivacyFragment
import eu.alvilio.app.ui.settings.accountdeletion.AccountDeletionFragment
import eu.alvilio.app.ui.settings.salesforceinbox.SalesforceInboxListFragment
import android.webkit.WebView
import androidx.appcompat.widget.SwitchCompat
import com.google.android.material.appbar.MaterialToolbar
import com.salesforce.marketingcloud.MarketingCloudSdk
import eu.alvilio.app.ui.MainActivity
import eu.alvilio.app.ui.activities.web.fragment.DefaultWebViewFragment
import eu.alvilio.app.ui.inspiration.InspirationFragment
import eu.alvilio.app.ui.settings.pushnotification.PushNotificationSettingsFragment
import eu.alvilio.app.ui.settings.settings.MyAccountFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** My account and the screens it leads to, opened from the running app as it reaches them, against the backend stand-in. */
class AccountScreensStartTest : StartTestBase(pacedFrames = true) { // my account's endless heartbeat

    /**
     * A getter, so it is read from the driver on every use.
     */
    private val app get() = driver.app

    @Test
    fun theHomeProfileIconOpensMyAccountWhoseLoginEntryOpensTheLoginPage() {
        val main = driver.start().get()
        driver.waitForHomeFeed(main)
        val home = driver.waitForScreen<InspirationFragment>(main)
        // The profile entry is the action view of a toolbar menu item, so the tap goes to that
        // view rather than to the item.
        driver.tap(driver.find<MaterialToolbar>(home.requireView())!!.menu.findItem(R.id.profile).actionView!!)
        val account = driver.waitForScreen<MyAccountFragment>(main)
        driver.tap(driver.waitFor("the login entry") { driver.findText(account.requireView(), app.getString(R.string.fa_button_login)) })
        assertEquals("https://www.bookshop-de.example/web/webLoginURL", loadedPage(main)) // the web login page
    }

    /** The address the shop page shown over my account was asked to load, without the time stamp the app appends. */
    private fun loadedPage(main: MainActivity): String = driver.waitFor("a web page") {
        // The last resumed web fragment is taken as the one on top, and its WebView's last loaded
        // address is read from the Robolectric shadow. Cutting at both &timestamp and ?timestamp
        // removes the suffix whether or not it is the first query parameter.
        driver.allFragments(main.supportFragmentManager).filterIsInstance<DefaultWebViewFragment>()
            .lastOrNull { it.isResumed }?.view?.let { driver.find<WebView>(it) }?.let { shadowOf(it).lastLoadedUrl }
    }.substringBefore("&timestamp").substringBefore("?timestamp")

    @Test
    fun myAccountsHelpAndLegalRowsOpenTheShopsPagesFromTheBootstrap() {
        val main = driver.start("bookshopapp://settings").get()
        // Each row label is paired with the bootstrap key whose page it should open, and the
        // expected path ends with that key.
        mapOf(R.string.my_account_help_legal_help to "webHelpURL", R.string.my_account_help_legal_terms_and_conditions_title to "webAGBURL",
            R.string.my_account_help_legal_imprint to "webImprintURL", R.string.my_account_help_legal_privacy to "webDatenschutzURL").forEach { (row, page) ->
            driver.waitForScreen<MyAccountFragment>(main)
            // The wait at the start of each round brings my account back on screen after the
            // previous round's back press.
            driver.tapCompose(app.getString(row))
            assertEquals("https://www.bookshop-de.example/web/$page", loadedPage(main))
            // Back closes the web page, so the next row starts from my account.
            main.onBackPressedDispatcher.onBackPressed()
        }
    }

    @Test
    fun pushSettingsAskForTheNotificationPermissionThenShowTheTopicsAndSendTheChoice() {
        val main = driver.start("bookshopapp://pushnotification/settings").get()
        val settings = driver.waitForFragment<PushNotificationSettingsFragment>(main)
        // the system's permission dialog, answered "allow" as a user does on a device
        val request = driver.waitFor("the permission request") { shadowOf(main).lastRequestedPermission }
        // Only the notification permission may be requested.
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
        // Granting the permission on the application as well keeps later permission checks in line
        // with the granted result delivered next.
        shadowOf(app as Application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(android.content.pm.PackageManager.PERMISSION_GRANTED))
        // The topic is found by its text and must be a SwitchCompat for the tap and the later
        // checks.
        val offers = driver.waitFor("the offers topic") { driver.findText(settings.requireView(), "Offers") } as SwitchCompat
        driver.tap(offers)
        var attributes: Map<String, String> = emptyMap()
        // Each poll reads the attributes again through the SDK callback, and the wait ends once
        // push_offers has a value.
        driver.waitFor("the choice sent") { MarketingCloudSdk.requestSdk { attributes = it.registrationManager.getAttributes() }; attributes["push_offers"] }
        assertEquals("true", attributes["push_offers"])
    }

    @Test
    fun withTheNotificationPermissionDeniedPushSettingsLeadToTheSystemAppSettings() {
        val main = driver.start("bookshopapp://pushnotification/settings").get()
        val settings = driver.waitForFragment<PushNotificationSettingsFragment>(main)
        val request = driver.waitFor("the permission request") { shadowOf(main).lastRequestedPermission }
        // The permission is never granted on the application here; only a denied result is
        // delivered.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(android.content.pm.PackageManager.PERMISSION_DENIED))
        val binding = MessageListBinding.bind(settings.requireView())
        // The tap below waits until the offers switch is present and disabled.
        driver.waitFor("the topics switched off") { (driver.findText(settings.requireView(), "Offers") as? SwitchCompat)?.takeIf { !it.isEnabled } }
        driver.tap(binding.button)
        // The intent that was started must carry the system's app details settings action.
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(main).nextStartedActivity.action)
    }

    @Test
    fun aSignedInCustomerSeesTheOrderHistoryAndRequestsTheAccountDeletion() {
        val main = driver.start("bookshopapp://settings").get()
        val account = driver.waitForScreen<MyAccountFragment>(main)
        driver.tap(driver.waitFor("the login entry") { driver.findText(account.requireView(), app.getString(R.string.fa_button_login)) })
        // Sign-in runs on the web login page that the login entry opened.
        driver.signInOnTheLoginPage(driver.waitForFragment<DefaultWebViewFragment>(main))
        driver.waitForCompose(app.getString(R.string.my_account_logout)) // the logged-in state
        driver.tapCompose(app.getString(R.string.my_account_my_personal_order_history_title))
        assertEquals("https://www.bookshop-de.example/web/webUserAccountOrderHistoryURL", loadedPage(main))
        main.onBackPressedDispatcher.onBackPressed()
        driver.waitForScreen<MyAccountFragment>(main)
        driver.tapCompose(app.getString(R.string.my_account_preferences_delete_account_title))
        driver.waitForScreen<AccountDeletionFragment>(main)
        driver.tapCompose(app.getString(R.string.account_deletion_delete_button))
        driver.tapCompose(app.getString(R.string.account_deletion_delete_button)) // the confirmation dialog's button
        driver.waitForCompose(app.getString(R.string.account_deletion_start_page_button)) // the stand-in took the request
    }

    @Test
    fun privacyChoicesMadeFromTheStartOverlayAreShownInMyAccount() {
        // The test starts from the boot screen so that the privacy overlay shown on first start
        // can be answered.
        val boot = driver.launchBoot()
        val overlay = driver.privacyOverlayOrNull(boot)!!
        driver.tap(ToolbarScreenBinding2.bind(overlay.requireView()).actionButton)
        val settings = driver.waitFor("the privacy settings") { boot.get().supportFragmentManager.fragments.filterIsInstance<DataPrivacyFragment>().firstOrNull { it.isResumed } }
        SettingsBinding.bind(settings.requireView()).run {
            // One switch on and one off, so the final check can tell that each choice was kept
            // separately.
            wSwitch.isChecked = true
            notifySwitch.isChecked = false
            driver.tap(helpButton) // confirm the selection
        }
        // The driver follows the boot screen on to the main activity, and the deep link goes to
        // that controller.
        val controller = driver.followToMain(boot)
        val main = controller.get()
        driver.link(controller, "bookshopapp://settings")
        driver.waitForScreen<MyAccountFragment>(main)
        driver.tapCompose(app.getString(R.string.my_account_help_legal_data_privacy))
        val again = SettingsBinding.bind(driver.waitForScreen<DataPrivacyFragment>(main).requireView())
        // Pending work must finish so the switches show the stored choices before they are read.
        driver.settle()
        assertEquals(listOf(true, false), listOf(again.wSwitch.isChecked, again.notifySwitch.isChecked))
    }

    @Test
    fun inboxMessagesFromMarketingCloudOpenTheirLinkAndAreMarkedRead() {
        // The click_action key holds the deep link the message opens when tapped.
        val message = InboxMessage("inbox-1", subject = "Neue Themen", title = "Stelle deine Mitteilungen ein",
            customKeys = mapOf("click_action" to "bookshopapp://pushnotification/settings"), sendDateUtc = java.util.Date())
        MarketingCloudSdk.requestSdk { it.inboxMessageManager.addMessage(message) } // what the Marketing Cloud delivers to the device
        val main = driver.start("bookshopapp://settings").get()
        driver.waitForScreen<MyAccountFragment>(main)
        driver.tapCompose(app.getString(R.string.my_account_my_personal_notification_inbox_title))
        val inbox = driver.waitForFragment<SalesforceInboxListFragment>(main)
        // The message is found by its subject, and tapping it should open its link, the push
        // settings screen.
        driver.tap(driver.waitFor("the message in the list") { driver.findText(inbox.requireView(), "Neue Themen") })
        driver.waitForFragment<PushNotificationSettingsFragment>(main)
        // The test polls until the message reports itself as read.
        driver.waitFor("the message marked read") { message.read.takeIf { it } }
    }

}
