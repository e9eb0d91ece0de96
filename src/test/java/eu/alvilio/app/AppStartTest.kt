package eu.alvilio.app

import android.Manifest
import android.content.Context
import android.os.Bundle
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.RemoteMessage
import eu.alvilio.app.firebase.messaging.XCAMessagingService
import eu.alvilio.app.ui.apprating.RateAppDialog
import eu.alvilio.app.ui.apprating.TimeBasedAppRatingStrategy
import eu.alvilio.app.ui.apprating.UserChoice
import eu.alvilio.app.ui.cart.CartFragment
import eu.alvilio.app.ui.inspiration.InspirationFragment
import eu.alvilio.app.ui.productline.ProductLineFragment
import eu.alvilio.app.ui.scanner.ScannerChooserFragment
import eu.alvilio.app.ui.wishlist.WishlistFragment
import eu.alvilio.data.local.preferences.UserPreferencesImpl
import eu.alvilio.domain.util.Event
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/** The start of the app under Robolectric, against the backend stand-in. */
class AppStartTest : StartTestBase() {

    private val app get() = driver.app

    @Test
    fun processStartInjectsTheAppAndRunsItsSetUp() {
        assertTrue(FirebaseApp.getApps(app).isNotEmpty()) // the manifest's start-up provider ran before App.onCreate
        assertEquals(-1, app.applicationPreferences.mandantId) // injected; nothing chosen before the first start
        val service = Robolectric.buildService(XCAMessagingService::class.java).create().get()
        assertNotNull(service.eventBus) // the app's injector reaches the service
    }

    @Test
    fun firstStartGoesThroughThePrivacyOverlayToTheHomeFeed() {
        val boot = driver.launchBoot()
        val overlay = driver.privacyOverlayOrNull(boot)
        assertNotNull("a first start shows the privacy overlay", overlay)
        // The peek leaves any recorded start in place; null here means the boot activity started
        // nothing while the overlay waited.
        assertNull(shadowOf(boot.get()).peekNextStartedActivity()) // nothing goes on before the answer
        driver.acceptPrivacy(overlay!!)
        val main = driver.followToMain(boot).get()
        assertTrue(driver.waitForHomeFeed(main) > 0)
        assertEquals(2003, app.applicationPreferences.mandantId) // the stand-in's first mandant, chosen and kept
    }

    @Test
    fun returningStartGoesStraightToTheHomeFeed() {
        // A full first start, with the overlay answered, leaves the state that makes the next
        // launch a returning one.
        driver.start()
        val again = driver.launchBoot()
        assertNull("a returning start shows no overlay", driver.privacyOverlayOrNull(again))
        val main = driver.followToMain(again).get()
        assertTrue(driver.waitForHomeFeed(main) > 0)
    }

    @Test
    fun theFiveTabsShowTheirScreens() {
        // Each tab is selected by its menu id and its fragment awaited before the next tab, so a
        // wrong route fails at its own tab.
        val main = driver.start().get()
        driver.waitForHomeFeed(main)
        driver.selectTab(main, R.id.webshop_item)
        driver.waitForScreen<ProductLineFragment>(main)
        driver.selectTab(main, R.id.codescanner_item)
        driver.waitForScreen<ScannerChooserFragment>(main)
        driver.selectTab(main, R.id.wishlist_item)
        driver.waitForScreen<WishlistFragment>(main)
        driver.selectTab(main, R.id.shoppingcart_item)
        driver.waitForScreen<CartFragment>(main)
        driver.selectTab(main, R.id.inspiration_item)
        driver.waitForScreen<InspirationFragment>(main)
    }

    @Test
    fun aLaunchLinkIsRoutedToItsDestination() {
        val main = driver.start("bookshopapp://cart").get()
        driver.waitForScreen<CartFragment>(main)
    }

    @Test
    fun aPushMessageIsHandled() {
        // Posting notifications needs this runtime permission on newer Android versions; it is
        // granted here through the app's shadow.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        app.applicationPreferences.mandantId = 2003
        // commit writes synchronously, so the opt-in is stored before the service reads it.
        app.getSharedPreferences(UserPreferencesImpl.PREFS_USER_FILE, Context.MODE_PRIVATE).edit()
            .putString("push_news", "true").commit() // the user opted in to one push topic
        val service = Robolectric.buildService(XCAMessagingService::class.java).create().get()
        // Subscribing before the message arrives records the event sent while the message is
        // handled.
        val events = service.eventBus.bus.test()

        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("_sid", "SFMC")
            putString("ProvId", "prov-7")
        }))

        assertEquals("prov-7", app.applicationPreferences.getProvId())
        events.assertValue(Event.UnreadInboxMessagesEvent)
    }

    @Test
    fun theRatingPromptFollowsItsStrategy() {
        // now is captured by the lambda, so each addition below moves the strategy's clock.
        // Traced: the first call at day 0 gives false and day 7 gives true. After the dismissal at
        // day 7, day 36 (29 days later) still gives false and day 37 (30 days later) gives true.
        // After rating at day 37, day 402 stays false.
        var now = 0L
        val strategy = TimeBasedAppRatingStrategy(app) { now }
        assertFalse(strategy.shouldShowRateAppPrompt()) // never on the first use
        now += TimeUnit.DAYS.toMillis(7)
        assertTrue(strategy.shouldShowRateAppPrompt())
        strategy.onUserInteraction(UserChoice.IGNORE_OR_DISMISS)
        now += TimeUnit.DAYS.toMillis(29)
        assertFalse(strategy.shouldShowRateAppPrompt())
        now += TimeUnit.DAYS.toMillis(1)
        assertTrue(strategy.shouldShowRateAppPrompt())
        strategy.onUserInteraction(UserChoice.RATE_APP)
        now += TimeUnit.DAYS.toMillis(365)
        assertFalse(strategy.shouldShowRateAppPrompt())
    }

    @Test
    fun theHomeTabShowsTheRatingPromptWhenItsStrategySaysSo() {
        // the first use eight days ago
        TimeBasedAppRatingStrategy(app) { System.currentTimeMillis() - TimeUnit.DAYS.toMillis(8) }.shouldShowRateAppPrompt()
        // The call above, with its clock eight days back, records the first use; this start then
        // reads it with the real clock, past the seven days after which the test above shows the
        // prompt.
        val main = driver.start().get()
        driver.waitForHomeFeed(main)
        val home = driver.waitForScreen<InspirationFragment>(main)
        // The prompt is a dialog fragment in the home screen's child fragment manager, found by
        // its tag.
        driver.waitFor("the rating prompt") { home.childFragmentManager.findFragmentByTag(RateAppDialog.TAG) as? RateAppDialog }
    }
}
