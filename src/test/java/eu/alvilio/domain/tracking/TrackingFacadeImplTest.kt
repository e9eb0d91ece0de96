/*
 * The tracking facade switches each tracker on or off for a mandant from the personal tracking
 * consent. With consent, it also sends the mandant and app properties as user properties in a
 * fixed order. Screen views, events and user properties are forwarded to every tracker only while
 * consent is given, and consent is read again on each call. Recording trackers capture every call
 * for comparison. The push use case answers from the missing notification permission alone.
 * Dependencies the facade must not reach throw AssertionError.
 */
package eu.alvilio.domain.tracking

import eu.alvilio.domain.interactor.push.IsPushServiceActivatedUseCase
import eu.alvilio.domain.model.Mandant
import eu.alvilio.domain.model.MandantLinks
import eu.alvilio.domain.provider.PermissionProvider
import eu.alvilio.domain.repository.DataPrivacyPreferencesRepository
import eu.alvilio.domain.repository.PushPreferenceRepository
import eu.alvilio.domain.repository.UserPreferences
import eu.alvilio.domain.tracking.TrackingConst.UserProperty
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The consent rules of the tracking facade: trackers are switched on or off by the personal
 * tracking consent, and nothing reaches a tracker while that consent is not given.
 */
class TrackingFacadeImplTest {

    /**
     * Only personalTracking can change; setDataPrivacyFlags updates it and ignores the bug
     * tracking flag.
     */
    private class FakeDataPrivacyPreferences(var personalTracking: Boolean) : DataPrivacyPreferencesRepository {
        override fun isDataPrivacyInitiallyRequired() = false
        override fun isDataPrivacyUpdateRequired() = false
        override fun resetLastVersion() {}
        override val isPersonalTrackingEnabled: Boolean get() = personalTracking
        override val isBugTrackingEnabled: Boolean get() = false
        override fun setDataPrivacyFlags(isBugTrackingEnabled: Boolean, isPersonalTrackingEnabled: Boolean) {
            personalTracking = isPersonalTrackingEnabled
        }
        override fun resetDataPrivacySettings() {}
    }

    /** Records every call it receives, in order. */
    private class RecordingTracker : Tracker {
        /**
         * Typed Any so strings, events and Pairs can share one ordered list.
         */
        val calls = mutableListOf<Any>()
        /**
         * The enable call is recorded as text, so a test compares both the flag and the mandant id
         * in one value.
         */
        override fun enableOrDisable(enable: Boolean, mandantId: Int?) { calls += "enabled=$enable mandant=$mandantId" }
        override fun trackScreenView(screenTrackInfo: ScreenTrackInfo) { calls += screenTrackInfo }
        override fun trackCustomEvent(event: CustomEvent) { calls += event }
        override fun trackECommerceEvent(event: ECommerceEvent) { calls += event }
        override fun setUserProperty(property: UserProperty, value: String?) { calls += property to value }
    }

    /** A repository the facade must not reach in these tests: any call fails. */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            throw AssertionError("unexpected call ${method.name}")
        } as T

    // Without the notification permission the push use case answers false without reading the
    // push preferences.
    private val noNotificationPermission = object : PermissionProvider {
        override fun hasPermission(permission: PermissionProvider.Permission) = false
    }

    private val consent = FakeDataPrivacyPreferences(personalTracking = false)
    /**
     * Two trackers show that each tracker receives the same calls.
     */
    private val trackers = listOf(RecordingTracker(), RecordingTracker())
    /**
     * "production" and the app properties come back as the ENVIRONMENT, USER_APP_VERSION and
     * USER_DEVICE_MANIFACTURER values.
     */
    private val facade = TrackingFacadeImpl(
        consent,
        IsPushServiceActivatedUseCase(unused<UserPreferences>(), noNotificationPermission, unused<PushPreferenceRepository>()),
        trackers,
        "production",
        AppProperties(deviceManufactor = "Acme", appVersion = "1.2.3"),
    )

    // MandantLinks has 85 nullable links and no defaults; none of them matters here.
    private val mandant = Mandant(
        links = MandantLinks::class.java.constructors.single().newInstance(*arrayOfNulls<Any>(85)) as MandantLinks,
        mandantId = 2003,
        domain = "alvilio.de",
        webCookieHost = null,
        text = "Deutschland",
        country = Mandant.Country.DE,
        settings = null,
    )

    private val screen = ScreenTrackInfo(TrackingConst.ScreenName.INSPIRATION)
    private val customEvent = CustomEvent.WishlistArticleCount(3)
    /**
     * One instance of each kind of call the facade forwards, so the forwarding assertions can
     * compare by equality.
     */
    private val eCommerceEvent = ECommerceEvent.CategoryClickedEvent(7L)

    /**
     * Makes one call of each forwarding method, in the order the expected list uses.
     */
    private fun trackEverything() {
        facade.trackScreenView(screen)
        facade.trackCustomEvent(customEvent)
        facade.trackECommerceEvent(eCommerceEvent)
        facade.setUserProperty(UserProperty.AUTHENTICATED, "true")
    }

    @Test
    fun initWithConsentEnablesEveryTrackerAndSendsTheMandantProperties() {
        consent.personalTracking = true

        facade.initTrackingIfPermitted(mandant)

        // Enabling comes first, then the user properties in this exact order. NOTIFICATION_ENABLED
        // is "false" because the permission provider refuses.
        val expected = listOf<Any>(
            "enabled=true mandant=2003",
            UserProperty.LAENDERVARIANTE to "DE",
            UserProperty.USER_APP_VERSION to "1.2.3",
            UserProperty.USER_DEVICE_MANIFACTURER to "Acme",
            UserProperty.NOTIFICATION_ENABLED to "false",
            UserProperty.ENVIRONMENT to "production",
            UserProperty.MANDANT_ID to "2003",
        )
        trackers.forEach { assertEquals(expected, it.calls) }
    }

    @Test
    fun initWithoutConsentDisablesEveryTrackerAndSendsNothingElse() {
        facade.initTrackingIfPermitted(mandant)

        // Without consent, each tracker only gets disabled for the mandant, and no user property
        // is sent.
        trackers.forEach { assertEquals(listOf<Any>("enabled=false mandant=2003"), it.calls) }
    }

    @Test
    fun consentGivenAndWithdrawnTakesEffectOnTheNextCall() {
        // Consent given: init enables the trackers and events pass.
        consent.setDataPrivacyFlags(isBugTrackingEnabled = false, isPersonalTrackingEnabled = true)
        facade.initTrackingIfPermitted(mandant)
        // Clearing after init leaves only the forwarded calls to compare.
        trackers.forEach { it.calls.clear() }
        trackEverything()
        trackers.forEach {
            assertEquals(listOf(screen, customEvent, eCommerceEvent, UserProperty.AUTHENTICATED to "true"), it.calls)
        }

        // Consent withdrawn: consent is read on every call, so nothing passes any more.
        consent.setDataPrivacyFlags(isBugTrackingEnabled = false, isPersonalTrackingEnabled = false)
        trackers.forEach { it.calls.clear() }
        trackEverything()
        // The trackers were not disabled again, yet nothing reaches them, because consent is
        // checked on each call.
        trackers.forEach { assertTrue(it.calls.isEmpty()) }
    }
}
